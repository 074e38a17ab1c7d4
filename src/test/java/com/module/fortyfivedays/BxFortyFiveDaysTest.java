/*
 * Drives the 45-day weather flow end to end under Robolectric against a backend started for each
 * test. The first test reads the backend's d45_weather days directly over HTTP, then goes from the
 * followed city's home page to its 45-day card, clicks it, and builds the started page from the
 * recorded intent. It walks every calendar page of the ViewPager2 to compare the shown dates and
 * blank cells with the raw answer, then checks a cell label and that a tap moves the selection. A
 * second test checks solar-term and lunar-festival lookups on fixed dates.
 */
package com.module.fortyfivedays;

import static com.obnolor.shida.main.modules.settings.SettingsTestSupport.settleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_sdk.base.http.BxNetworkHelper;
import com.comm.common_sdk.instance.OsCurrentCity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.module.fortyfivedays.mvp.holder.ObnoLorCalendarHolder;
import com.module.fortyfivedays.mvp.ui.activity.BxFortyFiveDaysActivity;
import com.module.fortyfivedays.mvp.ui.fragment.CalendarAdapter;
import com.module.fortyfivedays.mvp.ui.fragment.CalendarSelectFragment;
import com.module.fortyfivedays.util.BxSdkDataFactory;
import com.obnolor.shida.R;
import com.obnolor.shida.main.main.activity.BxMainActivity;
import com.obnolor.shida.tq.main.fragment.mvp.ui.fragment.BxHomeMainFragment;
import com.obnolor.shida.tq.main.holder.item.BxHomeDay45ItemHolder;
import com.obnolor.shida.tq.plugs.AttentionCityManager;
import com.service.dbcitys.entity.AttentionCityEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;

import host.Backend;

