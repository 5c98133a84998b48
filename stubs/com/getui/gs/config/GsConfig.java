package com.getui.gs.config;

/**
 * Stand-in for the Getui GS SDK's runtime configuration (not served here; distinct from
 * com.getui.gs.ias.core.GsConfig). Plain: no id or client key was ever issued, so each is empty.
 */
public final class GsConfig {
    private GsConfig() {
    }

    public static String getGtcid() {
        return "";
    }

    public static String getAppId() {
        return "";
    }

    public static String getClientKey() {
        return "";
    }

    public static String getClientKeyId() {
        return "";
    }
}
