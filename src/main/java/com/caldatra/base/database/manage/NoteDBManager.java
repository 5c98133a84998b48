/*
 * Keeps one process-wide NoteDBHelper in a static field and sends every note-table read and write
 * through it, mapping between NoteBean objects and the note table's columns. The helper is set by
 * whichever of the constructor, getInstance, getSQLiteProxy or isDataBaseOpen runs first. Every
 * other method reads that shared field, so the ones without a null check (isTableExists,
 * initTestData, deleteAllCache, saveData, updateData, saveNote) need one of those setters to have
 * run. Writers build a ContentValues from the bean's fifteen data fields, and readers copy each
 * cursor row back into a new NoteBean. Only getInstance also seeds sample rows, and only when the
 * table holds at most one row.
 */
package com.caldatra.base.database.manage;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.caldatra.base.database.entity.NoteBean;
import com.caldatra.base.database.helper.NoteDBHelper;
import com.caldatra.base.widget.utils.LogUtils;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import net.sqlcipher.database.SQLiteDatabase;

public class NoteDBManager {

    private static final String TAG = "NoteDBManager";
    private Context context;
    /**
     * Shared by every NoteDBManager and by the static methods. Nothing in this class sets it back
     * to null, so the close methods leave it pointing at the same helper.
     */
    private static NoteDBHelper dbOpenHelper;
    /**
     * Counts isDataBaseOpen calls for the whole process. It is only ever incremented, so only the
     * first call sees the value 1.
     */
    private static AtomicInteger atomicInteger = new AtomicInteger();
    /**
     * Row count of the note table as last read by initTestData. It stays 0 until that method runs.
     */
    public static int maxCount = 0;

    public NoteDBManager(Context context) {
        this.context = context;
        // Only the first setter in the process picks the helper, so the context passed to later
        // constructors is not used for it. Unlike getInstance, this path does not seed test data.
        if (dbOpenHelper == null) {
            dbOpenHelper = NoteDBHelper.getInstance(context);
        }
        // Runs on every construction, even when the helper already existed.
        openNote();
    }

    /**
     * Returns nothing: it only sets the shared helper and, on the call that sets it, runs
     * initTestData. Being static synchronized, it locks the class, so two racing first calls
     * cannot both seed. If a constructor set the helper earlier, no seeding happens here.
     */
    public static synchronized void getInstance(Context context) {
        if (dbOpenHelper == null) {
            dbOpenHelper = NoteDBHelper.getInstance(context);
            initTestData();
        }
    }

    public void openNote() {
        if (dbOpenHelper != null) {
            SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
            // When the note table is missing, the helper's onOpen runs on the writable database;
            // otherwise its onCreate runs. What each of these does is decided in NoteDBHelper.
            // With no helper set, nothing happens.
            if (!isTableExists("note")) {
                dbOpenHelper.onOpen(db);
            } else {
                dbOpenHelper.onCreate(db);
            }
        }
    }

    /**
     * 判断表是否存在
     *
     * @param tableName 表名
     * @return boolean
     */
    public static boolean isTableExists(String tableName) {
        // 从sqlite_master表查询表名是否存在
        Cursor cursor = dbOpenHelper.getReadableDatabase().query("sqlite_master",
            null,
            "type = 'table' and name = ?",
            new String[] {tableName.replaceAll("\\.", "_")},
            null,
            null,
            null);
        // Dots in the name were replaced by underscores before matching, so "a.b" looks up a table
        // named a_b. One or more sqlite_master rows of type table means the table exists.
        boolean exists = cursor.getCount() > 0;
        cursor.close();
        return exists;
    }

    /**
     * Double-checked setup of the shared helper. The method itself locks this instance, and the
     * inner block locks the class, so it also excludes the static synchronized getInstance.
     */
    private synchronized void getSQLiteProxy(Context context) {
        if (dbOpenHelper == null) {
            synchronized (NoteDBManager.class) {
                if (dbOpenHelper == null) {
                    dbOpenHelper = NoteDBHelper.getInstance(context);
                }
            }
        }
    }

