/*
 * Lazily created singleton that stores the agreement choice as a string, in a SharedWrapper file
 * named after the class, and parses it back to an int on read.
 */
package com.caldatra.base.utils;

import com.caldatra.base.LeanCloudApp;

/**
 * Whether the user has accepted the privacy agreement: 0 not yet, 1 accepted.
 */
public class AgreeAppUtils {
    private static AgreeAppUtils instance;
    private static SharedWrapper sharedWrapper;
    private static final String agree = "agree";
    private final String TAG = AgreeAppUtils.class.getSimpleName();

    public AgreeAppUtils() {
        sharedWrapper = new SharedWrapper(LeanCloudApp.getInstance(), TAG);
    }

    public static AgreeAppUtils getInstance() {
        if (instance == null) {
            synchronized (AgreeAppUtils.class) {
                if (instance == null) {
                    instance = new AgreeAppUtils();
                }
            }
        }
        return instance;
    }

    public void setAgree(int value) {
        sharedWrapper.setString(agree, String.valueOf(value));
    }

    public int getAgree() {
        try {
            // Reads 0 when nothing is stored, and also when the stored text is not a number,
            // because the parse error is caught.
            return Integer.parseInt(sharedWrapper.getString(agree, "0"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
