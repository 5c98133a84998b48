package com.caldatra.base.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * File helpers of the tools that save files: the app's folder on external storage and its
 * sub-folders.
 */
public class FileUtil {

    private FileUtil() {
    }

    /** The app's folder under external storage, "/" followed by the app's name, e.g. "/工具箱". */
    public static String getDirName(Context context) {
        return "/" + context.getApplicationInfo().loadLabel(context.getPackageManager());
    }

    /** The root of external storage, without a trailing "/". */
    public static String getExternalStorageDir() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    public static boolean isExistFile(String path) {
        return path != null && new File(path).exists();
    }

    /** Makes the folder and any missing parents. */
    public static void makeDir(String path) {
        new File(path).mkdirs();
    }
}
