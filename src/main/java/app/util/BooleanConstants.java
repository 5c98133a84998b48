package app.util;

/**
 * Boolean switches of the overlay drawer.
 */
public class BooleanConstants {

    /**
     * Always on: shapes are re-positioned (updateRealPosition) on each draw.
     */
    public static final boolean TRUE = true;
}
