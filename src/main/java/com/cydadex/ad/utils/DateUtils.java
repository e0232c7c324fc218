package com.cydadex.ad.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    private static final String[] WEEKDAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /**
     * True when the current time, read in the given pattern, is later than time: with
     * "yyyy-MM-dd" from the day after the date on, with "HH:mm" from the minute after that time
     * until midnight. An unreadable time gives false.
     */
    public static boolean compareDate(String time, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        try {
            Date now = format.parse(format.format(new Date()));
            return now.after(format.parse(time));
        } catch (ParseException e) {
            return false;
        }
    }

    /** The current date or time in the given pattern. */
    public static String getDate(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }

    /** "周一".."周日" for a "yyyy-MM-dd" date, "" when it can't be read. */
    public static String getWeekday(String date) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date));
        } catch (ParseException e) {
            return "";
        }
        return WEEKDAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }
}
