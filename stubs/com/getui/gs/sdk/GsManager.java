package com.getui.gs.sdk;

import android.app.Application;

/**
 * Stand-in for the Getui GS SDK's manager (a push/analytics service, not served here). Plain:
 * init starts nothing.
 */
public final class GsManager {
    private static final GsManager INSTANCE = new GsManager();

    public static GsManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
    }
}
