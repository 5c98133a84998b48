/*
 * Holds one process-wide readable handle to the city database, opened through CityDBHelper's
 * getReadableDatabase with a SQLCipher passphrase. The constructor and getInstance both fill the
 * shared static field on first use. Every later caller gets that same handle, whatever context it
 * passes.
 */
package com.caldatra.base.database.manage;

import android.content.Context;

import com.caldatra.base.database.helper.CityDBHelper;

import net.sqlcipher.database.SQLiteDatabase;

public class ReadCityDatabase {

    private Context context;

    private static SQLiteDatabase instance;

    public ReadCityDatabase(Context context) {
        this.context = context;
        if (instance == null) {
            instance = CityDBHelper.getInstance(context).getReadableDatabase("taichi");
        }
    }

    /**
     * 单例
     *
     * @param context 上下文
     * @return SQLiteDatabase
     */
    public static SQLiteDatabase getInstance(Context context) {
        // Double-checked lock on the CityDBHelper class, so racing first calls open the database
        // once.
        if (instance == null) {
            synchronized (CityDBHelper.class) {
                if (instance == null) {
                    instance = CityDBHelper.getInstance(context).getReadableDatabase("taichi");
                }
            }
        }
        return instance;
    }

}
