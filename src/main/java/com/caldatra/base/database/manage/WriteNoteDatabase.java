/*
 * Holds one process-wide writable handle to the note database, opened through NoteDBHelper's
 * getWritableDatabase with a SQLCipher passphrase. The constructor and getInstance both set the
 * static field on first use. Every later caller receives that same handle.
 */
package com.caldatra.base.database.manage;

import android.content.Context;

import com.caldatra.base.database.helper.NoteDBHelper;

import net.sqlcipher.database.SQLiteDatabase;

public class WriteNoteDatabase {

    private Context context;

    private static SQLiteDatabase instance;

    public WriteNoteDatabase(Context context) {
        this.context = context;
        if (instance == null) {
            instance = NoteDBHelper.getInstance(context).getWritableDatabase("taichi");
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
            // Checks again under the NoteDBHelper class lock, so racing first calls open the
            // database once.
            synchronized (NoteDBHelper.class) {
                if (instance == null) {
                    instance = NoteDBHelper.getInstance(context).getWritableDatabase("taichi");
                }
            }
        }
        return instance;
    }
}
