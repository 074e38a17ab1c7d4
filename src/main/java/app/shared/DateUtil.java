/*
 * Day-level date helpers built on the default-zone Calendar. toCalendar wraps a Date, and addDays
 * and isSameDay build on it. isReachedAfterDays and isWithinInterval compare two epoch-millisecond
 * times by calendar day rather than by exact instant. isSavedToday reads a stored millisecond
 * timestamp from the shared TsMmkvUtils store and tests whether it falls on today's date.
 */
package app.shared;

import android.content.Context;
import android.text.TextUtils;

import com.zalrilor.libary.utils.TsMmkvUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    /**
     * Shared pattern for a full date and time with 24-hour clock, built once in the device's
     * default locale.
     */
    public static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    public static Calendar toCalendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    /**
     * Calendar.add with DATE rolls the month and year over, so adding 3 days to the 30th of a
     * 31-day month lands on the 2nd of the next month. A negative count moves backwards, and the
     * time of day is kept.
     */
    public static Date addDays(Date d, int days) {
        Calendar calendar = toCalendar(d);
        calendar.add(Calendar.DATE, days);
        return calendar.getTime();
    }

    /**
     * 功能描述：判断指定时间是否不早于当前时间加指定天数后的时间（同一天也算）
     *
     * @param startTime 指定的时间
     * @param curTime   当前时间
     * @param dayNum    天数
     */
    public static boolean isReachedAfterDays(long startTime, long curTime, int dayNum) {
        Date startDate = new Date(startTime);
        Date needDate = addDays(new Date(curTime), dayNum);

        // The same-day check comes first so that a startTime earlier in the target day still
        // counts as reached. For example, curTime at 18:00 with dayNum 2 gives a target of 18:00
        // two days later, and a startTime of 08:00 on that day returns true even though it is
        // before the target instant.
        if (isSameDay(startDate, needDate)) {
            return true;
        } else if (startDate.before(needDate)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Whether curTime still lies within dayNum days after startTime (day granularity, the
     * opposite of isReachedAfterDays(curTime, startTime, dayNum)).
     */
    public static boolean isWithinInterval(long curTime, long startTime, int dayNum) {
        return !isReachedAfterDays(curTime, startTime, dayNum);
    }

    public static boolean isSameDay(Date date, Date date1) {
        // Either argument being null gives false rather than a NullPointerException from
        // toCalendar.
        if (date == null || date1 == null) return false;
        Calendar c1 = toCalendar(date);
        int year1 = c1.get(Calendar.YEAR);
        int month1 = c1.get(Calendar.MONTH);
        int day1 = c1.get(Calendar.DAY_OF_MONTH);
        Calendar c2 = toCalendar(date1);
        int year2 = c2.get(Calendar.YEAR);
        int month2 = c2.get(Calendar.MONTH);
        int day2 = c2.get(Calendar.DAY_OF_MONTH);
        return year2 == year1 && month2 == month1 && day2 == day1;
    }

    public static boolean isSavedToday(Context context, String timekey) {
        boolean result = false;
        try {
            Calendar calendar2 = Calendar.getInstance();
            Calendar calendarSign = Calendar.getInstance();
            // A missing key yields 0, the epoch start, which lies in a past year, so the year
            // check below returns false.
            Long timeSign = TsMmkvUtils.getInstance().getLong(timekey, 0L);
            if (!TextUtils.isEmpty(timeSign + "")) {
                calendarSign.setTimeInMillis(timeSign);
                // Equal year together with equal day-of-year identifies one calendar date in the
                // default zone.
                int days = calendar2.get(Calendar.DAY_OF_YEAR) - calendarSign.get(Calendar.DAY_OF_YEAR);
                result = calendar2.get(Calendar.YEAR) == calendarSign.get(Calendar.YEAR) && days == 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
