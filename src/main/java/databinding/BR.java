package databinding;

/**
 * Ids of the bindable names (the same as binding.BR's); 0 stands for all of them.
 */
public class BR {
    /**
     * This must stay 0: data binding treats field id 0 as a change of every bindable property.
     */
    public static final int _all = 0;
}
