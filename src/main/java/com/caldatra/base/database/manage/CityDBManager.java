/*
 * Keeps one CityDBHelper in a static field shared by every instance and static method, and uses it
 * for city lookups, table checks, row counting and seeding the citycode table. getInstance or the
 * constructor must run before deleteAllCache, initTestData or isTableExists, since those use the
 * helper with no null check. getDataByKey instead returns an empty list while the helper is unset.
 * Only getInstance seeds the table and records its row count in maxCount. isDataBaseOpen uses a
 * static counter, so only its first caller in the process gets true.
 */
package com.caldatra.base.database.manage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;

import com.caldatra.base.database.entity.CityEntry;
import com.caldatra.base.database.helper.CityDBHelper;
import com.caldatra.base.widget.utils.LogUtils;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import net.sqlcipher.database.SQLiteDatabase;

public class CityDBManager {

    private static final String TAG = "CityDBManager";
    /**
     * Counts isDataBaseOpen calls across all instances and is never reset, so only the first
     * increment yields 1.
     */
    private final static AtomicInteger atomicInteger = new AtomicInteger();
    /**
     * Set once by whichever of the constructor, getInstance or getSQLiteProxy runs first; later
     * calls keep the existing helper even with another context.
     */
    private static CityDBHelper dbOpenHelper;
    private Context context;
    /**
     * Row count of citycode read by initTestData; stays 0 until that runs and decides whether
     * seeding is skipped.
     */
    public static int maxCount = 0;

    public CityDBManager(Context context) {
        this.context = context;
        if (dbOpenHelper == null) {
            dbOpenHelper = CityDBHelper.getInstance(context);
        }
    }

    public static void deleteAllCache() {
        LogUtils.d(TAG, "deleteAllCache");
        // Hands the helper an empty where clause with no arguments for the citycode table; it
        // fails with a NullPointerException if no helper has been set yet.
        dbOpenHelper.delete("citycode", "", new String[]{});
    }

    /**
     * 通过关键字查询
     */
    @SuppressLint("Range")
    public static ArrayList<CityEntry> getDataByKey(String keyword) {
        ArrayList<CityEntry> list = new ArrayList<>();
        // Before any helper exists the caller gets an empty list, not an exception.
        if (dbOpenHelper == null) return list;
        // The keyword is wrapped in % wildcards and bound as a parameter, so "an" becomes "%an%"
        // and matches it anywhere in the city name; a null keyword becomes "%null%" through string
        // concatenation.
        Cursor cursor = dbOpenHelper.getReadableDatabase().rawQuery("select * from citycode where city like ?",
                new String[]{"%" + keyword + "%"});
        while (cursor != null && cursor.moveToNext()) {
            // Column indexes are looked up by name on every row; the Range lint warning covers the
            // -1 getColumnIndex returns for a missing column.
            int id = cursor.getInt(cursor.getColumnIndex("_id"));
            String city = cursor.getString(cursor.getColumnIndex("city"));
            String adcode = cursor.getString(cursor.getColumnIndex("adcode"));
            String cityCode = cursor.getString(cursor.getColumnIndex("citycode"));
            list.add(new CityEntry(id, city, adcode, cityCode));
        }
        if (cursor != null) cursor.close();
        return list;
    }

    /**
     * Synchronized on the class so concurrent first calls create the helper and seed the table
     * only once.
     */
    public synchronized static void getInstance(Context context) {
        if (dbOpenHelper == null) {
            dbOpenHelper = CityDBHelper.getInstance(context);
            // Seeding happens only when this call created the helper; if the constructor already
            // set it, this call does nothing.
            CityDBManager.initTestData();
        }
    }

    private synchronized void getSQLiteProxy(Context context) {
        if (dbOpenHelper == null) {
            synchronized (CityDBManager.class) {
                if (dbOpenHelper == null) {
                    dbOpenHelper = CityDBHelper.getInstance(context);
                }
            }
        }
    }

    @SuppressLint("Range")
    public static void initTestData() {
        SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
        // When citycode is absent, the helper's onOpen is run on the writable handle before the
        // count query.
        if (!isTableExists("citycode")) {
            dbOpenHelper.onOpen(db);
        }
        LogUtils.d(TAG, "initTestData isTableExists" + isTableExists("citycode"));
        Cursor cursor = dbOpenHelper.rawQuery("select count(*) as count from citycode");
        if (cursor != null && cursor.moveToNext()) {
            maxCount = cursor.getInt(cursor.getColumnIndex("count"));
        }
        LogUtils.d(TAG, "initTestData xxx " + maxCount);
        if (cursor != null) cursor.close();
        // More than one row counts as already filled; with 0 or 1 rows the test SQL is inserted
        // again.
        if (maxCount > 1) return;

        // setTransactionSuccessful before endTransaction makes endTransaction commit the inserted
        // rows in one batch.
        db.beginTransaction();
        dbOpenHelper.insertTestSql(db);
        try {
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public static boolean isTableExists(String tableName) {
        // 检查数据库是否存在表
        boolean isTableExists = false;
        SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
        // Looks for a table entry with this name in sqlite_master; dots become underscores first,
        // so "a.b" is checked as "a_b".
        Cursor cursor = db.query("sqlite_master", null, "type = 'table' and name = ?",
                new String[]{tableName.replaceAll("\\.", "_")}, null, null, null);
        // Any matching row means the table exists; zero rows leaves the result false.
        if (cursor.getCount() > 0) {
            isTableExists = true;
        }
        cursor.close();
        return isTableExists;
    }

    /**
     * 销毁数据库连接
     */
    public void closeDcmDao() {
        if (dbOpenHelper != null) {
            // Closes the shared helper that every instance and static method uses, not just this
            // instance's view of it.
            dbOpenHelper.close();
        }

    }

    /**
     * 销毁 DB
     */
    public void destoryDB() {
        if (dbOpenHelper != null) {
            // The writable handle is fetched before the helper closes so that handle can be closed
            // explicitly too.
            SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
            dbOpenHelper.close();
            db.close();

        }
    }

    /**
     * 仅第一次调用时返回 true
     */
    public synchronized Boolean isDataBaseOpen(Context context) {
        if (dbOpenHelper == null) {
            getSQLiteProxy(context);
        }
        // The counter is static, so true comes back once per process rather than once per
        // instance; the second and later calls return false.
        int i = atomicInteger.incrementAndGet();
        if (i == 1) {
            return true;
        }
        return false;
    }

    private static String checkValue(String value) {
        if (value == null) {
            value = "";
        }
        return value;
    }
}
