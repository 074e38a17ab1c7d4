package app.shared;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates handed to the every-day detail tab ("yyyy-MM-dd", the day the detail opens on) and small
 * conversions around them.
 */
public final class DetailSourceHelper {

    public static final String DAY_PATTERN = "yyyy-MM-dd";

    private DetailSourceHelper() {
    }

    /** The day a card opens the detail on: today. */
    public static String getSource() {
        return new SimpleDateFormat(DAY_PATTERN, Locale.getDefault()).format(new Date());
    }

    /** Same as getSource: the detail opens on today. */
    public static String getDetailSource() {
        return getSource();
    }

    /** "yyyy-MM-dd" to a date; null for an empty or unreadable text. */
    public static Date getDate(String day) {
        if (day == null || day.isEmpty()) {
            return null;
        }
        try {
            return new SimpleDateFormat(DAY_PATTERN, Locale.getDefault()).parse(day);
        } catch (ParseException e) {
            return null;
        }
    }

    /** Epoch milliseconds of a date; 0 for none. */
    public static long getDateTimeMillis(Date date) {
        return date == null ? 0L : date.getTime();
    }

    /** The hour of the day (0-23) at an epoch-millisecond time. */
    public static int getHourOfDay(long timeMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        return calendar.get(Calendar.HOUR_OF_DAY);
    }
}
