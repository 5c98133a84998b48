package net.sqlcipher.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.CursorWrapper;

/**
 * Stand-in for SQLCipher's database (net.zetetic:android-database-sqlcipher, whose native library
 * can't load on the JVM). It hands every call on to Android's own SQLite, so it does NOT encrypt:
 * the passphrase the callers give is not used, and the file is plain SQLite.
 */
public class SQLiteDatabase {

    /** The callers only name the type (they pass null). */
    public interface CursorFactory {
    }

    private final android.database.sqlite.SQLiteDatabase db;

    SQLiteDatabase(android.database.sqlite.SQLiteDatabase db) {
        this.db = db;
    }

    android.database.sqlite.SQLiteDatabase android() {
        return db;
    }

    /** SQLCipher loads its native library here; Android's SQLite needs nothing. */
    public static void loadLibs(Context context) {
    }

    private static net.sqlcipher.Cursor rows(android.database.Cursor cursor) {
        return cursor == null ? null : new Rows(cursor);
    }

    public net.sqlcipher.Cursor query(String table, String[] columns, String selection, String[] selectionArgs,
            String groupBy, String having, String orderBy) {
        return rows(db.query(table, columns, selection, selectionArgs, groupBy, having, orderBy));
    }

    public net.sqlcipher.Cursor query(String table, String[] columns, String selection, String[] selectionArgs,
            String groupBy, String having, String orderBy, String limit) {
        return rows(db.query(table, columns, selection, selectionArgs, groupBy, having, orderBy, limit));
    }

    public net.sqlcipher.Cursor rawQuery(String sql, String[] selectionArgs) {
        return rows(db.rawQuery(sql, selectionArgs));
    }

    public void execSQL(String sql) {
        db.execSQL(sql);
    }

    public void execSQL(String sql, Object[] bindArgs) {
        db.execSQL(sql, bindArgs);
    }

    public void beginTransaction() {
        db.beginTransaction();
    }

    public void setTransactionSuccessful() {
        db.setTransactionSuccessful();
    }

    public void endTransaction() {
        db.endTransaction();
    }

    public long insert(String table, String nullColumnHack, ContentValues values) {
        return db.insert(table, nullColumnHack, values);
    }

    public long replace(String table, String nullColumnHack, ContentValues values) {
        return db.replace(table, nullColumnHack, values);
    }

    public long replaceOrThrow(String table, String nullColumnHack, ContentValues values) {
        return db.replaceOrThrow(table, nullColumnHack, values);
    }

    public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        return db.update(table, values, whereClause, whereArgs);
    }

    public int delete(String table, String whereClause, String[] whereArgs) {
        return db.delete(table, whereClause, whereArgs);
    }

    public boolean isOpen() {
        return db.isOpen();
    }

    public void close() {
        db.close();
    }

    private static final class Rows extends CursorWrapper implements net.sqlcipher.Cursor {
        Rows(android.database.Cursor cursor) {
            super(cursor);
        }
    }
}
