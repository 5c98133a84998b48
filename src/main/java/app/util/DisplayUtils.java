package app.util;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Screen size, density and keyboard helpers of the drawing screens.
 */
public class DisplayUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getDensityDpi(Activity activity) {
        return activity.getResources().getDisplayMetrics().densityDpi;
    }

    /**
     * A density in dpi as a scale factor against the 160 dpi baseline, so 480 dpi gives 3.
     */
    public static float dpiToScale(int densityDpi) {
        // For example, 240 dpi gives 1.5.
        return densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT;
    }

    public static float dp2px(Context context, float dp) {
        // At 480 dpi, 10 dp gives 30 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Opens the soft keyboard for the activity's focused view (the caller requests focus first).
     */
    public static void showKeyboard(Activity activity, Context context) {
        // Focus comes from the activity and the service from the context. Nothing happens when no
        // view has focus or the service is missing.
        View focused = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focused != null && imm != null) {
            imm.showSoftInput(focused, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
