package com.cydadex.library.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    /** Formats a time in milliseconds, e.g. pattern "yyyy-MM-dd". */
    public static String getLongToString(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    /** Today (now) in the given pattern. */
    public static String getDate(String pattern) {
        return getLongToString(System.currentTimeMillis(), pattern);
    }
}