/**
 * The 45-day page, opened from the 45-day card of the followed city's home page: the calendar grid
 * holds every day of the answer in its weekday column, today is marked, and a tap marks another day
 * and shows its weather.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BxFortyFiveDaysTest {
    /**
     * Area code used both for the direct backend query and for the current city, so the page and
     * the test ask for the same days.
     */
    private static final String AREA = "110000";

    /**
     * Base URL from Backend.start in setUp; ask appends request paths to it unchanged.
     */
    private String backend;

    @Before
    public void setUp() throws Exception {
        // The backend starts first and the network helper is initialised next, both before any
        // activity is built; the current city singleton gets the same area code the tests query.
        backend = Backend.start();
        BxNetworkHelper.initNetwork();
        OsCurrentCity.getInstance().setAreaCode(AREA);
        OsCurrentCity.getInstance().setCityName("北京");
    }

    @Test
    public void calendarMarksTheDaysItIsGiven() throws Exception {
        // Reference copy of the days, fetched outside the app; everything the calendar shows is
        // compared with this array, so an empty answer would leave the later checks with nothing
        // to compare.
        JsonArray days = ask("weatherdataapi/base/v1?areaCode=" + AREA + "&keys=d45_weather").getAsJsonArray("d45Weather");
        assertTrue("the backend sends no days", days.size() > 0);

        // the followed city's home page, scrolled down to its 45-day card
        AttentionCityEntity city = new AttentionCityEntity();
        city.setAreaCode(AREA);
        city.setCityName("北京");
        city.setCityType(1);
        city.setIsDefault(1);
        city.setAttentionTime("2024-01-01 08:00:00");
        // Storing the city as followed gives the main activity a home page for it, reached as
        // fragment 0 of the main pager.
        AttentionCityManager.getInstance().insertCity(city);
        BxMainActivity main = Robolectric.buildActivity(BxMainActivity.class).setup().visible().get();
        BxHomeMainFragment home = (BxHomeMainFragment) main.pagerAdapter.getFragment(0);
        // Waits up to 8 s until the home fragment has its first page and that page's view binding
        // exists, since the recycler view is only reachable through the binding.
        assertTrue(settleUntil(() -> !home.fragments.isEmpty() && home.fragments.get(0).binding != null, 8000));
        RecyclerView list = home.fragments.get(0).binding.recyclerView;
        // Each failed poll scrolls the list 300 px down, so repeated polling walks the list until
        // a BxHomeDay45ItemHolder is attached, failing after 15 s.
        assertTrue("the home page shows no 45-day card", settleUntil(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (list.getChildViewHolder(list.getChildAt(i)) instanceof BxHomeDay45ItemHolder) return true;
            }
            list.scrollBy(0, 300);
            return false;
        }, 15000));
        // The card is looked up again after polling; if several attached children match, the last
        // one is kept.
        View card = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildViewHolder(list.getChildAt(i)) instanceof BxHomeDay45ItemHolder) card = list.getChildAt(i);
        }
        assertEquals("45日天气趋势", ((TextView) card.findViewById(R.id.title)).getText().toString());
        SystemClock.sleep(600);
        card.performClick();
        // Robolectric records the started intent instead of launching anything, so the 45-day page
        // is built by hand from that intent next.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertNotNull("the 45-day card opened no screen", started);

        BxFortyFiveDaysActivity page = Robolectric.buildActivity(BxFortyFiveDaysActivity.class, started)
                .setup().visible().get();
        RecyclerView cards = page.findViewById(R.id.weather_recyclerview);
        // Adapter position 0 of the page's list must hold the calendar card; polling covers the
        // asynchronous load.
        assertTrue("the 45-day page shows no calendar",
                settleUntil(() -> cards.findViewHolderForAdapterPosition(0) instanceof ObnoLorCalendarHolder, 8000));
        ObnoLorCalendarHolder calendar = (ObnoLorCalendarHolder) cards.findViewHolderForAdapterPosition(0);
        ViewPager2 pager = calendar.itemView.findViewById(R.id.calendar_select_pager);

        // every day of the answer, in order, after the blanks up to the first day's weekday
        Calendar first = Calendar.getInstance();
        first.setTimeInMillis(days.get(0).getAsJsonObject().get("date").getAsLong());
        // Blank cells before the first day for a week starting on Monday: DAY_OF_WEEK runs
        // Sunday=1 to Saturday=7, so Monday gives (2+5)%7=0, Sunday (1+5)%7=6, and a Wednesday
        // first day 2 blanks.
        int blanks = (first.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        List<Long> shownDates = new ArrayList<>();
        int shownBlanks = 0;
        int pages = pager.getAdapter().getItemCount();
        // Each pager page holds 35 cells, five rows of seven, and adding 34 rounds up: 2 blanks
        // plus 45 days gives (2+45+34)/35 = 2 pages.
        assertEquals((blanks + days.size() + 34) / 35, pages);
        D45WeatherX today = null;
        // Visits every page without animation, waits for its fragment view, and gathers the dates
        // of day cells in order; any cell that is not a D45WeatherX must have item type 0 and
        // counts as a blank.
        for (int p = 0; p < pages; p++) {
            pager.setCurrentItem(p, false);
            final int index = p;
            assertTrue(settleUntil(() -> page(page, index) != null, 4000));
            CalendarSelectFragment fragment = page(page, p);
            for (MultiItemEntity cell : fragment.getList()) {
                if (cell instanceof D45WeatherX) {
                    D45WeatherX day = (D45WeatherX) cell;
                    shownDates.add(day.getDate());
                    // Boolean.TRUE.equals treats a null selection flag as unselected; a second
                    // selected day fails the test, so at most one day may be marked across all
                    // pages.
                    if (Boolean.TRUE.equals(day.isSelected())) {
                        assertNull("two days marked", today);
                        today = day;
                    }
                } else {
                    assertEquals(0, cell.getItemType());
                    shownBlanks++;
                }
            }
        }
        assertEquals(blanks, shownBlanks);
        List<Long> expected = new ArrayList<>();
        for (int i = 0; i < days.size(); i++) {
            expected.add(days.get(i).getAsJsonObject().get("date").getAsLong());
        }
        // Dates must match the backend order exactly, which also rules out missing or repeated
        // days.
        assertEquals(expected, shownDates);
        assertNotNull("today is not marked", today);
        assertTrue(today.isToday());

        // the first page's cells: day label, and the marked cell drawn as selected
        pager.setCurrentItem(0, false);
        // A condition that never holds makes the wait last its full 500 ms, giving the pager time
        // to settle on page 0.
        settleUntil(() -> false, 500);
        CalendarSelectFragment firstPage = page(page, 0);
        RecyclerView grid = firstPage.getView().findViewById(R.id.calendar_recycler_view);
        // The grid is forced to a fixed 1080 by 2000 size so its cells get laid out and
        // findViewHolderForAdapterPosition can return them.
        layout(grid);
        CalendarAdapter adapter = firstPage.getCalendarAdapter();
        // indexOf is -1 when today is not on the first page, and then the check that its cell is
        // drawn selected is skipped.
        int todayCell = firstPage.getList().indexOf(today);
        if (todayCell >= 0) {
            View cell = grid.findViewHolderForAdapterPosition(todayCell).itemView;
            assertTrue(cell.findViewById(R.id.layout_item_calendar).isSelected());
        }
        View firstDayCell = grid.findViewHolderForAdapterPosition(blanks).itemView;
        String label = ((TextView) firstDayCell.findViewById(R.id.text_date)).getText().toString();
        D45WeatherX firstDay = (D45WeatherX) adapter.getItem(blanks);
        String festival = BxSdkDataFactory.lunarFestival(new java.util.Date(firstDay.getDate()));
        String term = BxSdkDataFactory.solarTerm(new java.util.Date(firstDay.getDate()));
        // Position blanks is the first day's cell because the blanks come first; its label must be
        // a lunar festival name if there is one, else a solar term, else the text from
        // getDateDesc(2).
        assertEquals(festival != null ? festival : term != null ? term : firstDay.getDateDesc(2), label);

        // a tap on another day marks it alone and shows its weather
        int other = blanks == todayCell ? blanks + 1 : blanks;
        firstDayCell = grid.findViewHolderForAdapterPosition(other).itemView;
        firstDayCell.performClick();
        settleUntil(() -> false, 300);
        D45WeatherX tapped = (D45WeatherX) adapter.getItem(other);
        assertTrue(tapped.isSelected());
        // The former selection is cleared, and the calendar card's temperature text is rebuilt as
        // min~max° from the tapped day.
        assertFalse(Boolean.TRUE.equals(today.isSelected()));
        TextView temperature = calendar.itemView.findViewById(R.id.text_temperature);
        assertEquals(tapped.getMinTemp() + "~" + tapped.getMaxTemp() + "°", temperature.getText().toString());
    }

    @Test
    public void solarTermsAndFestivalsFallOnTheirDays() {
        // Fixed dates with named terms and festivals check both lookups, and a nearby day without
        // a name must give null.
        assertEquals("冬至", BxSdkDataFactory.solarTerm(date(2025, 12, 21)));
        assertEquals("立春", BxSdkDataFactory.solarTerm(date(2026, 2, 4)));
        assertEquals("清明", BxSdkDataFactory.solarTerm(date(2026, 4, 5)));
        assertNull(BxSdkDataFactory.solarTerm(date(2026, 4, 6)));
        assertEquals("春节", BxSdkDataFactory.lunarFestival(date(2026, 2, 17)));
        assertEquals("除夕", BxSdkDataFactory.lunarFestival(date(2026, 2, 16)));
        assertEquals("中秋节", BxSdkDataFactory.lunarFestival(date(2025, 10, 6)));
        assertNull(BxSdkDataFactory.lunarFestival(date(2026, 3, 10)));
    }

    // ---- helpers

    private static java.util.Date date(int y, int m, int d) {
        // Calendar months are zero-based, hence m - 1; clear removes the current time so the
        // result is exactly 12:00 on that day.
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, m - 1, d, 12, 0);
        return c.getTime();
    }

    private static CalendarSelectFragment page(FragmentActivity activity, int index) {
        // ViewPager2's fragment adapter tags each page fragment "f" plus its item id, which equals
        // the position unless the adapter overrides it. Returns null until the fragment's view
        // exists, which is what the callers poll for.
        Fragment f = activity.getSupportFragmentManager().findFragmentByTag("f" + index);
        return f instanceof CalendarSelectFragment && f.getView() != null ? (CalendarSelectFragment) f : null;
    }

    private static void layout(View v) {
        // Exact measure specs force this size whatever the parent would allow.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 2000);
    }

    private JsonObject ask(String path) throws IOException {
        // Returns only the data member of the JSON body; getInputStream throws IOException on an
        // error status, which fails the test, and the connection is disconnected even when parsing
        // fails.
        HttpURLConnection c = (HttpURLConnection) new URL(backend + path).openConnection();
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonObject("data");
        } finally {
            c.disconnect();
        }
    }

}
