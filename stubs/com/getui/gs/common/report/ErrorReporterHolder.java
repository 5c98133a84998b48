package com.getui.gs.common.report;

import android.util.Log;

/**
 * Stand-in for the Getui GS SDK's error reporter (not served here). Plain: an error is written to
 * the log, never sent.
 */
public final class ErrorReporterHolder {
    private static final ErrorReporterHolder INSTANCE = new ErrorReporterHolder();

    public final Reporter reporter = new Reporter();

    public static ErrorReporterHolder getInstance() {
        return INSTANCE;
    }

    public static final class Reporter {
        public void reportError(Throwable e) {
            Log.w("GsErrorReporter", e);
        }
    }
}
