package theme;

/**
 * The primary colour the app's own notifications and views take (a colour value, 0 when unset).
 */
public final class ThemeColor {

    private static int primaryColor;

    private ThemeColor() {
    }

    /**
     * Replaces the stored colour; the last call wins.
     */
    public static void applyPrimaryColor(int color) {
        primaryColor = color;
    }
}
