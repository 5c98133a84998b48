/*
 * Holds one memo as a mutable row. The empty constructor suits filling through setters, and the
 * full one takes every field at once; each getter returns what was last stored. No method derives
 * one field from another, so the text times, the millisecond times and the split reminder fields
 * stay in step only if the caller writes them together.
 */
package com.caldatra.base.database.entity;

/**
 * One memo of the note table: its title and text, when it was written and changed, when it reminds
 * (also split into year, month 1-12, day, hour, minute and week day 0-6 from Sunday), its repeat
 * (0 none, 1 weekly, 2 monthly) and its colour key ("svg_red", ...).
 */
public class NoteBean {
    private int id;
    private String title;
    private String content;
    /**
     * add_time and update_time are text while addMillSeconds is a number, and setting one never
     * updates the other.
     */
    private String add_time;
    private String update_time;
    private String remind_time;
    private long addMillSeconds;
    /**
     * The reminder is kept twice: as milliseconds here and as year to minute below. A caller who
     * moves the reminder must set both.
     */
    private long remindMillSeconds;
    private int year;
    private int month;
    private int day;
    private int hour;
    private int minute;
    private int week;
    private int loop;
    private String color;

    /**
     * Leaves numbers at 0 and strings null. A new bean therefore reads loop 0 (no repeat) and week
     * 0 (Sunday), while month 0 lies outside 1-12 until set.
     */
    public NoteBean() {
    }

    /**
     * Arguments are positional and follow field order. Year, month, day, hour and minute are all
     * int, so swapping two of them still compiles.
     */
    public NoteBean(int id, String title, String content, String add_time, String update_time, String remind_time,
            long addMillSeconds, long remindMillSeconds, int year, int month, int day, int hour, int minute, int week, int loop, String color) {
        this.id = id;
        this.title = title;
        this.content = content;
        this.add_time = add_time;
        this.update_time = update_time;
        this.remind_time = remind_time;
        this.addMillSeconds = addMillSeconds;
        this.remindMillSeconds = remindMillSeconds;
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
        this.week = week;
        this.loop = loop;
        this.color = color;
    }

    public int getId() {
        return id;
    }

    /**
     * The id is whatever the caller sets, and nothing here checks it against other notes.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getRemind_time() {
        return remind_time;
    }

    public void setRemind_time(String remind_time) {
        this.remind_time = remind_time;
    }

    public long getAddMillSeconds() {
        return addMillSeconds;
    }

    public void setAddMillSeconds(long addMillSeconds) {
        this.addMillSeconds = addMillSeconds;
    }

    public long getRemindMillSeconds() {
        return remindMillSeconds;
    }

    public void setRemindMillSeconds(long remindMillSeconds) {
        this.remindMillSeconds = remindMillSeconds;
    }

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

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public int getWeek() {
        return week;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public int getLoop() {
        return loop;
    }

    public void setLoop(int loop) {
        this.loop = loop;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