    /**
     * Copies the fifteen data fields (the id is not included) into column values and passes them
     * to the helper's insertOrUpdate for the note table. It returns that call's long result
     * unchanged.
     */
    public long saveData(NoteBean bean) {
        ContentValues values = new ContentValues();

        values.put("title", bean.getTitle());
        values.put("content", bean.getContent());
        values.put("add_time", bean.getAdd_time());
        values.put("update_time", bean.getUpdate_time());
        values.put("remind_time", bean.getRemind_time());
        values.put("addMillSeconds", bean.getAddMillSeconds());
        values.put("remindMillSeconds", bean.getRemindMillSeconds());
        values.put("year", bean.getYear());
        values.put("month", bean.getMonth());
        values.put("day", bean.getDay());
        values.put("hour", bean.getHour());
        values.put("minute", bean.getMinute());
        values.put("week", bean.getWeek());
        values.put("loop", bean.getLoop());
        values.put("color", bean.getColor());

        return dbOpenHelper.insertOrUpdate("note", values);
    }

    /**
     * Writes the same fifteen columns as saveData to the row whose _id equals id. The id is bound
     * as a query parameter, not spliced into the SQL.
     */
    public long updateData(NoteBean bean, String id) {
        ContentValues values = new ContentValues();

        values.put("title", bean.getTitle());
        values.put("content", bean.getContent());
        values.put("add_time", bean.getAdd_time());
        values.put("update_time", bean.getUpdate_time());
        values.put("remind_time", bean.getRemind_time());
        values.put("addMillSeconds", bean.getAddMillSeconds());
        values.put("remindMillSeconds", bean.getRemindMillSeconds());
        values.put("year", bean.getYear());
        values.put("month", bean.getMonth());
        values.put("day", bean.getDay());
        values.put("hour", bean.getHour());
        values.put("minute", bean.getMinute());
        values.put("week", bean.getWeek());
        values.put("loop", bean.getLoop());
        values.put("color", bean.getColor());

        return dbOpenHelper.update("note", values, "_id=?", new String[] {id});
    }

    /**
     * Returns every note ordered by remind_time descending. The list is empty if no helper is set,
     * if rawQuery gives no cursor, or if the table has no rows.
     */
    @SuppressLint({"Range", "Recycle"})
    public ArrayList<NoteBean> getAllData() {
        ArrayList<NoteBean> list = new ArrayList<>();
        NoteBean bean;

        if (dbOpenHelper == null) {
            return list;
        }

        Cursor cursor = dbOpenHelper.rawQuery("select * from note order by remind_time desc");

        // Checking for null lets a null cursor end the loop at once and yield an empty list.
        while (cursor != null && cursor.moveToNext()) {
            bean = new NoteBean();

            // Each column index is looked up by name on every row, so the column order in the
            // table does not matter.
            bean.setId(cursor.getInt(cursor.getColumnIndex("_id")));
            bean.setTitle(cursor.getString(cursor.getColumnIndex("title")));
            bean.setContent(cursor.getString(cursor.getColumnIndex("content")));
            bean.setAdd_time(cursor.getString(cursor.getColumnIndex("add_time")));
            bean.setUpdate_time(cursor.getString(cursor.getColumnIndex("update_time")));
            bean.setRemind_time(cursor.getString(cursor.getColumnIndex("remind_time")));
            bean.setAddMillSeconds(cursor.getLong(cursor.getColumnIndex("addMillSeconds")));
            bean.setRemindMillSeconds(cursor.getLong(cursor.getColumnIndex("remindMillSeconds")));
            bean.setYear(cursor.getInt(cursor.getColumnIndex("year")));
            bean.setMonth(cursor.getInt(cursor.getColumnIndex("month")));
            bean.setDay(cursor.getInt(cursor.getColumnIndex("day")));
            bean.setHour(cursor.getInt(cursor.getColumnIndex("hour")));
            bean.setMinute(cursor.getInt(cursor.getColumnIndex("minute")));
            bean.setWeek(cursor.getInt(cursor.getColumnIndex("week")));
            bean.setLoop(cursor.getInt(cursor.getColumnIndex("loop")));
            bean.setColor(cursor.getString(cursor.getColumnIndex("color")));

            list.add(bean);
        }
        if (cursor != null) {
            cursor.close();
        }

        return list;
    }

