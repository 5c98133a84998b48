package com.didichuxing.doraemonkit;

import android.app.Application;

/**
 * Stand-in for DoraemonKit (DoKit), the in-app debug panel. Plain: install does nothing.
 */
public final class DoraemonKit {
    private DoraemonKit() {
    }

    public static void install(Application application) {
    }
}
