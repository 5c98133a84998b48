package com.caldatra.base.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Picture helpers of the tools: saving a bitmap under external storage and starting the crop of a
 * picked picture.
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
        // mkdirs() result is ignored. A folder that can't be made shows up as the write failing
        // below.
        folder.mkdirs();
        File file = new File(folder, fileName);
        // ".JPG" counts as JPEG, but ".jpeg" gets PNG bytes under that name.
        Bitmap.CompressFormat format = fileName.toLowerCase().endsWith(".jpg")
                ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG;
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG ignores the quality of 100.
            if (!bitmap.compress(format, 100, out)) {
                return null;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return file.getAbsolutePath();
    }

    /**
     * Opens the cropper on the picture at the path with the aspect ratio x:y; the result comes back
     * to the activity under UCrop.REQUEST_CROP, the cropped picture in the app's cache folder.
     */
    public static void startUCrop(Activity activity, String path, float x, float y) {
        // The time in the name gives each crop its own file. Nothing here removes old ones.
        File cropped = new File(activity.getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
        UCrop.of(Uri.fromFile(new File(path)), Uri.fromFile(cropped))
                .withAspectRatio(x, y)
                .start(activity);
    }

    /** The length in pixels of dp density-independent pixels on the context's screen. */
    public static int dp2px(Context context, float dp) {
        // Math.round rounds halves up: 3 dp at density 1.5 is 4.5, giving 5.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** The full path of a path under external storage ("/工具箱/x/" to "<storage>/工具箱/x/"). */
    public static String getConcatPath(String path) {
        return FileUtil.getExternalStorageDir() + path;
    }

    /**
     * The text of html between the first start marker and the first end marker after it, markers
     * left out; "" when either marker is missing (or html is null).
     */
    public static String JieQu(Context context, String html, String start, String end) {
        int from = html == null ? -1 : html.indexOf(start);
        // The end search starts after the start marker, so the start marker can't supply the end.
        // "<b>x</b>" with "<b>" and "</b>" gives "x".
        int to = from < 0 ? -1 : html.indexOf(end, from + start.length());
        return to < 0 ? "" : html.substring(from + start.length(), to);
    }
}
