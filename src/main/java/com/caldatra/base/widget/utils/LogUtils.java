/*
 * Wraps android.util.Log behind a static switch read from FeatureFlags, so every method does
 * nothing unless isDebug is true. The e, i and w variants pass the tag, message and any Throwable
 * to the matching Log call.
 */
package com.caldatra.base.widget.utils;

import app.base.FeatureFlags;

import android.util.Log;

public class LogUtils {
    /**
     * Set once when the class loads; nothing here changes it.
     */
    private static boolean isDebug = FeatureFlags.OFF;

    public LogUtils() {
    }

    public static void d(String tag, String msg) {
        if (isDebug) {
            msg = "" + msg;
        }

    }

    public static void e(String tag, String msg) {
        if (isDebug) {
            // Concatenating with an empty string turns a null message into the text "null".
            msg = "" + msg;
            Log.e(tag, msg);
        }

    }

    public static void i(String tag, String msg) {
        if (isDebug) {
            msg = "" + msg;
            Log.i(tag, msg);
        }

    }

    public static void v(String tag, String msg) {
        if (isDebug) {
            msg = "" + msg;
        }

    }

    public static void w(String tag, String msg) {
        if (isDebug) {
            msg = "" + msg;
            Log.w(tag, msg);
        }

    }

    public static void e(String tag, Throwable e) {
        if (isDebug) {
            // The Throwable-only overloads log an empty message with the stack trace attached.
            Log.e(tag, "", e);
        }

    }

    public static void w(String tag, Throwable e) {
        if (isDebug) {
            Log.w(tag, "", e);
        }

    }

    public static void e(String tag, String msg, Throwable tr) {
        if (isDebug) {
            msg = "" + msg;
            Log.e(tag, msg, tr);
        }

    }

    public static void w(String tag, String msg, Throwable tr) {
        if (isDebug) {
            msg = "" + msg;
            Log.w(tag, msg, tr);
        }

    }
}
