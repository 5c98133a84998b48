package com.haibin.calendarview;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for CalendarView's Calendar (com.haibin.calendarview, a modified fork, not served
 * here): one day, with the marks shown on it: schemes (a text such as "假" in its colour) and, from
 * the fork, memos (a colour and a text such as "事").
 */
public class Calendar implements Serializable {
    /**
     * Object's equals applies here, so two Calendars for the same day are unequal; the library's
     * equals compares year, month and day.
     */
    private int year;
    private int month;
    private int day;
    private String scheme;
    private int schemeColor;
    private final List<Scheme> schemes = new ArrayList<>();
    private String memo;
    private int memoColor;
    private final List<Memo> memos = new ArrayList<>();

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public int getSchemeColor() {
        return schemeColor;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    public void addScheme(Scheme scheme) {
        schemes.add(scheme);
    }

    public void addScheme(int color, String text) {
        schemes.add(new Scheme(color, text));
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public int getMemoColor() {
        return memoColor;
    }

    public void setMemoColor(int memoColor) {
        this.memoColor = memoColor;
    }

    public void addMemo(Memo memo) {
        memos.add(memo);
    }

    public void addMemo(int color, String text) {
        memos.add(new Memo(color, text));
    }

    /** The key of a day in the mark maps: "yyyyMMdd". */
    @Override
    public String toString() {
        return year + "" + (month < 10 ? "0" + month : month) + (day < 10 ? "0" + day : day);
    }

    /** A mark of a day: its colour and text. */
    public static class Scheme implements Serializable {
        private int shcemeColor;
        private String scheme;

        public Scheme() {
        }

        public Scheme(int color, String scheme) {
            this.shcemeColor = color;
            this.scheme = scheme;
        }
    }

    /** A memo mark of a day: its colour and text. */
    public static class Memo implements Serializable {
        private int color;
        private String text;

        public Memo() {
        }

        public Memo(int color, String text) {
            this.color = color;
            this.text = text;
        }
    }
}
