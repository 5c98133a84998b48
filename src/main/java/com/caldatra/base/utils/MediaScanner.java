package com.caldatra.base.utils;

import android.content.Context;
import android.media.MediaScannerConnection;

/** Hands saved files to the system's media scanner, so that galleries show them. */
public class MediaScanner {
    private final Context context;

    public MediaScanner(Context context) {
        // Holds the application context so a scan outliving an activity doesn't keep that
        // activity.
        this.context = context.getApplicationContext();
    }

    public void scanFile(String path, String mimeType) {
        // With no callback the scan is not awaited, and nothing reports when it ends.
        MediaScannerConnection.scanFile(context, new String[]{path}, new String[]{mimeType}, null);
    }
}
