package com.pgyer.pgyersdk;

import android.app.Application;

/**
 * Stand-in for the Pgyer SDK (an app-update service, not served here). Plain: it starts nothing.
 */
public final class PgyerSDKManager {
    private PgyerSDKManager() {
    }

    public static final class Init {
        private Application context;

        public Init setContext(Application application) {
            context = application;
            return this;
        }

        public void start() {
        }
    }
}