    /**
     * Lists notes sorted by the column named in order: ascending when is == 0, descending for any
     * other value. An empty searchString lists all rows; otherwise only rows whose title or
     * content contains it. searchString must not be null, since isEmpty is called on it.
     */
    @SuppressLint({"Range", "Recycle"})
    public ArrayList<NoteBean> getAllDataByOrder(String order, int is, String searchString) {
        ArrayList<NoteBean> list = new ArrayList<>();
        NoteBean bean;

        if (dbOpenHelper == null) {
            return list;
        }

        Cursor cursor;
        if (is == 0) {
            // 升序
            if (searchString.isEmpty()) {
                // order is placed into the SQL text as is, so it must be valid there; for example,
                // "add_time" gives "order by add_time asc".
                cursor = dbOpenHelper.rawQuery("select * from note order by " + order + " asc");
            } else {
                // For searchString "tea", both LIKE arguments become "%tea%", which matches tea
                // anywhere in the title or the content.
                cursor =
                    dbOpenHelper.rawQueryArgs("select * from note where title like ? or content like ? order by "
                        + order + " asc", new String[] {"%" + searchString + "%", "%" + searchString + "%"});
            }
        } else {
            // 降序
            if (searchString.isEmpty()) {
                cursor = dbOpenHelper.rawQuery("select * from note order by " + order + " desc");
            } else {
                cursor = dbOpenHelper
                    .rawQueryArgs("select * from note where title like ? or content like ? order by "
                        + order + " desc", new String[] {"%" + searchString + "%", "%" + searchString + "%"});
            }
        }

        while (cursor != null && cursor.moveToNext()) {
            bean = new NoteBean();
            bean.setId(cursor.getInt(cursor.getColumnIndex("_id")));
            bean.setTitle(cursor.getString(cursor.getColumnIndex("title")));
            bean.setContent(cursor.getString(cursor.getColumnIndex("content")));
            bean.setAdd_time(cursor.getString(cursor.getColumnIndex("add_time")));
            bean.setUpdate_time(cursor.getString(cursor.getColumnIndex("update_time")));
            bean.setRemind_time(cursor.getString(cursor.getColumnIndex("remind_time")));
            bean.setAddMillSeconds(cursor.getLong(cursor.getColumnIndex("addMillSeconds")));
            bean.setRemindMillSeconds(cursor.getLong(cursor.getColumnIndex("remindMillSeconds")));
            bean.setYear(cursor.getInt(cursor.getColumnIndex("year")));
            bean.setMonth(cursor.getInt(cursor.getColumnIndex("month")));
            bean.setDay(cursor.getInt(cursor.getColumnIndex("day")));
            bean.setHour(cursor.getInt(cursor.getColumnIndex("hour")));
            bean.setMinute(cursor.getInt(cursor.getColumnIndex("minute")));
            bean.setWeek(cursor.getInt(cursor.getColumnIndex("week")));
            bean.setLoop(cursor.getInt(cursor.getColumnIndex("loop")));
            bean.setColor(cursor.getString(cursor.getColumnIndex("color")));

            list.add(bean);
        }

        if (cursor != null) {
            cursor.close();
        }

        return list;
    }

