/*
 * Lazily opens one writable SQLCipher database from the CityDBHelper singleton using a fixed
 * password, and caches it in a static field. The constructor and getInstance both fill that field,
 * and getInstance returns the shared handle.
 */
package com.caldatra.base.database.manage;

import android.content.Context;

import com.caldatra.base.database.helper.CityDBHelper;

import net.sqlcipher.database.SQLiteDatabase;

public class WriteDatabase {
    private Context context;
    private static SQLiteDatabase instance;
    public WriteDatabase(Context context) {
        this.context = context;
        if (instance == null) {
            instance = CityDBHelper.getInstance(context).getWritableDatabase("<database-password>");
        }
    }

    public static SQLiteDatabase getInstance(Context context) {
        if (instance == null) {
            // Second null check inside the lock keeps two racing first calls from opening the
            // database twice.
            synchronized (CityDBHelper.class) {
                if (instance == null) {
                    instance = CityDBHelper.getInstance(context).getWritableDatabase("<database-password>");
                }
            }
        }
        return instance;
    }
}
