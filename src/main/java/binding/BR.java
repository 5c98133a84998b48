package binding;

/**
 * Ids of the bindable names; 0 stands for all of them.
 */
public class BR {
    /**
     * Zero notifies every binding variable at once; the real ids start at 1.
     */
    public static final int _all = 0;

    public static final int commonTitle = 1;

    public static final int onChangeCommonTitle = 2;

    public static final int title = 3;
}
