package com.caldatra.base.utils.crop;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.widget.Toast;

/**
 * The picture pick of the picture tools: the system picker for an image, answered to the
 * activity's onActivityResult with request code {@link #REQUEST_PICK} and the picture's uri as
 * the result's data.
 */
public class Crop {

    public static final int REQUEST_PICK = 9162;

    private Crop() {
    }

    public static void pickImage(Activity activity) {
        try {
            // Any app offering images may answer, and the result comes back under REQUEST_PICK.
            activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK);
        } catch (ActivityNotFoundException e) {
            // No app handles the intent, so the user sees this toast and onActivityResult is never
            // called.
            Toast.makeText(activity, "没有可选择图片的应用", Toast.LENGTH_SHORT).show();
        }
    }
}
