/*
 * Holds one process-wide readable handle to the note database, opened through NoteDBHelper's
 * getReadableDatabase with a SQLCipher passphrase. The constructor and getInstance both fill the
 * shared static field on first use. Every later caller gets that same handle, whatever context it
 * passes.
 */
package com.caldatra.base.database.manage;

import android.content.Context;

import com.caldatra.base.database.helper.NoteDBHelper;

import net.sqlcipher.database.SQLiteDatabase;

public class ReadNoteDatabase {

    private Context context;

    private static SQLiteDatabase instance;

    public ReadNoteDatabase(Context context) {
        this.context = context;
        if (instance == null) {
            //加密
            instance = NoteDBHelper.getInstance(context).getReadableDatabase("taichi");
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
            // Locks the NoteDBHelper class and checks again inside, so only the first of several
            // racing calls opens the database.
            synchronized (NoteDBHelper.class) {
                if (instance == null) {
                    //加密
                    instance = NoteDBHelper.getInstance(context).getReadableDatabase("taichi");
                }
            }
        }
        return instance;
    }
}
