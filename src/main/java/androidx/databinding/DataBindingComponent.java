package androidx.databinding;

/**
 * What the data-binding compiler generates into the app: one getter per class with instance binding adapters.
 * The app's binding adapters are all static, so it is empty; ViewDataBinding and DataBindingUtil name it.
 */
public interface DataBindingComponent {
}
