package com.caldatra.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A named private SharedPreferences file holding string values; the Share*Utils singletons keep
 * their data in one each.
 */
public class SharedWrapper {
    private final SharedPreferences preferences;

    public SharedWrapper(Context context, String fileName) {
        // Wrappers with the same file name share one preferences file.
        preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public void setString(String key, String value) {
        // apply() writes to disk later, but getString sees the new value at once.
        preferences.edit().putString(key, value).apply();
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }
}
