package com.caldatra.base.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * File helpers of the tools that save files: the shared storage root and the app's folder in it.
 */
public class FileUtil {

    /** The app's folder under the shared storage root, named after the app, e.g. "/工具箱". */
    public static String getDirName(Context context) {
        return "/" + context.getApplicationInfo().loadLabel(context.getPackageManager());
    }

    /** The shared storage root, without a trailing slash. */
    public static String getExternalStorageDir() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    public static boolean isExistFile(String path) {
        return new File(path).exists();
    }

    /** Makes the folder and any missing parent. */
    public static void makeDir(String path) {
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
}
