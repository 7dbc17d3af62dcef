package androidx.databinding;

/**
 * The app's data-binding component, which the data-binding compiler normally writes: the app's
 * binding adapters are all static, so it asks for no adapter instances.
 */
public interface DataBindingComponent {
}
