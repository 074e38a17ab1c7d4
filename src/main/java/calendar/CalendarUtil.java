/*
 * Formats a date as a solar month-and-day string with its weekday, and as a lunar date through the
 * ICU Chinese calendar; each no-argument method formats the current moment.
 */
package calendar;

import android.icu.util.ChineseCalendar;
import android.os.Build;

import java.util.Calendar;
import java.util.Date;

/**
 * Today's date for the start screen: the solar date with the weekday, and the lunar date.
 */
public final class CalendarUtil {
    /**
     * Indexed from Sunday, matching Calendar.DAY_OF_WEEK minus one.
     */
    private static final String[] WEEK_DAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
    /**
     * Twelve names indexed by ChineseCalendar's zero-based MONTH.
     */
    private static final String[] LUNAR_MONTHS = {"正月", "二月", "三月", "四月", "五月", "六月",
            "七月", "八月", "九月", "十月", "冬月", "腊月"};
    private static final String[] DAY_UNITS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    private CalendarUtil() {
    }

    /** e.g. "12月17日 星期三" */
    public static String getSolarDate() {
        return getSolarDate(new Date());
    }

    public static String getSolarDate(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // Calendar.MONTH counts from 0, so December (11) prints as 12; DAY_OF_WEEK runs from 1
        // (Sunday) to 7 (Saturday).
        return (c.get(Calendar.MONTH) + 1) + "月" + c.get(Calendar.DAY_OF_MONTH) + "日 "
                + WEEK_DAYS[c.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /** e.g. "农历冬月廿七"; empty below Android 7, which has no Chinese calendar. */
    public static String getLunarDate() {
        return getLunarDate(new Date());
    }

    public static String getLunarDate(Date date) {
        // android.icu.util.ChineseCalendar exists only from API 24, so older devices get the empty
        // string.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return "";
        }
        ChineseCalendar chinese = new ChineseCalendar(date);
        int month = chinese.get(ChineseCalendar.MONTH);
        int day = chinese.get(ChineseCalendar.DAY_OF_MONTH);
        // A leap month carries the same MONTH value as the month before it, so only this prefix
        // tells the two apart.
        boolean leap = chinese.get(ChineseCalendar.IS_LEAP_MONTH) == 1;
        return "农历" + (leap ? "闰" : "") + LUNAR_MONTHS[month] + lunarDay(day);
    }

    /**
     * Expects 1 to 30; for example, 10 takes DAY_UNITS[9] after 初, 17 takes DAY_UNITS[6] after 十,
     * and 27 takes DAY_UNITS[6] after 廿.
     */
    static String lunarDay(int day) {
        if (day <= 10) {
            return "初" + DAY_UNITS[day - 1];
        }
        if (day < 20) {
            return "十" + DAY_UNITS[day - 11];
        }
        if (day == 20) {
            return "二十";
        }
        if (day < 30) {
            return "廿" + DAY_UNITS[day - 21];
        }
        return "三十";
    }
}
