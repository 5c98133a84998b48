package com.tencent.bugly.crashreport;

import android.content.Context;

/**
 * Stand-in for Bugly's crash reporting (its native part can't load here, and no report can be
 * sent). Plain: init does nothing.
 */
public final class CrashReport {
    private CrashReport() {
    }

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
    }
}
