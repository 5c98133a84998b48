package com.caldatra.base.utils;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Helpers of the picture tools.
 */
public class Utils {

    private Utils() {
    }

    /**
     * Saves the bitmap as dir + fileName under external storage (dir like "/工具箱/头像/"), as JPEG
     * for a ".jpg" name and PNG otherwise, making the folder if missing. Returns the file's full
     * path, or null when there is no bitmap or nothing could be written.
     */
    public static String SaveImage(Bitmap bitmap, String dir, String fileName) {
        if (bitmap == null) {
            return null;
        }
        File folder = new File(FileUtil.getExternalStorageDir() + dir);
        folder.mkdirs();
        File file = new File(folder, fileName);
        Bitmap.CompressFormat format = fileName.toLowerCase().endsWith(".jpg")
                ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG;
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(format, 100, out)) {
                return null;
            }
        } catch (IOException e) {
            return null;
        }
        return file.getAbsolutePath();
    }
}
