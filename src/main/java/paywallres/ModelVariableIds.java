package paywallres;

/**
 * Binding variable ids of the paywall layout (the generated BR's role): 0 stands for every
 * property of an observed object.
 */
public final class ModelVariableIds {
    public static final int all = 0;
    public static final int viewModel = 1;

    private ModelVariableIds() {
    }
}
