/*
 * Holds the three seed SQL strings for the city code table as public static final constants; other
 * code reads them directly, and nothing in this class runs or checks them.
 */
package com.caldatra.base.database.helper;

/**
 * The seed SQL of the city code table (CityDBHelper.insertTestSql). The project does not hold
 * the city data and none is made up here: the three parts are empty, so the seed step
 * (CityDBManager.getInstance / initTestData, which nothing calls) stops with an SQLiteException
 * until the data is supplied; the table otherwise holds only the rows written into it.
 */
public class CityUtils {
    public static final String insertTestSql1 = "";
    public static final String insertTestSql2 = "";
    public static final String insertTestSql3 = "";
}
