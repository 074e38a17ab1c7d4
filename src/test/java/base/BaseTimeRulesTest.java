package base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.zalrilor.libary.utils.TsMmkvUtils;
import com.zalrilor.libary.utils.TsTimeUtils;
import com.zalrilor.libary.utils.date.TsDateUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Calendar;
import java.util.Date;

import app.util.DateUtils;
import app.util.TimeUtils;

/**
 * The date and time rules the weather screens rest on: which day an entry belongs to (today,
 * tomorrow, yesterday labels), which hour slot is "now", day or night from sunrise and sunset,
 * and how long cached weather stays valid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseTimeRulesTest {

    private static final long HOUR = 60 * 60 * 1000L;
    private static final long DAY = 24 * HOUR;

    @Before
    public void setUp() {
        TsMmkvUtils.init(RuntimeEnvironment.getApplication());
    }

    private static Date at(int year, int month, int day, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day, hour, minute, 0);
        return c.getTime();
    }

    @Test
    public void dayLabelsFollowTheCalendarDayNotTwentyFourHours() {
        Date now = new Date();
        assertTrue(TsTimeUtils.isSameDate(now, TsTimeUtils.getDateToday()));
        assertTrue(TsTimeUtils.isSameDate(new Date(now.getTime() + DAY), TsTimeUtils.getDateTomorrow()));
        assertTrue(TsTimeUtils.isSameDate(new Date(now.getTime() + 2 * DAY), TsTimeUtils.getDateTheDayAfterTomorrow()));
        assertTrue(TsTimeUtils.isSameDate(new Date(now.getTime() - DAY), TsTimeUtils.getYesterdayDateFromCurrent()));
        // 23:59 and 00:01 are two minutes apart but on two days
        assertFalse(TsTimeUtils.isSameDate(at(2024, 5, 1, 23, 59), at(2024, 5, 2, 0, 1)));
        // the server sends epoch milliseconds in strings; both forms compare alike
        String morning = String.valueOf(at(2024, 5, 1, 8, 0).getTime());
        assertTrue(TsTimeUtils.isSameDate(morning, "2024-05-01"));
        assertFalse(TsTimeUtils.isSameDate("0", morning));
        // yesterday and earlier count as old, today does not
        assertTrue(TsTimeUtils.isOldDate(at(2024, 4, 30, 23, 0), at(2024, 5, 1, 0, 0)));
        assertFalse(TsTimeUtils.isOldDate(at(2024, 5, 1, 23, 0), at(2024, 5, 1, 0, 0)));
        assertEquals("周三", TsTimeUtils.week_referred(at(2024, 5, 1, 12, 0)));
        assertEquals("星期三", TsTimeUtils.xq_referred(at(2024, 5, 1, 12, 0)));
    }

    @Test
    public void currentHourSlotIsFoundInTheFormattedHourEntries() {
        long now = System.currentTimeMillis();
        String slot = TsTimeUtils.getCurrentYYYYMMDDHH();
        assertTrue(TsTimeUtils.formatDateTime(String.valueOf(now)).contains(slot));
        assertFalse(TsTimeUtils.formatDateTime(String.valueOf(now - HOUR)).contains(slot));
        assertTrue(TsTimeUtils.isSameHour(new Date(now), TsTimeUtils.dealDate(String.valueOf(now))));
        // hour labels and the voice time picker use "HH:mm"
        assertEquals("08:05", TsTimeUtils.getHH(at(2024, 5, 1, 8, 5)));
        assertEquals("", TsTimeUtils.getHH(TsTimeUtils.dealDate("not a time")));
        // entries left in the day from an entry's hour, and the day index of an entry
        assertEquals(12, TsTimeUtils.getCurrentHoursStep(at(2024, 5, 1, 12, 0)));
        assertEquals(1, TsTimeUtils.getCurrentIndex(at(2024, 5, 1, 23, 0),
                String.valueOf(at(2024, 5, 2, 1, 0).getTime())));
    }

    @Test
    public void dayIsBetweenSunriseAndSunset() {
        assertTrue(TsTimeUtils.compareTimeAndNow("06:12", "18:45", "12:00"));
        assertTrue(TsTimeUtils.compareTimeAndNow("06:12", "18:45", "06:12"));
        assertFalse(TsTimeUtils.compareTimeAndNow("06:12", "18:45", "18:46"));
        assertFalse(TsTimeUtils.compareTimeAndNow("06:12", "18:45", "05:00"));
        // an hour entry's label is compared the same way
        assertFalse(TsTimeUtils.compareTimeAndNow("06:12", "18:45",
                TsTimeUtils.getHH(at(2024, 5, 1, 22, 0))));
        // unreadable sun times never make it day
        assertFalse(TsTimeUtils.compareTimeAndNow("", "18:45", "12:00"));
    }

    @Test
    public void storedDaysAndIntervals() {
        // once-a-day prompts: a saved "yyyy-MM-dd" of today counts as today
        assertTrue(TsTimeUtils.isToday(TsTimeUtils.getCurrDate()));
        assertFalse(TsTimeUtils.isToday(TsTimeUtils.parseYyyyMmDd(new Date(System.currentTimeMillis() - DAY))));
        assertTrue(TsTimeUtils.judgeYYYYMMDD("2024-04-30", "2024-05-01") < 0);
        assertEquals(0, TsTimeUtils.judgeYYYYMMDD("2024-05-01", TsTimeUtils.parseYyyyMmDd(at(2024, 5, 1, 20, 0))));
        assertTrue(TsDateUtils.isSameDay(at(2024, 5, 1, 0, 0).getTime(), at(2024, 5, 1, 23, 59).getTime()));

        // app.util.DateUtils: on or after the given number of days
        long start = at(2024, 5, 1, 9, 0).getTime();
        assertTrue(DateUtils.isWithinDays(at(2024, 5, 4, 1, 0).getTime(), start, 3));
        assertFalse(DateUtils.isWithinDays(at(2024, 5, 3, 23, 0).getTime(), start, 3));

        // a day saved in the settings store
        TsMmkvUtils.getInstance().putLong("base_test_day", System.currentTimeMillis());
        assertTrue(DateUtils.isStoredDateToday(RuntimeEnvironment.getApplication(), "base_test_day"));
        TsMmkvUtils.getInstance().putLong("base_test_day", System.currentTimeMillis() - 2 * DAY);
        assertFalse(DateUtils.isStoredDateToday(RuntimeEnvironment.getApplication(), "base_test_day"));
    }

    @Test
    public void cachedWeatherExpiresAfterTenMinutes() {
        long now = System.currentTimeMillis();
        assertTrue(TimeUtils.isTimeValid(now - 60 * 1000L));
        assertFalse(TimeUtils.isTimeValid(now - 11 * 60 * 1000L));
        // nothing saved reads as 0
        assertFalse(TimeUtils.isTimeValid(0));
    }
}
