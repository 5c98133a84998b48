/*
 * Global debug switch; log builds its message string only while the switch is set.
 */
package app.gesture.geometry;

public class DebugLog {

    public static boolean debugEnabled = true;

    public static void log(String tag, String message) {
        if (debugEnabled) {
            new StringBuilder().append("").append(message);
        }
    }

}
