package com.callelia.youxuan.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers. Dates travel as "yyyy-MM-dd" text unless a pattern is given.
 */
public class QJDateUtils {

    public static final String PATTERN_DATE = "yyyy-MM-dd";

    /**
     * Patterns the server's date texts come in, tried in this order by convertStr2Str.
     */
    private static final String[] PARSE_PATTERNS = {
            "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd"
    };

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /**
     * Now, in epoch milliseconds.
     */
    public static long getCurrentLong() {
        return System.currentTimeMillis();
    }

    /**
     * Today as "yyyy-MM-dd".
     */
    public static String getCurrentDate() {
        return getCurrentDate(PATTERN_DATE);
    }

    public static String getCurrentDate(String pattern) {
        return formatDate(new Date(), pattern);
    }

    /**
     * The day of the given epoch milliseconds as "yyyy-MM-dd".
     */
    public static String getDateByLong(long time) {
        return formatDate(new Date(time), PATTERN_DATE);
    }

    /**
     * date as "yyyy-MM-dd"; null gives null.
     */
    public static String formatDate(Date date) {
        return formatDate(date, PATTERN_DATE);
    }

    public static String formatDate(Date date, String pattern) {
        if (date == null) {
            return null;
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * Reads a "yyyy-MM-dd" text (a time after it is ignored); null when it is not one.
     */
    public static Date parseDate(String date) {
        if (date == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(PATTERN_DATE, Locale.CHINA).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Rewrites a date text of the server in pattern, e.g. "2019-05-01 12:00:00" with "MM-dd" gives
     * "05-01". A text that fits none of the known patterns is returned as it is.
     */
    public static String convertStr2Str(String date, String pattern) {
        if (date == null || date.length() == 0) {
            return date;
        }
        for (String parsePattern : PARSE_PATTERNS) {
            try {
                SimpleDateFormat format = new SimpleDateFormat(parsePattern, Locale.CHINA);
                format.setLenient(false);
                return formatDate(format.parse(date), pattern);
            } catch (ParseException e) {
                // try the next pattern
            }
        }
        return date;
    }

    /**
     * The day before a "yyyy-MM-dd" day, in the same form.
     */
    public static String getSpecifiedDayBefore(String specifiedDay) {
        return addDays(specifiedDay, -1);
    }

    /**
     * The day after a "yyyy-MM-dd" day, in the same form.
     */
    public static String getSpecifiedDayAfter(String specifiedDay) {
        return addDays(specifiedDay, 1);
    }

    private static String addDays(String day, int days) {
        Date date = parseDate(day);
        if (date == null) {
            return day;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return formatDate(calendar.getTime(), PATTERN_DATE);
    }

    /**
     * How long ago date was, for feeds and comments: "刚刚" under a minute, then minutes, hours
     * and (under a week) days ago, else the day itself ("MM-dd" this year, "yyyy-MM-dd" before).
     */
    public static String getDisTime(Date date) {
        if (date == null) {
            return "";
        }
        long diff = System.currentTimeMillis() - date.getTime();
        if (diff < MINUTE) {
            return "刚刚";
        } else if (diff < HOUR) {
            return (diff / MINUTE) + "分钟前";
        } else if (diff < DAY) {
            return (diff / HOUR) + "小时前";
        } else if (diff < 7 * DAY) {
            return (diff / DAY) + "天前";
        }
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        Calendar now = Calendar.getInstance();
        if (then.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
            return formatDate(date, "MM-dd");
        }
        return formatDate(date, PATTERN_DATE);
    }
}
