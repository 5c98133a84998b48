/*
 * Lazily opens one readable SQLCipher database from the CityDBHelper singleton using a fixed
 * password, and caches it in a static field. The constructor and getInstance both fill that field,
 * and getInstance returns it.
 */
package com.caldatra.base.database.manage;

import android.content.Context;

import com.caldatra.base.database.helper.CityDBHelper;

import net.sqlcipher.database.SQLiteDatabase;

public class ReadDatabase {
    private Context context;
    private static SQLiteDatabase instance;

    public ReadDatabase(Context context) {
        this.context = context;
        if (instance == null) {
            instance = CityDBHelper.getInstance(context).getReadableDatabase("<database-password>");
        }
    }

    public static SQLiteDatabase getInstance(Context context) {
        if (instance == null) {
            // Locks on CityDBHelper.class, the same lock WriteDatabase uses for its handle.
            synchronized (CityDBHelper.class) {
                if (instance == null) {
                    instance = CityDBHelper.getInstance(context).getReadableDatabase("<database-password>");
                }
            }
        }
        return instance;
    }
}
