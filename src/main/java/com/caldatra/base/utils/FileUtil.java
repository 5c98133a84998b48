/*
 * Path and file helpers for the tools that save or pick files. They build the app's folder on
 * external storage from the app label, read and write UTF-8 text, and turn a picked item's uri
 * into a file path through the media store. They also decode a picture down-sampled to a wanted
 * size and hand a folder to a file manager. All methods are static and keep no state, and I/O or
 * provider failures are caught and turned into an empty string, null or a printed stack trace.
 */
package com.caldatra.base.utils;

import android.content.ContentResolver;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * File helpers of the tools that save files: the app's folder on external storage and its
 * sub-folders.
 */
public class FileUtil {

    /**
     * The class holds only static helpers, and the private constructor keeps other code from
     * making an instance.
     */
    private FileUtil() {
    }

    /** The app's folder under external storage, "/" followed by the app's name, e.g. "/工具箱". */
    public static String getDirName(Context context) {
        // loadLabel gives the label shown for the app, so renaming the app moves this folder;
        // callers add their own sub-folder, as the filter camera adds "/滤镜相机/".
        return "/" + context.getApplicationInfo().loadLabel(context.getPackageManager());
    }

    /** The root of external storage, without a trailing "/". */
    public static String getExternalStorageDir() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    public static boolean isExistFile(String path) {
        // A null path counts as absent instead of throwing, so callers can pass a path that was
        // never set.
        return path != null && new File(path).exists();
    }

    /** Makes the folder and any missing parents. */
    public static void makeDir(String path) {
        // The boolean that mkdirs returns is dropped, so a folder that already existed and one
        // that could not be made look the same to the caller.
        new File(path).mkdirs();
    }

    /** The app's private data folder (/data/data/<package>), without a trailing "/". */
    public static String getPackageDataDir(Context context) {
        return context.getApplicationInfo().dataDir;
    }

    /** Writes text to the file as UTF-8, replacing it and making its folder if missing. */
    public static void writeFile(String path, String content) {
        File file = new File(path);
        // A bare file name has no parent folder, so there is nothing to make.
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try {
            // Files.write with no options creates the file or truncates an existing one; a failure
            // is only printed, so the caller gets no sign of it.
            Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** The file's text (UTF-8), or "" when it can't be read. */
    public static String readFile(String path) {
        try {
            return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }

    /**
     * The file path behind a picked item's uri: a file uri's own path, or the data column the
     * media store keeps for a media or media-document uri; "" when there is none.
     */
    public static String convertUriToFilePath(Context context, Uri uri) {
        if (uri == null) {
            return "";
        }
        // A file uri already carries the path, so no provider is asked.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Any other uri, including a plain media store content uri, is queried as it stands with
        // no selection, and the data column of its first row is taken.
        Uri table = uri;
        String selection = null;
        String[] args = null;
        if (DocumentsContract.isDocumentUri(context, uri)
                && "com.android.providers.media.documents".equals(uri.getAuthority())) {
            // "video:42" names row 42 of the media store's videos (or images, audio).
            String[] typeAndId = DocumentsContract.getDocumentId(uri).split(":");
            table = "image".equals(typeAndId[0]) ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    : "audio".equals(typeAndId[0]) ? MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                    : MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            selection = MediaStore.MediaColumns._ID + "=?";
            // The last part of the split is the row id, so an id with no type prefix is used whole
            // and looked up among videos.
            args = new String[]{typeAndId[typeAndId.length - 1]};
        }
        try (Cursor cursor = context.getContentResolver().query(table,
                new String[]{MediaStore.MediaColumns.DATA}, selection, args, null)) {
            // An empty cursor, or a row with no stored path, falls through to the empty result.
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                return cursor.getString(0);
            }
        } catch (RuntimeException e) {
            // A provider that refuses the query leaves the path unknown.
        }
        return "";
    }

    /**
     * The picture at the path, decoded at the largest power-of-two reduction that still keeps it
     * at least reqWidth x reqHeight; null when it can't be decoded.
     */
    public static Bitmap decodeSampleBitmapFromPath(String path, int reqWidth, int reqHeight) {
        if (path == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // Worked example: a 4000x3000 picture with a wanted size of 1000x1000 passes at 2
        // (2000x1500) but fails at 4 (1000x750), so it decodes at sample size 2.
        int sampleSize = 1;
        // BitmapFactory leaves outWidth and outHeight at -1 when it can't read the file, so with
        // positive sizes the loop doesn't run, and the second decode returns null.
        while (options.outWidth / (sampleSize * 2) >= reqWidth && options.outHeight / (sampleSize * 2) >= reqHeight) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Offers the folder of the path (the path itself, or a file's folder; a path not under external
     * storage is taken as relative to it) to the file managers that can open it.
     */
    public static void openFolder(Context context, String path) {
        // A relative path is resolved under the storage root, so "工具箱/滤镜相机" becomes root +
        // "/工具箱/滤镜相机".
        File folder = path.startsWith(getExternalStorageDir()) ? new File(path) : new File(getExternalStorageDir(), path);
        if (folder.isFile()) {
            // A file's folder is offered instead of the file itself.
            folder = folder.getParentFile();
        }
        // The folder as a document of the primary external storage, for the file managers that browse it.
        Uri folderUri = DocumentsContract.buildDocumentUri("com.android.externalstorage.documents",
                "primary:" + folder.getAbsolutePath().substring(getExternalStorageDir().length()).replaceFirst("^/", ""));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(folderUri, DocumentsContract.Document.MIME_TYPE_DIR);
        try {
            // The chooser, titled with the folder path, lets the user pick a file manager; when
            // none can handle a folder, the error is only printed.
            context.startActivity(Intent.createChooser(intent, folder.getPath()));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /** Makes the folders up to the path's last "/" and an empty file after it, unless it exists. */
    public static void createNewFile(String path) {
        // Adding 1 to lastIndexOf keeps the trailing slash in the folder part; with no "/" in the
        // path, the folder part is empty and only the file is created.
        makeDir(path.substring(0, path.lastIndexOf('/') + 1));
        try {
            // createNewFile returns false without error when the file already exists, so the
            // content of an existing file is left as it is.
            new File(path).createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
