package com.lanlevio.pocketscore.bean2;

/**
 * One day of the match date strip: date is yyyy-MM-dd for the request, day the label shown (the day
 * of month, or 今日).
 */
public class TimeData {
    private String date;
    private String day;

    /**
     * No setters, so a TimeData never changes; build a new one for another day.
     */
    public TimeData(String date, String day) {
        this.date = date;
        this.day = day;
    }

    public String getDate() {
        return date;
    }

    public String getDay() {
        return day;
    }
}
