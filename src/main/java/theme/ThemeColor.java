package theme;

/**
 * The primary colour the app's own notifications and views take, as a colour resource id.
 */
public final class ThemeColor {

    private static int primaryColor;

    private ThemeColor() {
    }

    public static void applyPrimaryColor(int colorId) {
        primaryColor = colorId;
    }
}
