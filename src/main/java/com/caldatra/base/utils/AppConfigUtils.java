package com.caldatra.base.utils;

import com.caldatra.base.LeanCloudApp;

/**
 * Keeps the calibration factor of the on-screen millimetre ruler (RulerActivity, RulerDialog) in its own
 * SharedWrapper file; 1.0 (no correction) until the user calibrates.
 */
public class AppConfigUtils {
    private static AppConfigUtils instance;
    private static SharedWrapper sharedWrapper;
    private static final String rulerConfig = "rulerConfig";

    public AppConfigUtils() {
        // The file is named after this class, so the factor lives apart from other SharedWrapper
        // files.
        sharedWrapper = new SharedWrapper(LeanCloudApp.getApp(), AppConfigUtils.class.getSimpleName());
    }

    public static AppConfigUtils getInstance() {
        if (instance == null) {
            synchronized (AppConfigUtils.class) {
                if (instance == null) {
                    instance = new AppConfigUtils();
                }
            }
        }
        return instance;
    }

    public float getRulerConfig() {
        // Kept as the String.valueOf text of the float, which Float.parseFloat reads back as the
        // same value; 1.0 while nothing was saved.
        return Float.parseFloat(sharedWrapper.getString(rulerConfig, "1.0"));
    }

    public void setRulerConfig(float config) {
        sharedWrapper.setString(rulerConfig, String.valueOf(config));
    }
}
