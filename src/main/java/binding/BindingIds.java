package binding;

/**
 * Ids of the bindable names under the names some bindings use (the same values as BR's).
 */
public class BindingIds {
    /**
     * Three names for zero; each one means all the bindable names.
     */
    public static final int _all = BR._all;

    public static final int all = BR._all;

    public static final int ALL = BR._all;

    public static final int commonTitle = BR.commonTitle;
}
