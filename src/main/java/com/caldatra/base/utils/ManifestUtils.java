package com.caldatra.base.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Reads the application's {@code <meta-data>} values from the manifest (the build's placeholders
 * such as the channel).
 */
public class ManifestUtils {

    /**
     * The value of the application meta-data named key, as text; "" when it is absent.
     */
    public static String getApplicationPlaceholders(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            // Non-text values come out through String.valueOf, so meta-data 123 gives "123".
            if (metaData != null && metaData.get(key) != null) {
                return String.valueOf(metaData.get(key));
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Failure falls through to "", the same as a missing key.
            e.printStackTrace();
        }
        return "";
    }
}
