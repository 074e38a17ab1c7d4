package app.shared;

import com.zalrilor.libary.utils.TsTimeUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Week-day label of a forecast column: 昨天 / 今天 / 明天 for the days around today, else the short
 * week-day name (周一 … 周日). The day formatter is created once, on first use (init()).
 */
public final class WeekDayFormat {
    public static SimpleDateFormat formatter;

    private WeekDayFormat() {
    }

    public static synchronized void init() {
        if (formatter == null) {
            formatter = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        }
    }

    public static String formatWeekDay(Date date) {
        if (date == null) return "";
        if (formatter == null) init();
        Date today = TsTimeUtils.getDateToday();
        long dayMs = 24L * 60 * 60 * 1000;
        String day = formatter.format(date);
        if (day.equals(formatter.format(today))) return "今天";
        if (day.equals(formatter.format(new Date(today.getTime() + dayMs)))) return "明天";
        if (day.equals(formatter.format(new Date(today.getTime() - dayMs)))) return "昨天";
        return TsTimeUtils.week_referred(date);
    }
}
