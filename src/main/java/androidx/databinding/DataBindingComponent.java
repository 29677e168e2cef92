package androidx.databinding;

/**
 * The component type the bindings and DataBindingUtil take (the data-binding compiler would
 * generate it). The app declares no binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
