package util;

/**
 * Days of a month of the Gregorian calendar.
 */
public final class CalendarUtils {

    private CalendarUtils() {
    }

    /** Days of [month] (1 to 12) of [year]. */
    public static int getMonthDaysCount(int year, int month) {
        java.util.Calendar first = java.util.Calendar.getInstance();
        // clear() drops the current time, so only the date set below counts.
        first.clear();
        // Calendar months count from 0. Month 2 of 2024 becomes index 1, giving 29 days.
        first.set(year, month - 1, 1);
        return first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    /** Same as [getMonthDaysCount]. */
    public static int getDaysInMonth(int year, int month) {
        return getMonthDaysCount(year, month);
    }
}
