/*
 * Wraps a SQLCipher encrypted database that holds a note table, shared through a lazily created
 * singleton. It offers two layers. One is a set of thin calls that take a table name with
 * ContentValues or SQL, including batch methods that run in one transaction. The other maps
 * objects by reflection: the table is named after the class with dots turned into underscores,
 * each non-static declared field is a column, fields are written as strings, and initList parses
 * them back. Every access goes through the overridden getReadableDatabase and getWritableDatabase,
 * which prefer instances from ReadNoteDatabase and WriteNoteDatabase. onOpen reruns onCreate, so
 * the note table is made sure of on every open.
 */
package com.caldatra.base.database.helper;

import android.content.ContentValues;
import android.content.Context;

import com.caldatra.base.database.IOpenHelper;
import com.caldatra.base.database.manage.ReadNoteDatabase;
import com.caldatra.base.database.manage.WriteNoteDatabase;
import com.google.gson.internal.UnsafeAllocator;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

public class NoteDBHelper extends SQLiteOpenHelper implements IOpenHelper {
    private static final String TAG = "NoteDBHelper";
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built helper to
     * other threads.
     */
    private static volatile NoteDBHelper instance;
    /**
     * Used by init to load the native libraries and by the database getters to look up the shared
     * instances.
     */
    private Context mContext;

    /**
     * The table that onCreate defines and onUpgrade drops.
     */
    public static final String TABLE_NAME = "note";
    private static final String DATABASE_NAME = "note";
    private static final int DATABASE_VERSION = 1;

    public NoteDBHelper(Context context, String name) {
        this(context, name, null);
    }

