package com.caldatra.base.utils;

import app.base.AppPackageHelper;
import com.caldatra.base.LeanCloudApp;

/**
 * The app version up to which update prompts are skipped: the one the user chose to ignore, or
 * the installed version while none was chosen.
 */
public class IgnoreUpdateAppUtils {
    private static IgnoreUpdateAppUtils instance;
    private static SharedWrapper sharedWrapper;
    private static final String version = "ignore_version";
    private final String TAG = IgnoreUpdateAppUtils.class.getSimpleName();

    public IgnoreUpdateAppUtils() {
        // Its own file, named after the class.
        sharedWrapper = new SharedWrapper(LeanCloudApp.getInstance(), TAG);
    }

    public static IgnoreUpdateAppUtils getInstance() {
        if (instance == null) {
            synchronized (IgnoreUpdateAppUtils.class) {
                if (instance == null) {
                    instance = new IgnoreUpdateAppUtils();
                }
            }
        }
        return instance;
    }

    public void setVersion(String value) {
        // Saving "" brings back the installed version as the answer of getVersion.
        sharedWrapper.setString(version, value);
    }

    public String getVersion() {
        String value = sharedWrapper.getString(version, "");
        // Nothing saved reads as "", so the installed version name stands in.
        if (value == null || value.isEmpty()) {
            return AppPackageHelper.getVersionName(LeanCloudApp.getInstance());
        }
        return value;
    }
}
