package com.caldatra.base.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Short toasts.
 */
public class ToastUitls {

    public static void showShortToast(Context context, String text) {
        if (context == null) {
            return;
        }
        // A caller on a worker thread (a failed save) has its toast shown on the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // The posted call runs on the main thread, where the check passes. The context is held
            // until then.
            new Handler(Looper.getMainLooper()).post(() -> showShortToast(context, text));
            return;
        }
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
