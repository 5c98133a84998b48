/*
 * Manages an SQLCipher-encrypted SQLite database that holds a fixed citycode table plus tables
 * built by reflection from arbitrary bean classes. Every open first asks ReadDatabase or
 * WriteDatabase for a connection and opens this helper with its passphrase only when that returns
 * null. The reflection-based calls map a class to a table named after its fully qualified name,
 * create the table from its declared non-static fields, store every value as text, and rebuild
 * objects from rows by matching column names to field names. The other methods are thin wrappers
 * over query, insert, update, delete and execSQL, some of them grouped in one transaction.
 */
package com.caldatra.base.database.helper;

import android.content.ContentValues;
import android.content.Context;

import com.caldatra.base.database.IOpenHelper;
import com.caldatra.base.database.manage.ReadDatabase;
import com.caldatra.base.database.manage.WriteDatabase;
import com.google.gson.internal.UnsafeAllocator;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

/**
 * SQLCipher-backed helper for the city code table.
 */
public class CityDBHelper extends SQLiteOpenHelper implements IOpenHelper {
    private static final String TAG = "CityDBHelper";
    /**
     * File name used by the context-only constructor, and so by getInstance.
     */
    private static final String DATABASE_NAME = "ghost_club";
    private static final int DATABASE_VERSION = 1;
    private Context mContext;
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * helper to other threads.
     */
    private static volatile CityDBHelper instance;

    public static final String TABLE_NAME = "citycode";

