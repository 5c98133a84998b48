/*
 * Declares one contract for database access that mixes three styles: calls by table name that take
 * ContentValues and where clauses with positional args, calls that save or delete whole objects or
 * collections, and queries keyed by Class that return typed mutable lists. The remaining queries
 * hand back a Cursor, which the caller is left to close.
 */
package com.caldatra.base.database

import android.content.ContentValues
import android.database.Cursor

interface IOpenHelper {
    fun insert(tableName: String?, values: ContentValues?): Long

    fun save(obj: Any)

    fun saveAll(collection: Collection<*>)

    fun del(tableName: String, id: Int): Int

    fun delete(obj: Any)

    fun deleteAll(collection: Collection<*>?)

    fun delete(tableName: String, whereClause: String, whereArgs: Array<String?>?): Int

    /**
     * This overload takes no where clause, so which rows it changes is up to the implementation.
     */
    fun update(tableName: String, values: ContentValues?): Int

    fun update(tableName: String, values: ContentValues?, whereClause: String, whereArgs: Array<String>?): Int

    fun <T> queryById(table: Class<T>, id: Any?): T

    fun <T> queryAll(table: Class<T>): MutableList<T>

    fun <T> queryAll(table: Class<T>, order: String): MutableList<T>

    fun <T> queryAll(table: Class<T>, order: String, limit: Int): MutableList<T>

    fun query(tableName: String?, selection: String?, columns: Array<String>?, id: Int): Cursor

    fun query(tableName: String, columns: Array<String>?): Cursor

    /**
     * Unlike the two query overloads above, this one and both raw queries may return null, so
     * callers must check before reading.
     */
    fun query(tableName: String?,
              columns: Array<String>?,
              selection: String,
              selectionArgs: Array<String?>?,
              groupBy: String?,
              having: String?,
              orderBy: String?): Cursor?

    fun rawQuery(sql: String?): Cursor?

    fun rawQueryArgs(sql: String?, selectionArgs: Array<String>?): Cursor?

    fun clear(table: Class<*>)

    companion object {
        // A companion const, so it can be read without an implementation instance.
        const val DATABASE_NAME = "ghost_club"
    }
}
