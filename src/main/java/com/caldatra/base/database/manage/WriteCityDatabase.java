/*
 * Holds one process-wide writable handle to the city database, opened through CityDBHelper's
 * getWritableDatabase with a SQLCipher passphrase. The constructor and getInstance both set the
 * static field on first use. Every later caller receives that same handle.
 */
package com.caldatra.base.database.manage;

import android.content.Context;

import com.caldatra.base.database.helper.CityDBHelper;

import net.sqlcipher.database.SQLiteDatabase;

public class WriteCityDatabase {

    private Context context;

    private static SQLiteDatabase instance;

    public WriteCityDatabase(Context context) {
        this.context = context;
        if (instance == null) {
            instance = CityDBHelper.getInstance(context).getWritableDatabase("taichi");
        }
    }

    /**
     * 单例
     *
     * @param context 上下文
     * @return SQLiteDatabase
     */
    public static SQLiteDatabase getInstance(Context context) {
        if (instance == null) {
            // Checks again under the CityDBHelper class lock, so racing first calls open the
            // database once.
            synchronized (CityDBHelper.class) {
                if (instance == null) {
                    instance = CityDBHelper.getInstance(context).getWritableDatabase("taichi");
                }
            }
        }
        return instance;
    }
}