    public NoteDBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        this(context, name, null, DATABASE_VERSION);
        this.mContext = context;
        init();
    }

    public NoteDBHelper(Context context) {
        // Opens the database named "note" at version 1; getInstance uses this constructor.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.mContext = context;
        init();
    }

    public NoteDBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
        this.mContext = context;
        init();
    }

    /**
     * 创建表
     *
     * @param tableClass 实体类.class对象
     */
    private void createTableIfNotExists(Class tableClass) {
        // An existing table is left as it is, so its column set is fixed when the table is first
        // created.
        if (isTableExists(tableClass)) {
            return;
        }
        SQLiteDatabase db = getWritableDatabase();
        StringBuilder sqlString = new StringBuilder();
        // Example: a class a.b.Note becomes the table a_b_Note, the same name every other
        // reflective method derives.
        sqlString.append("CREATE TABLE IF NOT EXISTS ").append(tableClass.getName().replaceAll("\\.", "_")).append(" (");

        Field idField = getFieldId(tableClass);
        // With neither id nor _id on the class, an autoincrement _id column comes first; otherwise
        // the id field becomes the key column with no declared type.
        if (idField == null) {
            sqlString.append("_id Integer PRIMARY KEY AUTOINCREMENT,");
        } else {
            sqlString.append(idField.getName()).append("  PRIMARY KEY, ");
        }

        //获取所有的成员变量
        Field[] fields = tableClass.getDeclaredFields();
        //遍历成员变量
        for (Field field : fields) {
            //获取成员变量的修饰符
            int modifier = field.getModifiers();
            //过滤掉主键和静态变量
            if (field.equals(idField) || Modifier.isStatic(modifier)) {
                continue;
            }
            //成员变量名
            sqlString.append(field.getName()).append(",");
        }

        //删除StringBuilder的最后一个 “,”字符
        sqlString.deleteCharAt(sqlString.length() - 1);
        sqlString.append(")");

        db.execSQL(sqlString.toString());
    }

    /**
     * 判断数据库中是否存在该表
     *
     * @param tableClass 实体类.class对象
     */
    private boolean isTableExists(Class tableClass) {
        SQLiteDatabase db = getReadableDatabase();
        // sqlite_master lists each table once, so any matching row means the derived table name
        // exists.
        Cursor cursor = db.query("sqlite_master", null, "type = 'table' and name = ?", new String[]{tableClass.getName().replaceAll("\\.", "_")}, null, null, null);
        boolean result = cursor.getCount() > 0;
        cursor.close();
        return result;
    }

    /**
     * 指定表名插入数据
     *
     * @param table      表名
     * @param comluArgus
     */
    @Override
    public long insert(String table, ContentValues comluArgus) {
        SQLiteDatabase db = getWritableDatabase();
        return db.insert(table, null, comluArgus);
    }

    /**
     * 查询表
     *
     * @param table
     * @return
     */
    @Override
    public Cursor query(String table, String[] columns) {
        SQLiteDatabase db = getWritableDatabase();
        return db.query(table, columns, null, null, null, null, null);
    }

    @Override
    public Cursor query(String table, String comlu, String[] columns, int num) {
        SQLiteDatabase db = getWritableDatabase();

        // comlu is put into the where clause as a column name, and num is bound as text. Example:
        // comlu "_id" with num 5 becomes "_id=?" with the argument "5".
        return db.query(table, columns, comlu + "=?", new String[]{String.valueOf(num)}, null, null, null);
    }


    /**
     * 删除表的数据
     *
     * @param table
     * @param comlu
     * @param selectionArgs
     */
    @Override
    public int delete(String table, String comlu, String[] selectionArgs) {
        SQLiteDatabase db = getWritableDatabase();
        return db.delete(table, comlu, selectionArgs);
    }

    /**
     * 更新表的内容
     *
     * @param table
     * @param values
     * @return
     */
    @Override
    public int update(String table, ContentValues values) {
        SQLiteDatabase db = getWritableDatabase();
        // With no where clause, every row in the table is updated.
        return db.update(table, values, null, null);
    }

    /**
     * 更新表的指定内容
     *
     * @param table
     * @param values
     * @param where
     * @param whereArgs
     * @return
     */
    @Override
    public int update(String table, ContentValues values, String where, String[] whereArgs) {
        SQLiteDatabase db = getWritableDatabase();
        return db.update(table, values, where, whereArgs);
    }

    /**
     * 执行自定义SQL语句
     */
    public void execSQL(String sql, Object[] bindArgs) {
        SQLiteDatabase db = getWritableDatabase();
        db.execSQL(sql, bindArgs);
    }

    public void execSQL(String sql) {
        SQLiteDatabase db = getWritableDatabase();
        db.execSQL(sql);
    }

    public void execSQLList(ArrayList<String> list) {
        SQLiteDatabase db = getWritableDatabase();
        // All statements commit together; if one throws, endTransaction runs without the success
        // mark, every statement is rolled back and the exception goes on to the caller.
        db.beginTransaction();
        try {
            for (String str : list) {
                db.execSQL(str);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public void insertList(String tableName, ArrayList<ContentValues> list) {
        SQLiteDatabase db = getWritableDatabase();
        // All inserts share one transaction, so an exception from any row rolls back the whole
        // list.
        db.beginTransaction();
        try {
            for (ContentValues cv : list) {
                db.insert(tableName, null, cv);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void clear(Class clazz) {
        SQLiteDatabase db = getWritableDatabase();
        // Removes every row of the class's table but keeps the table itself.
        db.delete(clazz.getName().replaceAll("\\.", "_"), null, null);
    }

    private void init() {
        // SQLCipher needs its native libraries loaded before a database is opened, so each
        // constructor calls this before any getter can run.
        SQLiteDatabase.loadLibs(mContext);
    }

    public void destoryDB() {
        SQLiteDatabase db2 = getWritableDatabase();
        // Closes whatever getWritableDatabase returns, which is the WriteNoteDatabase instance
        // whenever that is not null.
        if (db2.isOpen()) {
            db2.close();
        }
    }

    public SQLiteDatabase getReadableDatabase() {
        // The shared read instance wins when present; otherwise the helper opens its own with the
        // passphrase.
        if (ReadNoteDatabase.getInstance(mContext) != null) {
            return ReadNoteDatabase.getInstance(mContext);
        } else {
            return super.getReadableDatabase("taichi");
        }
    }

    public SQLiteDatabase getWritableDatabase() {
        if (WriteNoteDatabase.getInstance(mContext) != null) {
            return WriteNoteDatabase.getInstance(mContext);
        } else {
            return super.getWritableDatabase("taichi");
        }
    }

    /**
     * Only the first caller's context is kept; later calls return the same helper whatever context
     * they pass.
     */
    public static NoteDBHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (NoteDBHelper.class) {
                if (instance == null) {
                    instance = new NoteDBHelper(context);
                }
            }
        }
        return instance;
    }

    @Override
    public Cursor query(String tableName, String columns[], String comlu, String[] comluArgus, String groupBy, String having, String orderBy) {
        SQLiteDatabase db = getWritableDatabase();
        return db.query(tableName, columns, comlu, comluArgus, groupBy, having, orderBy);
    }

    @Override
    public Cursor rawQuery(String sql) {
        SQLiteDatabase db = getWritableDatabase();
        return db.rawQuery(sql, null);
    }

    @Override
    public Cursor rawQueryArgs(String sql, String[] args) {
        SQLiteDatabase db = getWritableDatabase();
        return db.rawQuery(sql, args);
    }

    public long insertOrUpdate(String table, ContentValues comluArgus) {
        SQLiteDatabase db = getWritableDatabase();

        // Uses SQL REPLACE, so a row that clashes on a unique key is deleted and the new one
        // inserted; on failure it throws rather than returning -1.
        return db.replaceOrThrow(table, null, comluArgus);
    }

    /**
     * 删除数据库中的某条数据
     *
     * @param table
     * @param id
     */
    @Override
    public int del(String table, int id) {
        SQLiteDatabase db = getWritableDatabase();
        // Always matches the _id column, whatever key field the entity class declares.
        return db.delete(table, "_id=?", new String[]{String.valueOf(id)});
    }

    private <T> List<T> initList(Class<T> tableClass, Cursor query) {
        List<T> list = new ArrayList<>();
        // Gson's UnsafeAllocator builds objects without running a constructor, so fields with no
        // column keep JVM defaults (0, false, null), not their initializers.
        UnsafeAllocator unsafeAllocator = UnsafeAllocator.create();
        while (query.moveToNext()) {
            try {
                // When the class has neither id nor _id, the first column is skipped, matching the
                // _id column createTableIfNotExists puts first; otherwise getDeclaredField("_id")
                // would throw and the row would be lost.
                boolean isId = true;
                T instance = unsafeAllocator.newInstance(tableClass);
                for (int i = 0; i < query.getColumnCount(); i++) {
                    if (isId && getFieldId(tableClass) == null) {
                        isId = false;
                        continue;
                    }

                    // Each column name must match a declared field, or NoSuchFieldException drops
                    // the whole row.
                    Field field = tableClass.getDeclaredField(query.getColumnName(i));
                    Class fieldType = field.getType();
                    field.setAccessible(true);
                    // Every column is read as text and then parsed by field type. A null value
                    // leaves the field at its default. An unparsable value throws, and the catch
                    // below drops the whole row, not just that field. A char takes only the first
                    // character.
                    String value = query.getString(i);
                    if (value == null) {
                        continue;
                    }
                    // Field types not listed here, such as other objects, are left at their
                    // default.
                    if (fieldType.equals(Byte.class) || fieldType.equals(byte.class)) {
                        field.set(instance, Byte.parseByte(value));
                    } else if (fieldType.equals(Short.class) || fieldType.equals(short.class)) {
                        field.set(instance, Short.parseShort(value));
                    } else if (fieldType.equals(Integer.class) || fieldType.equals(int.class)) {
                        field.set(instance, Integer.parseInt(value));
                    } else if (fieldType.equals(Long.class) || fieldType.equals(long.class)) {
                        field.set(instance, Long.parseLong(value));
                    } else if (fieldType.equals(Float.class) || fieldType.equals(float.class)) {
                        field.set(instance, Float.parseFloat(value));
                    } else if (fieldType.equals(Double.class) || fieldType.equals(double.class)) {
                        field.set(instance, Double.parseDouble(value));
                    } else if (fieldType.equals(Character.class) || fieldType.equals(char.class)) {
                        field.set(instance, value.charAt(0));
                    } else if (fieldType.equals(Boolean.class) || fieldType.equals(boolean.class)) {
                        field.set(instance, Boolean.parseBoolean(value));
                    } else if (fieldType.equals(String.class)) {
                        field.set(instance, value);
                    }
                }
                // A row is added only after all its columns were set without an exception.
                list.add(instance);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    /**
     * 查询表中所有数据
     *
     * @param tableClass 表实体类.class对象
     * @return
     */
    @Override
    @Deprecated
    public <T> List<T> queryAll(Class<T> tableClass) {
        // A missing table gives null, not an empty list, so callers must check for null.
        if (!isTableExists(tableClass)) {
            return null;
        }
        SQLiteDatabase db = getReadableDatabase();
        Cursor query = db.query(tableClass.getName().replaceAll("\\.", "_"), null, null, null, null, null, null);
        List<T> ts = initList(tableClass, query);
        query.close();
        return ts;
    }

    @Override
    public <T> List<T> queryAll(Class<T> tableClass, String columnName) {
        if (!isTableExists(tableClass)) {
            return null;
        }
        SQLiteDatabase db = getReadableDatabase();
        // columnName is used as the ORDER BY clause, for example "title DESC"; null keeps the
        // database's order.
        Cursor query = db.query(tableClass.getName().replaceAll("\\.", "_"), null, null, null, null, null, columnName);
        List<T> ts = initList(tableClass, query);
        query.close();
        return ts;
    }

    @Override
    public <T> List<T> queryAll(Class<T> tableClass, String columnName, int limit) {
        if (!isTableExists(tableClass)) {
            return null;
        }
        SQLiteDatabase db = getReadableDatabase();
        // The limit goes in as text; for example 20 returns at most the first 20 rows in
        // columnName order.
        Cursor query = db.query(tableClass.getName().replaceAll("\\.", "_"), null, null, null, null, null, columnName, String.valueOf(limit));
        List<T> ts = initList(tableClass, query);
        query.close();
        return ts;
    }

    /**
     * 插入一个对象
     *
     * @param object 实体类对象
     */
    @Deprecated
    @Override
    public void save(Object object) {
        Class tableClass = object.getClass();
        // The table is created from this object's class before the row is written, so save works
        // on a fresh database.
        createTableIfNotExists(tableClass);
        SQLiteDatabase db = getWritableDatabase();
        save(object, tableClass, db);
    }

    @Override
    public void delete(Object object) {
        delete(object, getWritableDatabase());
    }

    @Override
    public void deleteAll(Collection objects) {
        SQLiteDatabase database = getWritableDatabase();
        database.beginTransaction();
        try {
            for (Object o : objects) {
                delete(o, database);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * 批量插入
     *
     * @param objects
     */
    @Deprecated
    @Override
    public void saveAll(Collection objects) {
        // Returns early because the table class is read from the first element; an empty
        // collection has none.
        if (objects.isEmpty()) {
            return;
        }
        SQLiteDatabase database = getWritableDatabase();
        Class aClass = objects.iterator().next().getClass();
        createTableIfNotExists(aClass);
        database.beginTransaction();
        try {
            for (Object o : objects) {
                save(o);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * 插入一个对象
     *
     * @param object
     * @param tableClass
     * @param db
     */
    @Deprecated
    private void save(Object object, Class<?> tableClass, SQLiteDatabase db) {
        ContentValues contentValues = new ContentValues();

        Field[] fields = tableClass.getDeclaredFields();
        for (Field field : fields) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            field.setAccessible(true);
            try {
                // Every value is stored as text by string concatenation; a null field is stored as
                // the text null.
                contentValues.put(field.getName(), field.get(object) + "");
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        // replace overwrites a row whose primary key matches, so saving the same id again updates
        // it rather than adding a row.
        db.replace(tableClass.getName().replaceAll("\\.", "_"), null, contentValues);
    }


    private Field getFieldId(Class tableClass) {
        Field id = null;
        try {
            // Returns the field named id, or else _id. A class without either gets null, and the
            // exception is only printed.
            id = tableClass.getDeclaredField("id");
            if (id == null) {
                id = tableClass.getDeclaredField("_id");
            }
        } catch (NoSuchFieldException e) {
            try {
                id = tableClass.getDeclaredField("_id");
            } catch (NoSuchFieldException e2) {
                e2.printStackTrace();
            }
        }
        return id;
    }

    private void delete(Object object, SQLiteDatabase db) {
        // A class with neither id nor _id deletes nothing, and no error is reported.
        Field id = getFieldId(object.getClass());
        if (id != null) {
            id.setAccessible(true);
            try {
                // The key value is bound as its toString text; a null key value throws
                // NullPointerException, which this catch does not stop.
                db.delete(object.getClass().getName().replaceAll("\\.", "_"), id.getName() + " = ?", new String[]{id.get(object).toString()});
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 根据id查询
     *
     * @param tableClass
     * @param id
     * @param <T>
     * @return
     */
    @Override
    public <T> T queryById(Class<T> tableClass, Object id) {
        // Without an id or _id field the query still filters on _id. The id is bound as
        // String.valueOf(id); the first parsed row is returned, or null when none matches.
        Field field = getFieldId(tableClass);
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.query(tableClass.getName().replaceAll("\\.", "_"),
                null,
                (field == null ? "_id" : field.getName()) + " = ?",
                new String[]{String.valueOf(id)},
                null, null, null);
        List<T> ts = initList(tableClass, cursor);
        cursor.close();
        if (ts.isEmpty()) {
            return null;
        }
        return ts.get(0);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // Every column but the autoincrement _id is declared text, so times and counters are
        // stored as strings.
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS note(_id integer primary key autoincrement,title text,content text,add_time text,update_time text,remind_time text,addMillSeconds text,remindMillSeconds text,year text,month text,day text,hour text,minute text,week text,loop text,color text)");
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        // IF NOT EXISTS makes this a no-op on a database that already has the note table.
        onCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
        StringBuilder sql = new StringBuilder();
        // Drops the note table and recreates it empty, so every stored note is lost; with
        // DATABASE_VERSION at 1 this runs only once the version is raised.
        sql.append("drop table if exists ").append(TABLE_NAME);
        sqLiteDatabase.execSQL(sql.toString());
        onCreate(sqLiteDatabase);
    }

    public void insertTestSql(SQLiteDatabase db) {
    }
}
