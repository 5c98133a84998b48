package com.getui.gs.ias.core;

/**
 * Stand-in for the Getui GS SDK's configuration (a push/analytics service, not served here).
 * It keeps what it is given; nothing is sent anywhere.
 */
public final class GsConfig {
    private static boolean debugEnable;
    private static String appId;

    private GsConfig() {
    }

    public static void setDebugEnable(boolean enable) {
        debugEnable = enable;
    }

    public static void setAppId(String id) {
        appId = id;
    }
}