    /**
     * Opens the default file at version 1. The init call must run here so that SQLCipher's native
     * libraries are loaded before any open.
     */
    public CityDBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.mContext = context;
        init();
    }

    public CityDBHelper(Context context, String name) {
        this(context, name, null);
    }

    public CityDBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        this(context, name, null, DATABASE_VERSION);
        this.mContext = context;
        init();
    }

    public CityDBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
        this.mContext = context;
        init();
    }

    /**
     * Loads the SQLCipher native libraries through the stored context. SQLCipher needs these
     * loaded before it can open a database.
     */
    private void init() {
        SQLiteDatabase.loadLibs(mContext);
    }

    /**
     * Creates one shared helper on first use. Only the first caller's context is stored; later
     * calls return the same instance and ignore their argument.
     */
    public static CityDBHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (CityDBHelper.class) {
                if (instance == null) {
                    instance = new CityDBHelper(context);
                }
            }
        }
        return instance;
    }

    /**
     * Calls ReadDatabase.getInstance twice and returns its connection when it is non-null.
     * Otherwise SQLCipher opens this helper's file with the passphrase, which must match the one
     * the file was created with.
     */
    public SQLiteDatabase getReadableDatabase() {
        if (ReadDatabase.getInstance(mContext) != null) {
            return ReadDatabase.getInstance(mContext);
        }
        return super.getReadableDatabase("DB_PASSWORD_PLACEHOLDER");
    }

    /**
     * Same order as the readable path: WriteDatabase's connection first, then SQLCipher's writable
     * open with the passphrase.
     */
    public SQLiteDatabase getWritableDatabase() {
        if (WriteDatabase.getInstance(mContext) != null) {
            return WriteDatabase.getInstance(mContext);
        }
        return super.getWritableDatabase("DB_PASSWORD_PLACEHOLDER");
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // These column names match the CityEntry.TABLE constants. IF NOT EXISTS lets the statement
        // run again on every open without error.
        String loginRecord = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME +
                "(_id integer primary key autoincrement,city text,adcode text,citycode text)";
        db.execSQL(loginRecord);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        // Runs the create statement on every open, so the citycode table is present whenever the
        // database is opened.
        onCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops the citycode table with all its rows and recreates it empty.
        // Tables generated for beans are not touched.
        db.execSQL("drop table if exists " + TABLE_NAME);
        onCreate(db);
    }

    /**
     * Runs one statement with no bind arguments, so any values must already be written into the
     * string.
     */
    public void execSQL(String sql) {
        getWritableDatabase().execSQL(sql);
    }

    /**
     * All statements share one transaction. If any one throws, endTransaction runs without
     * setTransactionSuccessful and the earlier statements are rolled back.
     */
    public void execSQLList(ArrayList<String> sqls) {
        SQLiteDatabase database = getWritableDatabase();
        database.beginTransaction();
        try {
            for (String sql : sqls) {
                database.execSQL(sql);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }

    }

    @Override
    @Deprecated
    public <T> List<T> queryAll(Class<T> c) {
        // Returns null, not an empty list, when no table exists for the class, so callers must
        // handle both cases.
        if (!isTableExists(c)) return null;

        // The table name is the fully qualified class name with dots replaced by underscores; for
        // example, com.caldatra.base.database.entity.CityEntry becomes
        // com_caldatra_base_database_entity_CityEntry.
        Cursor cursor = getReadableDatabase().query(c.getName().replaceAll("\\.", "_"),
                null, null, null, null, null, null);

        List<T> list = initList(c, cursor);
        cursor.close();
        return list;
    }

    /**
     * The limit goes into the LIMIT clause as text. In SQLite, 0 returns no rows and a negative
     * value means no limit.
     */
    @Override
    public <T> List<T> queryAll(Class<T> c, String orderBy, int limit) {
        if (!isTableExists(c)) return null;

        // Cursor is closed here, as in the no-order overload.
        Cursor cursor = getReadableDatabase().query(c.getName().replaceAll("\\.", "_"),
                null, null, null, null, null, orderBy, String.valueOf(limit));
        List<T> list = initList(c, cursor);
        cursor.close();
        return list;
    }

    @Override
    public <T> List<T> queryAll(Class<T> c, String orderBy) {
        if (!isTableExists(c)) return null;

        Cursor cursor = getReadableDatabase().query(c.getName().replaceAll("\\.", "_"),
                null, null, null, null, null, orderBy);
        List<T> list = initList(c, cursor);
        cursor.close();

        return list;
    }


    @Override
    public <T> T queryById(Class<T> c, Object id) {
        // Matches on the class's id or _id field, or on the generated _id column when the class
        // has neither. The id is compared as its String.valueOf text, in line with save storing
        // every value as text.
        final Field idField = getFieldId(c);
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.query(c.getName().replaceAll("\\.", "_"),
                null, (idField == null ? "_id" : idField.getName()) + " = ?",
                new String[]{String.valueOf(id)}, null, null, null);
        List<T> list = initList(c, cursor);
        cursor.close();

        // Returns only the first matching row, and null when nothing matches or the row failed to
        // map.
        return list.isEmpty() ? null : list.get(0);
    }

    @Override
    public Cursor rawQuery(String sql) {
        // Runs on the writable connection, and the caller owns the returned cursor and must close
        // it.
        return getWritableDatabase().rawQuery(sql, null);
    }

    @Override
    public Cursor rawQueryArgs(String sql, String[] selectionArgs) {
        return getWritableDatabase().rawQuery(sql, selectionArgs);
    }


    @Override
    @Deprecated
    public void save(Object bean) {
        // Uses the runtime class, so the table is created on first save. Fields inherited from
        // superclasses never become columns, because only declared fields are read.
        Class<?> c = bean.getClass();
        createTableIfNotExists(c);

        save(bean, c, getWritableDatabase());
    }


    @Override
    @Deprecated
    public void saveAll(Collection beans) {
        // An empty collection returns before any table or transaction is touched. The table is
        // created from the first bean's class, and each inner save still checks the table for its
        // own class.
        if (beans.isEmpty()) return;

        SQLiteDatabase db = getWritableDatabase();

        createTableIfNotExists(beans.iterator().next().getClass());

        // endTransaction runs in finally, so an exception inside the loop rolls the transaction
        // back.
        db.beginTransaction();
        try {
            for (Object bean : beans) {
                save(bean);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void delete(Object bean) {
        SQLiteDatabase db = getWritableDatabase();

        delete(bean, db);
    }

    /**
     * Deletes by the value of the bean's id or _id field, and skips beans that have neither
     * without any error. A null id value makes toString throw NullPointerException, which is not
     * caught here.
     */
    private void delete(Object bean, SQLiteDatabase db) {
        Field field = getFieldId(bean.getClass());

        if (null != field) {
            field.setAccessible(true);
            try {
                db.delete(bean.getClass().getName().replaceAll("\\.", "_"),
                        field.getName() + " = ?", new String[]{field.get(bean).toString()});
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void deleteAll(Collection beans) {
        // All deletes share one transaction, so an exception from any bean rolls back every delete
        // made before it.
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            for (Object bean : beans) {
                delete(bean, db);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }


    /**
     * Builds one object per cursor row with Gson's UnsafeAllocator, so no constructor or field
     * initializer runs. Fields without a matching non-null column keep the JVM defaults: 0, false
     * or null.
     */
    private <T> List<T> initList(Class<T> c, Cursor cursor) {
        List<T> list = new ArrayList<>();

        UnsafeAllocator allocator = UnsafeAllocator.create();

        while (cursor.moveToNext()) {
            try {
                T t = allocator.newInstance(c);

                // Lets the first column be skipped once when the class has no id field, because
                // the generated table then starts with an _id column that no field matches.
                boolean useId = true;
                for (int i = 0; i < cursor.getColumnCount(); ++i) {
                    // Skip the leading _id column when the class has no id field
                    if (useId && getFieldId(c) == null) {
                        useId = !useId;
                        continue;
                    }

                    // Column names must equal declared field names. A column with no matching
                    // field throws NoSuchFieldException, and the catch below drops the whole row.
                    Field field = c.getDeclaredField(cursor.getColumnName(i));
                    Class<?> fieldClass = field.getType();
                    field.setAccessible(true);

                    String fieldValue = cursor.getString(i);
                    // SQL NULL leaves the field at its default.
                    if (fieldValue == null) continue;
                    if (fieldClass.equals(Byte.class) || fieldClass.equals(byte.class)) {
                        field.set(t, Byte.parseByte(fieldValue));
                    } else if (fieldClass.equals(Short.class) || fieldClass.equals(short.class)) {
                        field.set(t, Short.parseShort(fieldValue));
                    } else if (fieldClass.equals(Integer.class) || fieldClass.equals(int.class)) {
                        field.set(t, Integer.parseInt(fieldValue));
                    } else if (fieldClass.equals(Long.class) || fieldClass.equals(long.class)) {
                        field.set(t, Long.parseLong(fieldValue));
                    } else if (fieldClass.equals(Float.class) || fieldClass.equals(float.class)) {
                        field.set(t, Float.parseFloat(fieldValue));
                    } else if (fieldClass.equals(Double.class) || fieldClass.equals(double.class)) {
                        field.set(t, Double.parseDouble(fieldValue));
                    } else if (fieldClass.equals(Character.class) || fieldClass.equals(char.class)) {
                        // A char field takes only the first character. An empty string throws,
                        // which drops the row.
                        field.set(t, fieldValue.charAt(0));
                    } else if (fieldClass.equals(Boolean.class) || fieldClass.equals(boolean.class)) {
                        // Boolean.parseBoolean is true only for the text true in any letter case,
                        // so a stored true maps back and any other text becomes false.
                        field.set(t, Boolean.parseBoolean(fieldValue));
                    } else if (fieldClass.equals(String.class)) {
                        field.set(t, fieldValue);
                    }
                }

                // Fields of any type not listed above keep their defaults.
                list.add(t);
            } catch (Exception e) {
                // Any exception in a row, including a number parse error, is printed and the row
                // is left out, so the list can be shorter than the cursor.
                e.printStackTrace();
            }
        }

        return list;
    }


    @Deprecated
    private void save(Object bean, Class<?> c, SQLiteDatabase db) {
        ContentValues values = new ContentValues();
        for (Field field : c.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers())) continue;
            field.setAccessible(true);
            try {
                values.put(field.getName(), "" + field.get(bean));
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        // replace inserts the row, or on a primary key conflict removes the old row and inserts
        // this one, so saving a bean with an existing id overwrites it.
        db.replace(c.getName().replaceAll("\\.", "_"), null, values);
    }

    public long insertOrUpdate(String table, ContentValues values) {
        // Same insert-or-replace behavior as save, but it throws SQLException on failure and
        // otherwise returns the new row id.
        return getWritableDatabase().replaceOrThrow(table, null, values);
    }

    @Override
    public void clear(Class c) {
        SQLiteDatabase db = getWritableDatabase();
        // Deletes every row of the class's table but keeps the table itself.
        db.delete(c.getName().replaceAll("\\.", "_"), null, null);
    }

    /**
     * Columns get no declared types. For example, a class with no id field and the fields name and
     * age produces CREATE TABLE IF NOT EXISTS pkg_Cls (_id Integer PRIMARY KEY
     * AUTOINCREMENT,name,age), with fields in getDeclaredFields order.
     */
    private void createTableIfNotExists(Class<?> c) {
        if (isTableExists(c)) {
            return;
        }

        SQLiteDatabase db = getWritableDatabase();
        StringBuilder command = new StringBuilder();
        command.append("CREATE TABLE IF NOT EXISTS ");
        command.append(c.getName().replaceAll("\\.", "_"));
        command.append(" (");

        Field sqlId = getFieldId(c);
        if (null == sqlId) {
            command.append("_id Integer PRIMARY KEY AUTOINCREMENT,");
        } else {
            // An id or _id field becomes an untyped primary key, so SQLite does not generate its
            // values and the bean must set them before it is saved.
            command.append(sqlId.getName());
            command.append("  PRIMARY KEY, ");
        }

        for (Field field : c.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            // Skips the id field here because it was already written as the key.
            if (field.equals(sqlId) || Modifier.isStatic(modifiers)) continue;
            command.append(field.getName());
            command.append(",");
        }

        // Removes the comma after the last column.
        command.deleteCharAt(command.length() - 1);
        command.append(")");

        db.execSQL(command.toString());
    }


    private boolean isTableExists(Class<?> c) {
        SQLiteDatabase db = getReadableDatabase();
        // Looks the derived name up in sqlite_master with type table, so views and indexes with
        // that name do not count.
        Cursor cursor = db.query("sqlite_master", null, "type = 'table' and name = ?", new String[]{
                c.getName().replaceAll("\\.", "_")
        }, null, null, null);
        boolean exists = cursor.getCount() > 0;
        cursor.close();
        return exists;
    }

    /**
     * getDeclaredField throws rather than returning null, so the _id fallback runs in the catch; a
     * class without id or _id yields null after the trace is printed.
     */
    private Field getFieldId(Class<?> c) {
        Field sqlId = null;
        try {
            sqlId = c.getDeclaredField("id");
            if (null == sqlId)
                sqlId = c.getDeclaredField("_id");
        } catch (NoSuchFieldException e) {
            try {
                sqlId = c.getDeclaredField("_id");
            } catch (NoSuchFieldException e1) {
                e.printStackTrace();
            }
        }
        return sqlId;
    }

    /**
     * query with full selection arguments
     */
      @Override
      public Cursor query(String tableName, String[] columns, String whereClause, String[] whereArgs, String groupBy, String having, String orderBy) {
        // The query wrappers use the writable connection, and callers must close the returned
        // cursor.
        return getWritableDatabase().query(tableName, columns, whereClause, whereArgs, groupBy, having, orderBy);
    }

    /**
     * query with only table name and columns
     * @param tableName table name
     * @param columns columns
     */
      @Override
      public Cursor query(String tableName, String[] columns) {
        return getWritableDatabase().query(tableName, columns, null, null, null, null, null);
    }
    /**
     * query rows whose column equals the given id
     * @param tableName table name
     * @param columns columns
     * @param column column to match
     * @param id value to match
     */
      @Override
      public Cursor query(String tableName, String column, String[] columns, int id) {
        // The column name is joined into the where clause as given; only the id is bound as an
        // argument.
        return getWritableDatabase().query(tableName, columns, column + "=?", new String[]{String.valueOf(id)}, null, null, null);
    }
    /**
     * execSQL
     * @param sql sql
     */
      public void execSQL(String sql, Object[] bindArgs) {
          // The bindArgs fill the ? placeholders in order.
          getWritableDatabase().execSQL(sql, bindArgs);
    }

    /**
     * update rows matching a where clause
     * @param tableName table name
     * @param columns column
     * @param whereClause where key
     * @param whereArgs where value
     */
      @Override
      public int update(String tableName, ContentValues columns, String whereClause, String[] whereArgs) {
        // Returns the number of rows changed.
        return getWritableDatabase().update(tableName, columns, whereClause, whereArgs);
    }
    /**
     * insert data
     * @param tableName table name
     * @param values values
     */
      @Override
      public long insert(String tableName, ContentValues values) {
        // Returns the new row id, or -1 when the insert fails.
        return getWritableDatabase().insert(tableName, null, values);
    }
    /**
     * insert a list of rows in one transaction
     * @param tableName table name
     * @param valuesList valuesList
     */
      public void insertList(String tableName, ArrayList<ContentValues> valuesList) {
        // A failed single insert returns -1 and does not stop the loop; only an exception rolls
        // back the whole batch.
        SQLiteDatabase database = getWritableDatabase();
        database.beginTransaction();
        try {
            for (ContentValues values : valuesList) {
                database.insert(tableName, null, values);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
    /**
     * delete data
     * @param tableName table name
     * @param whereClause where key
     * @param whereArgs where value
     */
      @Override
      public int delete(String tableName, String whereClause, String[] whereArgs) {
        return getWritableDatabase().delete(tableName, whereClause, whereArgs);
    }
    /**
     * delete data
     * @param tableName table name
     * @param id where key
     */
      @Override
      public int del(String tableName, int id) {
        // Always matches on the _id column, whatever the table's key column is.
        return getWritableDatabase().delete(tableName, "_id=?", new String[]{String.valueOf(id)});
    }
    /**
     * update all rows with values
     * @param tableName table name
     * @param values values
     */
      @Override
      public int update(String tableName, ContentValues values) {
        // Has no where clause, so every row in the table is updated; returns the count.
        return getWritableDatabase().update(tableName, values, null, null);
    }
    /**
     * close the database
     */
      public void destoryDB() {
        // Closes whatever getWritableDatabase returns, which may be the connection shared through
        // WriteDatabase.
        SQLiteDatabase database = getWritableDatabase();
        if (database.isOpen()) {
            database.close();
        }

    }
    /**
     * insert test sql
     * @param database database
     */
    public void insertTestSql(SQLiteDatabase database) {
        // Joins the three CityUtils strings in order and runs them in a single execSQL call on the
        // database that is passed in, not on this helper's own connection.
        String sql = CityUtils.insertTestSql1 + CityUtils.insertTestSql2 + CityUtils.insertTestSql3;
        database.execSQL(sql);
    }
}
