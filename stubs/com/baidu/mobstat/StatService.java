package com.baidu.mobstat;

import android.content.Context;

/**
 * Stand-in for Baidu Mobile Statistics (analytics, com.baidu.mobstat:mtj-sdk is not served here).
 * Plain: nothing is collected or sent, start does nothing.
 */
public final class StatService {
    private StatService() {
    }

    public static void start(Context context) {
    }
}