    /**
     * Looks up one note by _id. It returns null when no helper is set or no row matches.
     */
    @SuppressLint({"Range", "Recycle"})
    public NoteBean getDataById(int id) {
        NoteBean bean = null;

        if (dbOpenHelper == null) {
            return null;
        }

        Cursor cursor =
            dbOpenHelper.rawQueryArgs("select * from note where _id=?",
                new String[] {String.valueOf(id)});

        // bean is replaced on each pass, so if more than one row matched, the last row read is the
        // one returned.
        while (cursor != null && cursor.moveToNext()) {
            bean = new NoteBean();

            // The id comes from the argument rather than the cursor, because the where clause
            // already fixed it.
            bean.setId(id);
            bean.setTitle(cursor.getString(cursor.getColumnIndex("title")));
            bean.setContent(cursor.getString(cursor.getColumnIndex("content")));
            bean.setAdd_time(cursor.getString(cursor.getColumnIndex("add_time")));
            bean.setUpdate_time(cursor.getString(cursor.getColumnIndex("update_time")));
            bean.setRemind_time(cursor.getString(cursor.getColumnIndex("remind_time")));
            bean.setAddMillSeconds(cursor.getLong(cursor.getColumnIndex("addMillSeconds")));
            bean.setRemindMillSeconds(cursor.getLong(cursor.getColumnIndex("remindMillSeconds")));
            bean.setYear(cursor.getInt(cursor.getColumnIndex("year")));
            bean.setMonth(cursor.getInt(cursor.getColumnIndex("month")));
            bean.setDay(cursor.getInt(cursor.getColumnIndex("day")));
            bean.setHour(cursor.getInt(cursor.getColumnIndex("hour")));
            bean.setMinute(cursor.getInt(cursor.getColumnIndex("minute")));
            bean.setWeek(cursor.getInt(cursor.getColumnIndex("week")));
            bean.setLoop(cursor.getInt(cursor.getColumnIndex("loop")));
            bean.setColor(cursor.getString(cursor.getColumnIndex("color")));
        }

        if (cursor != null) {
            cursor.close();
        }
        return bean;
    }

    /**
     * Returns the notes whose stored year and month equal the arguments, both bound as string
     * parameters. The list is empty when no helper is set or nothing matches.
     */
    @SuppressLint({"Range", "Recycle"})
    public ArrayList<NoteBean> getDataByYearAndMonth(int year, int month) {
        ArrayList<NoteBean> list = new ArrayList<>();
        NoteBean bean;

        if (dbOpenHelper == null) {
            return list;
        }

        Cursor cursor =
            dbOpenHelper.rawQueryArgs("select * from note where year=? and month=?",
                new String[] {String.valueOf(year), String.valueOf(month)});
        while (cursor != null && cursor.moveToNext()) {
            bean = new NoteBean();

            bean.setId(cursor.getInt(cursor.getColumnIndex("_id")));
            bean.setTitle(cursor.getString(cursor.getColumnIndex("title")));
            bean.setContent(cursor.getString(cursor.getColumnIndex("content")));
            bean.setAdd_time(cursor.getString(cursor.getColumnIndex("add_time")));
            bean.setUpdate_time(cursor.getString(cursor.getColumnIndex("update_time")));
            bean.setRemind_time(cursor.getString(cursor.getColumnIndex("remind_time")));
            bean.setAddMillSeconds(cursor.getLong(cursor.getColumnIndex("addMillSeconds")));
            bean.setRemindMillSeconds(cursor.getLong(cursor.getColumnIndex("remindMillSeconds")));
            // Year and month are taken from the arguments, which the where clause has already
            // matched.
            bean.setYear(year);
            bean.setMonth(month);
            bean.setDay(cursor.getInt(cursor.getColumnIndex("day")));
            bean.setHour(cursor.getInt(cursor.getColumnIndex("hour")));
            bean.setMinute(cursor.getInt(cursor.getColumnIndex("minute")));
            bean.setWeek(cursor.getInt(cursor.getColumnIndex("week")));
            bean.setLoop(cursor.getInt(cursor.getColumnIndex("loop")));
            bean.setColor(cursor.getString(cursor.getColumnIndex("color")));

            list.add(bean);
        }

        if (cursor != null) {
            cursor.close();
        }
        return list;
    }

