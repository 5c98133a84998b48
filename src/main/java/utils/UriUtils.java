package utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * The file path behind a uri: a file uri's own path, or the path the media store keeps for a
 * content uri; null when there is none.
 */
public class UriUtils {

    private UriUtils() {
    }

    public static String getPath(Context context, Uri uri) {
        // A file uri carries its own path; any other scheme goes to the content resolver.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] column = {MediaStore.MediaColumns.DATA};
        // try-with-resources closes the cursor. A null or empty cursor falls through to null.
        try (Cursor cursor = context.getContentResolver().query(uri, column, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        }
        return null;
    }
}
