package net.sqlcipher;

/**
 * Stand-in for SQLCipher's cursor (net.zetetic:android-database-sqlcipher, whose native library
 * can't load on the JVM): the rows of Android's own SQLite, as an android.database.Cursor.
 */
public interface Cursor extends android.database.Cursor {
}