    /**
     * Returns the notes whose loop value is greater than 0. It first checks that the note table
     * exists and has a loop column; if either check fails, the list is empty.
     */
    @SuppressLint({"Range", "Recycle"})
    public ArrayList<NoteBean> getDataByRepeat() {
        ArrayList<NoteBean> list = new ArrayList<>();

        if (dbOpenHelper == null) {
            return list;
        }

        if (!isTableExists("note")) {
            return list;
        }

        Cursor cursor = dbOpenHelper.rawQuery("PRAGMA table_info(note)");
        boolean columnExists = false;
        if (cursor.moveToFirst()) {
            do {
                String columnName = cursor.getString(cursor.getColumnIndex("name"));
                if ("loop".equals(columnName)) {
                    columnExists = true;
                    break;
                }
            } while (cursor.moveToNext());
        }

        if (columnExists) {
            Cursor cursor2 = dbOpenHelper.rawQuery("select * from note where loop > 0");
            while (cursor2 != null && cursor2.moveToNext()) {
                NoteBean bean = new NoteBean();
                bean.setId(cursor2.getInt(cursor2.getColumnIndex("_id")));
                bean.setTitle(cursor2.getString(cursor2.getColumnIndex("title")));
                bean.setContent(cursor2.getString(cursor2.getColumnIndex("content")));
                bean.setAdd_time(cursor2.getString(cursor2.getColumnIndex("add_time")));
                bean.setUpdate_time(cursor2.getString(cursor2.getColumnIndex("update_time")));
                bean.setRemind_time(cursor2.getString(cursor2.getColumnIndex("remind_time")));
                bean.setAddMillSeconds(cursor2.getLong(cursor2.getColumnIndex("addMillSeconds")));
                bean.setRemindMillSeconds(cursor2.getLong(cursor2.getColumnIndex("remindMillSeconds")));
                bean.setYear(cursor2.getInt(cursor2.getColumnIndex("year")));
                bean.setMonth(cursor2.getInt(cursor2.getColumnIndex("month")));
                bean.setDay(cursor2.getInt(cursor2.getColumnIndex("day")));
                bean.setHour(cursor2.getInt(cursor2.getColumnIndex("hour")));
                bean.setMinute(cursor2.getInt(cursor2.getColumnIndex("minute")));
                bean.setWeek(cursor2.getInt(cursor2.getColumnIndex("week")));
                bean.setLoop(cursor2.getInt(cursor2.getColumnIndex("loop")));
                bean.setColor(cursor2.getString(cursor2.getColumnIndex("color")));
                list.add(bean);
            }

            if (cursor2 != null) {
                cursor2.close();
            }

            cursor.close();
        } else {
            // Without the loop column, an error is logged and the empty list is returned.
            Log.e("DatabaseHelper", "Column does not exist: loop");
        }

        return list;
    }

    /**
     * Static, so it relies on the shared helper set earlier and returns an empty list before that.
     * It matches key anywhere in the title or content; for example, "a" gives the pattern "%a%"
     * for both.
     */
    @SuppressLint({"Range", "Recycle"})
    public static ArrayList<NoteBean> getDataByKey(String key) {
        ArrayList<NoteBean> list = new ArrayList<>();
        NoteBean bean;

        if (dbOpenHelper == null) {
            return list;
        }

        Cursor cursor = dbOpenHelper.rawQueryArgs("select * from note where title like ? or content like ?",
                new String[] {"%" + key + "%", "%" + key + "%"});
        while (cursor != null && cursor.moveToNext()) {
            bean = new NoteBean();

            bean.setId(cursor.getInt(cursor.getColumnIndex("_id")));
            bean.setTitle(cursor.getString(cursor.getColumnIndex("title")));
            bean.setContent(cursor.getString(cursor.getColumnIndex("content")));
            bean.setAdd_time(cursor.getString(cursor.getColumnIndex("add_time")));
            bean.setUpdate_time(cursor.getString(cursor.getColumnIndex("update_time")));
            bean.setRemind_time(cursor.getString(cursor.getColumnIndex("remind_time")));
            bean.setAddMillSeconds(cursor.getLong(cursor.getColumnIndex("addMillSeconds")));
            bean.setRemindMillSeconds(cursor.getLong(cursor.getColumnIndex("remindMillSeconds")));
            bean.setYear(cursor.getInt(cursor.getColumnIndex("year")));
            bean.setMonth(cursor.getInt(cursor.getColumnIndex("month")));
            bean.setDay(cursor.getInt(cursor.getColumnIndex("day")));
            bean.setHour(cursor.getInt(cursor.getColumnIndex("hour")));
            bean.setMinute(cursor.getInt(cursor.getColumnIndex("minute")));
            bean.setWeek(cursor.getInt(cursor.getColumnIndex("week")));
            bean.setLoop(cursor.getInt(cursor.getColumnIndex("loop")));
            bean.setColor(cursor.getString(cursor.getColumnIndex("color")));

            list.add(bean);
        }

        if (cursor != null) {
            cursor.close();
        }
        return list;
    }

