/*
 * Builds a bare ProgressDialog bound to the given Activity, with nothing else configured.
 */
package com.caldatra.base.widget.view;

import android.app.Activity;
import android.app.ProgressDialog;

public class AlertDialogUtils {

    public static ProgressDialog createPd(Activity context) {
        return new ProgressDialog(context);
    }
}
