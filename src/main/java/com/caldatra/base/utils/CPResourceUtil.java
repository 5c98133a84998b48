package com.caldatra.base.utils;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Resources looked up by name at run time. */
public class CPResourceUtil {

    /** The colour of the colour resource of that name in the app's package; 0 (transparent) when there is none. */
    public static int getColorId(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "color", context.getPackageName());
        // getIdentifier gives 0 for no such resource; the 0 returned then can't be told from a
        // transparent colour.
        return id == 0 ? 0 : ContextCompat.getColor(context, id);
    }
}
