package com.caldatra.base.utils;

import com.caldatra.base.LeanCloudApp;

/**
 * Keeps the calibration factor of the second ruler (RulerSecondActivity, Ruler2Dialog) in its own
 * SharedWrapper file; 1.0 (no correction) until the user calibrates.
 */
public class AppConfig2Utils {
    private static AppConfig2Utils instance;
    private static SharedWrapper sharedWrapper;
    private static final String rulerConfig = "rulerConfig";

    public AppConfig2Utils() {
        sharedWrapper = new SharedWrapper(LeanCloudApp.getApp(), AppConfig2Utils.class.getSimpleName());
    }

    public static AppConfig2Utils getInstance() {
        if (instance == null) {
            synchronized (AppConfig2Utils.class) {
                if (instance == null) {
                    instance = new AppConfig2Utils();
                }
            }
        }
        return instance;
    }

    public float getRulerConfig() {
        // Unlike getAgree, a stored string that is not a float throws NumberFormatException here.
        return Float.parseFloat(sharedWrapper.getString(rulerConfig, "1.0"));
    }

    public void setRulerConfig(float config) {
        // Stored as text: 1.05f becomes "1.05" and is read back with Float.parseFloat.
        sharedWrapper.setString(rulerConfig, String.valueOf(config));
    }
}
