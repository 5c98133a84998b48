package app.util;

import android.util.Log;

/**
 * Debug logging of the drawing screens.
 */
public class Logger {

    public static void log(String tag, String message) {
        // Messages go out at debug priority under the caller's tag.
        Log.d(tag, message);
    }
}
