package com.pgyer.pgyersdk;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.pgyer.pgyersdk.callback.CheckoutCallBack;
import com.pgyer.pgyersdk.callback.CheckoutVersionCallBack;

/**
 * Stand-in for the Pgyer SDK (an app-update service, not served here). Plain: it starts nothing,
 * and since the service can't be reached, every update check answers onFail on the main thread.
 */
public final class PgyerSDKManager {
    private static final String UNREACHABLE = "update service unreachable";

    private PgyerSDKManager() {
    }

    public static final class Init {
        private Application context;

        public Init setContext(Application application) {
            context = application;
            return this;
        }

        public void start() {
        }
    }

    public static void checkVersionUpdate(Activity activity, CheckoutCallBack callBack) {
        new Handler(Looper.getMainLooper()).post(() -> callBack.onFail(UNREACHABLE));
    }

    public static void checkSoftwareUpdate(Activity activity, CheckoutVersionCallBack callBack) {
        new Handler(Looper.getMainLooper()).post(() -> callBack.onFail(UNREACHABLE));
    }
}
