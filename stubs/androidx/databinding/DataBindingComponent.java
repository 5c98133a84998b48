package androidx.databinding;

/**
 * Replacement for the data binding runtime (androidx.databinding, not served here). The app has
 * no binding adapters, so its component has no members.
 */
public interface DataBindingComponent {
}
