package gesture;

/**
 * Pointer indices read by the detectors.
 */
public class PointerIndex {

    /**
     * The first pointer of an event.
     */
    public static final int PRIMARY = 0;
}
