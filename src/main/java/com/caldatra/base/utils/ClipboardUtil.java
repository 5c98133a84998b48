package com.caldatra.base.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * The system clipboard.
 */
public class ClipboardUtil {

    /** Puts text on the clipboard as plain text. */
    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // "text" is the clip's label, not its content; the clip replaces the current one.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
