package androidx.databinding;

/**
 * The component interface that the data-binding compiler generates for an app: it would list
 * getters for binding adapters declared as instance methods. The app has none, so it is empty.
 */
public interface DataBindingComponent {
}
