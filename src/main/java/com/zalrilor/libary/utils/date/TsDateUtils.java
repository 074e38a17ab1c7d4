package com.zalrilor.libary.utils.date;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Day comparisons and display texts for timestamps (epoch milliseconds), in the device's time
 * zone.
 */
public class TsDateUtils {

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /**
     * True when both timestamps fall on the same calendar day.
     */
    public static boolean isSameDay(long time1, long time2) {
        Calendar c1 = Calendar.getInstance();
        c1.setTimeInMillis(time1);
        Calendar c2 = Calendar.getInstance();
        c2.setTimeInMillis(time2);
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Now as "yyyy-MM-dd HH:mm:ss".
     */
    public static String getCurDate() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
    }

    /**
     * The timestamp's day as "MM月dd日".
     */
    public static String getMonthAndDay(long time) {
        return new SimpleDateFormat("MM月dd日", Locale.getDefault()).format(new Date(time));
    }

    /**
     * Parses text in the given pattern to epoch milliseconds; 0 when it does not parse.
     */
    public static long getStringToDate(String dateString, String pattern) {
        if (TextUtils.isEmpty(dateString)) {
            return 0;
        }
        try {
            Date date = new SimpleDateFormat(pattern, Locale.getDefault()).parse(dateString);
            return date == null ? 0 : date.getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * How long ago a publish time was, for list items: "刚刚" under a minute, "N分钟前" under an
     * hour, "N小时前" under a day, "N天前" under 30 days, else the day "yyyy-MM-dd". The time may
     * be epoch seconds, epoch milliseconds or "yyyy-MM-dd HH:mm:ss"; "" when it cannot be read.
     */
    public static String getStandardDate(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        long millis;
        String text = time.trim();
        try {
            long value = Long.parseLong(text);
            millis = value < 100000000000L ? value * 1000L : value;
        } catch (NumberFormatException e) {
            millis = getStringToDate(text, "yyyy-MM-dd HH:mm:ss");
            if (millis == 0) {
                millis = getStringToDate(text, "yyyy-MM-dd HH:mm");
            }
            if (millis == 0) {
                return text;
            }
        }
        long diff = System.currentTimeMillis() - millis;
        if (diff < MINUTE) {
            return "刚刚";
        } else if (diff < HOUR) {
            return diff / MINUTE + "分钟前";
        } else if (diff < DAY) {
            return diff / HOUR + "小时前";
        } else if (diff < 30 * DAY) {
            return diff / DAY + "天前";
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(millis));
    }
}