    /**
     * Makes sure the note table exists, then reads its row count into maxCount. When that count is
     * 0 or 1, it runs the helper's insertTestSql inside a transaction on the writable database.
     * The shared helper must already be set.
     */
    @SuppressLint("Range")
    public static void initTestData() {
        SQLiteDatabase db = dbOpenHelper.getWritableDatabase();

        // A missing table triggers the helper's onOpen, as in openNote, before the count query
        // needs the table.
        if (!isTableExists("note")) {
            dbOpenHelper.onOpen(db);
        }

        LogUtils.d(TAG, "initTestData isTableExists" + isTableExists("note"));

        String sql = "select count(*) as count from note";
        Cursor cursor = dbOpenHelper.rawQuery(sql);

        //cursor数量赋值给count
        if (cursor != null && cursor.moveToNext()) {
            // count is the alias given to count(*) in the SQL above. If the cursor is null or has
            // no row, maxCount keeps its previous value.
            maxCount = cursor.getInt(cursor.getColumnIndex("count"));
        }
        LogUtils.d(TAG, "initTestData xxx " + maxCount);

        if (cursor != null) {
            cursor.close();
        }

        // Seeding is skipped only above one row: with 2 rows it returns here, while with 0 or 1
        // the test SQL runs.
        if (maxCount > 1) {
            return;
        }

        // insertTestSql receives the same db whose transaction is open. Statements it runs on that
        // db are committed together when endTransaction follows setTransactionSuccessful.
        db.beginTransaction();
        dbOpenHelper.insertTestSql(db);
        try {
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

    }

    /**
     * Maps null to the empty string and returns any other value unchanged.
     */
    private static String checkValue(String value) {
        if (value == null) {
            value = "";
        }
        return value;
    }

    /**
     * Closes the helper and then the database handle fetched from it just before. The static
     * helper field is not cleared, so later calls still reach the same helper object.
     */
    public void destoryDB() {

        if (dbOpenHelper != null) {
            SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
            // 立即关闭数据库
            dbOpenHelper.close();
            db.close();
        }
    }

    /**
     * Closes only the helper and leaves the shared field set.
     */
    public void closeDcmDao() {
        if (dbOpenHelper != null) {
            dbOpenHelper.close();
        }
    }

    /**
     * Passes an empty selection and an empty argument array for the note table to the helper's
     * delete. If no helper is set yet, it throws a NullPointerException.
     */
    public static void deleteAllCache() {
        LogUtils.d(TAG, "deleteAllCache");
        dbOpenHelper.delete("note", "", new String[] {});
    }

    /**
     * Hands the whole bean to the helper's save, which decides how it is stored.
     */
    public void saveNote(NoteBean bean) {
        dbOpenHelper.save(bean);
    }

    /**
     * Sets the shared helper if it is missing, then returns true only for the first call in the
     * process. The counter is shared and only increases, so every later call gets false.
     */
    public synchronized Boolean isDataBaseOpen(Context context) {
        if (dbOpenHelper == null) {
            getSQLiteProxy(context);
        }
        return atomicInteger.incrementAndGet() == 1 ? true : false;
    }
}
