package bindings;

/**
 * Ids of the bindable names (the same as binding.BR's).
 */
public class BR {
    /**
     * A literal, not a reference to binding.BR, so keep both at 1.
     */
    public static final int commonTitle = 1;
}
