/*
 * Calendar helpers for shifting dates and comparing calendar days in the default time zone, plus a
 * check whether a millisecond time stored under a key falls on today. isWithinDays combines
 * addDays and isSameDay and logs each moment through the shared DATE_FORMAT.
 */
package app.util;

import android.content.Context;
import android.text.TextUtils;

import com.zalrilor.libary.utils.TsMmkvUtils;
import com.zalrilor.libary.utils.log.TsLog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    /**
     * Uses the default time zone and locale, so day fields follow the device settings.
     */
    public static Calendar getCalendar(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal;
    }

    /**
     * add days and return new date
     * @param date           date to operate
     * @param day            days to add
     * @return new date
     */
    public static Date addDays(Date date, int day) {
        Calendar cal = getCalendar(date);
        // Calendar.add rolls over months and years and keeps the time of day: day 30 of a 31-day
        // month plus 3 gives day 2 of the next month.
        cal.add(Calendar.DATE, day);
        return cal.getTime();
    }


    /**
     * @param time1   待判断的时间戳
     * @param time2   对比的时间戳
     * @param day     加到对比时间上的天数
     * @return time1 是否在 time2 加 day 天当天或之后
     */
    public static boolean isWithinDays(long time1, long time2, int day) {
        TsLog.d("", ">>>>time1" + DATE_FORMAT.format(new Date(time1)));
        TsLog.d("", ">>>>time2" + DATE_FORMAT.format(new Date(time2)));
        Date date1 = new Date(time1);
        Date date3 = addDays(new Date(time2), day);
        TsLog.d("", ">>>>time3" + DATE_FORMAT.format(date3));
        // The same-day check makes the test day-granular: with time2 on day 1 at 18:00 and day =
        // 2, date3 is day 3 at 18:00, and time1 on day 3 at 09:00 still returns true though it is
        // earlier.
        if (isSameDay(date1, date3)) {
            return true;
        }
        return !date1.before(date3);
    }

    public static boolean isSameDay(Date date1, Date date2) {
        // Either date null gives false.
        if (date1 != null && date2 != null) {
            Calendar cal1 = getCalendar(date1);
            int year1 = cal1.get(Calendar.YEAR);
            int month1 = cal1.get(Calendar.MONTH);
            int day1 = cal1.get(Calendar.DAY_OF_MONTH);

            Calendar cal2 = getCalendar(date2);
            int year2 = cal2.get(Calendar.YEAR);
            int month2 = cal2.get(Calendar.MONTH);
            int day2 = cal2.get(Calendar.DAY_OF_MONTH);
            return year2 == year1 && month2 == month1 && day2 == day1;
        }

        return false;
    }

    public static boolean isStoredDateToday(Context context, String prefName) {
        boolean ret = false;
        try {
            Calendar calendarToday = Calendar.getInstance();
            Calendar calendarSave = Calendar.getInstance();
            // A missing key yields 0, which is not today, so the result is false; any exception
            // also gives false.
            Long saveMillis = TsMmkvUtils.getInstance().getLong(prefName, 0);
            if (!TextUtils.isEmpty(saveMillis + "")) {
                calendarSave.setTimeInMillis(saveMillis);
                boolean isSameYear = calendarToday.get(Calendar.YEAR) == calendarSave.get(Calendar.YEAR);
                // Day-of-year alone would match the same day in other years, hence the separate
                // year check.
                boolean isSameDay = calendarToday.get(Calendar.DAY_OF_YEAR) - calendarSave.get(Calendar.DAY_OF_YEAR)== 0;
                ret = isSameYear && isSameDay;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }
}
