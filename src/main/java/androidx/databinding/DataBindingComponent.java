package androidx.databinding;

/**
 * The app's binding-adapter component, which the data-binding runtime refers to by this name (the
 * data-binding compiler writes this interface in an Android build). The app's layouts use no
 * instance binding adapters, so it declares no getters.
 */
public interface DataBindingComponent {
}
