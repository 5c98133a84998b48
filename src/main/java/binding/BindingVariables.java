package binding;

/**
 * Ids of the bindable names under the names some bindings use (the same values as BR's).
 */
public class BindingVariables {
    /**
     * All of these are copied from BR, so an id changed there changes here on rebuild.
     */
    public static final int _all = BR._all;

    public static final int ALL = BR._all;

    /** The whole binding (any of its variables). */
    public static final int variableId = BR._all;

    public static final int commonTitleLayoutId = BR.commonTitle;
}
