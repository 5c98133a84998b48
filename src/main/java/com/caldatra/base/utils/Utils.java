package com.caldatra.base.utils;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Helpers of the tool screens.
 */
public class Utils {

    private Utils() {
    }

    /**
     * Writes the picture to the folder dir (under external storage, e.g. "/工具箱/滤镜大师/") as
     * fileName, PNG when the name ends with ".png" and JPEG otherwise, and returns the file's path.
     */
    public static String SaveImage(Bitmap bitmap, String dir, String fileName) {
        File folder = new File(FileUtil.getExternalStorageDir() + dir);
        folder.mkdirs();
        File file = new File(folder, fileName);
        Bitmap.CompressFormat format = fileName.toLowerCase().endsWith(".png")
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file.getAbsolutePath();
    }
}
