package com.caldatra.base.bean;

import java.util.Calendar;
import java.util.Locale;

/**
 * One month of a loan repayment schedule: the loan's figures and this month's interest, principal,
 * payment, remaining principal and principal repaid so far, with the payment date.
 */
public class LoanBean {
    /**
     * The getters give back exactly what the constructor received.
     */
    private final int id;
    private final double all;
    private final double allMoney;
    private final double monthInt;
    private final double liMonth;
    private final double benMonth;
    private final double allMonth;
    private final double remainMoney;
    private final double javaMoney;
    private final int year;
    private final int month;
    private final int day;

    /**
     * @param all       the loan amount
     * @param allMoney  the total repaid over the term
     * @param monthInt  the number of monthly payments
     * @param liMonth   this month's interest
     * @param benMonth  this month's principal
     * @param allMonth  this month's payment
     * @param javaMoney the principal repaid up to this month
     * @param month     the payment month, 1 to 12 (0 stands for December of the year before)
     */
    public LoanBean(int id, double all, double allMoney, double yearRate, double monthRate, double years,
            double monthInt, double liMonth, double benMonth, double allMonth, double remainMoney,
            double javaMoney, int year, int month, int day) {
        this.id = id;
        this.all = all;
        this.allMoney = allMoney;
        this.monthInt = monthInt;
        this.liMonth = liMonth;
        this.benMonth = benMonth;
        this.allMonth = allMonth;
        this.remainMoney = remainMoney;
        this.javaMoney = javaMoney;
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getId() {
        return id;
    }

    public double getAll() {
        return all;
    }

    public double getAllMoney() {
        return allMoney;
    }

    public double getMonthInt() {
        return monthInt;
    }

    public double getLiMonth() {
        return liMonth;
    }

    public double getBenMonth() {
        return benMonth;
    }

    public double getAllMonth() {
        return allMonth;
    }

    public double getRemainMoney() {
        return remainMoney;
    }

    public double getJavaMoney() {
        return javaMoney;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    /**
     * The payment date as yyyy-MM-dd: month 0 rolls back to December of the year before, and a day
     * past the month's end falls on its last day.
     */
    public String getTime(int year, int month, int day) {
        // The result is built only from the arguments, not from this bean's year, month and day.
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes the time of day, so the current time cannot carry into the date.
        calendar.clear();
        // Calendar months run 0 to 11, so month 0 becomes -1, and the lenient Calendar rolls it to
        // December of the year before. Setting day 1 first keeps today's day from pushing the
        // month over.
        calendar.set(year, month - 1, 1);
        // Example: (2024, 2, 31) gives a maximum of 29, so "2024-02-29"; (2024, 0, 15) gives
        // "2023-12-15".
        calendar.set(Calendar.DAY_OF_MONTH, Math.min(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        // %tF is yyyy-MM-dd, and Locale.ROOT keeps the digits ASCII.
        return String.format(Locale.ROOT, "%tF", calendar);
    }
}
