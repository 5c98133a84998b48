/*
 * Reads and writes five calendar display settings in one private SharedPreferences file: two int
 * types and three float text sizes. Every call looks up the file by name again rather than caching
 * it, and each setter opens an editor, puts one value and commits it synchronously before
 * returning.
 */
package com.caldatra.calendar.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class ShareUtils {
    /**
     * The key and file names are public and not final; reassigning one changes the key every later
     * getter and setter uses, and values saved under the old name are no longer read.
     */
    public static String holidaySize = "holiday_size";
    public static String holidayType = "holiday_type";
    public static String legalType = "legal_type";
    public static String lunarSize = "lunar_size";
    public static String shareName = "calender_share";
    public static String solarSize = "solar_size";

    public static int getCalenderType(Context context) {
        // Mode 0 is Context.MODE_PRIVATE; when no calendar type has been stored yet, the type
        // reads as 1.
        return context.getSharedPreferences(shareName, 0).getInt(holidayType, 1);
    }

    /**
     * Size getters return the caller's default until a size has been saved, e.g.
     * getHolidaySize(ctx, 14f) gives 14f on first run and the stored float afterwards.
     */
    public static float getHolidaySize(Context context, float defaultSize) {
        return context.getSharedPreferences(shareName, 0).getFloat(holidaySize, defaultSize);
    }

    public static int getLegalType(Context context) {
        // The legal type defaults to 0, unlike the calendar type, which defaults to 1.
        return context.getSharedPreferences(shareName, 0).getInt(legalType, 0);
    }

    public static float getLunarSize(Context context, float defaultSize) {
        return context.getSharedPreferences(shareName, 0).getFloat(lunarSize, defaultSize);
    }

    public static float getSolarSize(Context context, float defaultSize) {
        return context.getSharedPreferences(shareName, 0).getFloat(solarSize, defaultSize);
    }

    public static void setCalenderType(Context context, int type) {
        SharedPreferences.Editor editor = context.getSharedPreferences(shareName, 0).edit();
        editor.putInt(holidayType, type);
        // commit() blocks the calling thread until the write finishes, and its boolean result is
        // not passed back to the caller.
        editor.commit();
    }

    public static void setHolidaySize(Context context, float size) {
        SharedPreferences.Editor editor = context.getSharedPreferences(shareName, 0).edit();
        editor.putFloat(holidaySize, size);
        editor.commit();
    }

    public static void setLegalType(Context context, int type) {
        SharedPreferences.Editor editor = context.getSharedPreferences(shareName, 0).edit();
        editor.putInt(legalType, type);
        editor.commit();
    }

    public static void setLunarSize(Context context, float size) {
        SharedPreferences.Editor editor = context.getSharedPreferences(shareName, 0).edit();
        editor.putFloat(lunarSize, size);
        editor.commit();
    }

    public static void setSolarSize(Context context, float size) {
        SharedPreferences.Editor editor = context.getSharedPreferences(shareName, 0).edit();
        editor.putFloat(solarSize, size);
        editor.commit();
    }
}
