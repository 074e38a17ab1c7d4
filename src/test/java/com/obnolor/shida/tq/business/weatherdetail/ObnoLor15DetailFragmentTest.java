/*
 * Drives the main screen under Robolectric against a local backend and checks the day-by-day tab
 * against that backend's own answer. Each test opens BxMainActivity, posts the weather refresh
 * event with a day's time in milliseconds, and waits until the selected tab is
 * ObnoLor15DetailFragment and its pager is filled. It then checks the pages, the day strip or
 * scrolling. setUp has to run first: it starts the backend, sets up networking, sets the current
 * city and gives the weather module its application. The expected days come from ask, so the
 * assertions follow whatever days the backend serves.
 */
package com.obnolor.shida.tq.business.weatherdetail;

import static com.obnolor.shida.main.modules.settings.SettingsTestSupport.settleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_sdk.base.http.BxNetworkHelper;
import com.comm.common_sdk.instance.OsCurrentCity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.component.statistic.event.BxXtMainTabItem;
import com.obnolor.shida.main.main.activity.BxMainActivity;
import com.obnolor.shida.tq.business.weatherdetail.bean.BxDetail15WeatherItemBean;
import com.obnolor.shida.tq.business.weatherdetail.mvp.fragment.mvp.ui.fragment.ObnoLorDetailsFragment;
import com.obnolor.shida.tq.business.weatherdetail.mvp.ui.activity.ObnoLor15DetailFragment;
import com.zalrilor.libary.utils.TsTimeUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.shared.NavUtil;
import host.Backend;

/**
 * The day-by-day tab of the main screen: a tap on a home day row sends NavUtil.postWeatherRefreshEvent,
 * the main screen selects its "15日天气" tab, which shows one page per day of the server's answer from
 * today on, in order, with the day strip above, on the tapped day's page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ObnoLor15DetailFragmentTest {
    /**
     * The same area code goes into the current city and into the query in ask, so the tab and the
     * expected days come from one city's data.
     */
    private static final String AREA = "110000";

    /**
     * Base URL returned by Backend.start(); ask appends its paths to it directly.
     */
    private String backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        BxNetworkHelper.initNetwork();
        // The city is set before any activity is built, so the tab's title can be checked against
        // "北京".
        OsCurrentCity.getInstance().setAreaCode(AREA);
        OsCurrentCity.getInstance().setCityName("北京");
        // what the weather part's lifecycle (tq BxAppLifecyclesImpl, added by its ConfigModule) does
        // when the app starts
        com.obnolor.shida.tq.app.BxMainApp.sApplication = RuntimeEnvironment.getApplication();
    }

    @Test
    public void pagesShowEachDayOfTheAnswer() throws Exception {
        // Only the d45Weather array of the answer's data object is used; each element carries its
        // day's time in milliseconds under "date".
        JsonArray answer = ask("weatherdataapi/base/v1?areaCode=" + AREA + "&keys=threeHundredSixtyHours")
                .getAsJsonArray("d45Weather");
        // the days from today on (earlier days are not shown)
        List<Long> expected = new ArrayList<>();
        Date today = TsTimeUtils.getDateToday();
        for (int i = 0; i < answer.size(); i++) {
            long date = answer.get(i).getAsJsonObject().get("date").getAsLong();
            // A day is kept when it is today or later. For example, an answer of yesterday, today
            // and tomorrow yields [today, tomorrow], so index 1 is tomorrow.
            if (TsTimeUtils.isSameDate(new Date(date), today) || new Date(date).after(today)) {
                expected.add(date);
            }
        }
        // At least two days are needed because the tap below uses expected.get(1).
        assertTrue("the backend sends no days", expected.size() > 1);

        BxMainActivity main = Robolectric.buildActivity(BxMainActivity.class).setup().visible().get();
        // The condition never holds, so this only lets 1000 ms of looper time pass while the main
        // screen starts.
        settleUntil(() -> false, 1000);
        // the tap on tomorrow's row of the home page
        NavUtil.postWeatherRefreshEvent(AREA, "北京", String.valueOf(expected.get(1)));
        assertTrue(settleUntil(() -> main.pagerAdapter.getFragment(main.navigationController.getSelected())
                instanceof ObnoLor15DetailFragment, 4000));
        assertEquals(BxXtMainTabItem.EVERY_TAB.elementName,
                main.navigationController.getItemTitle(main.navigationController.getSelected()));
        ObnoLor15DetailFragment tab = (ObnoLor15DetailFragment) main.pagerAdapter.getFragment(main.navigationController.getSelected());

        // An item count equal to expected.size() also shows that no day before today got a page.
        assertTrue("the day pages are not shown", settleUntil(() -> tab.pagerAdapter != null
                && tab.pagerAdapter.getItemCount() == expected.size(), 10000));
        assertEquals("the tapped day's page is not shown", 1, tab.viewPager.getCurrentItem());
        assertEquals("北京", tab.tvTitle.getText().toString());

        // one page per day, in order; each page holds its own day's weather card
        List<Long> pageDates = new ArrayList<>();
        // detailFragments is in pager order, so the collected dates can be compared to expected as
        // a whole list. A missing, extra or reordered day fails that check.
        for (ObnoLorDetailsFragment page : tab.detailFragments) {
            D45WeatherX day = (D45WeatherX) page.getArguments().getSerializable("weatherDetailBean");
            pageDates.add(day.getDate());
            assertEquals(day.getDateStr(), page.getArguments().getString("currentDate"));
            BxDetail15WeatherItemBean card = weatherCard(page);
            assertNotNull("page of " + day.getDateStr() + " has no weather card", card);
            assertEquals(day.getDate(), card.dayEntity.getDate());
        }
        assertEquals(expected, pageDates);

        // the day strip lists the same days after the blanks before the first weekday
        List<Long> stripDates = new ArrayList<>();
        // The strip's dataList holds null blanks before the first weekday; only non-null entries
        // are days.
        for (D45WeatherX d : tab.topAdapter.dataList) {
            if (d != null) {
                stripDates.add(d.getDate());
            }
        }
        assertEquals(expected, stripDates);

        // moving to a page shows that day's page and marks its day in the strip
        tab.viewPager.setCurrentItem(2, false);
        // Waiting for the page's view makes sure its list adapter has been filled before it is
        // counted.
        assertTrue(settleUntil(() -> tab.detailFragments.get(2).getView() != null, 4000));
        assertTrue(tab.detailFragments.get(2).adapter.getItemCount() > 0);
        D45WeatherX marked = null;
        // If more than one day were selected, the last one in the strip would be the one checked.
        for (D45WeatherX d : tab.topAdapter.dataList) {
            if (d != null && Boolean.TRUE.equals(d.isSelected())) {
                marked = d;
            }
        }
        assertNotNull(marked);
        assertEquals(expected.get(2).longValue(), marked.getDate());
    }

    @Test
    public void thePagerAdapterHandsOutThePageShown() throws Exception {
        ObnoLor15DetailFragment tab = showDayTab();

        // Moving to index 2 relies on showDayTab having waited for more than two pages.
        tab.viewPager.setCurrentItem(2, false);

        // The adapter's current fragment is read only after the looper has run, because the page
        // change reaches it asynchronously.
        assertTrue(settleUntil(() -> tab.pagerAdapter.getCurrentDetailsFragment() == tab.detailFragments.get(2), 4000));
        assertSame(tab.detailFragments.get(2), tab.pagerAdapter.getCurrentFragment());
    }

    /**
     * The lower screen height makes the page's list taller than the screen, so it can scroll.
     */
    @Test
    @Config(qualifiers = "w360dp-h360dp-xhdpi")
    public void aPageWithoutPlayerListenerScrollsBackToItsTop() throws Exception {
        ObnoLor15DetailFragment tab = showDayTab();
        ObnoLorDetailsFragment page = tab.detailFragments.get(tab.viewPager.getCurrentItem());
        // The test needs room to scroll down, otherwise the upward scroll below would prove
        // nothing.
        assertTrue(settleUntil(() -> page.recyclerView != null && page.recyclerView.canScrollVertically(1), 4000));
        page.setPlayerListener(null);

        page.recyclerView.scrollBy(0, 200);
        page.recyclerView.scrollBy(0, -200);

        // If the list cannot scroll up any further, the 200 px down and back up ended at the
        // list's top.
        assertFalse(page.recyclerView.canScrollVertically(-1));
    }

    /** The main screen's "15日天气" tab with its day pages, opened by a tap on today's row of the home page. */
    private static ObnoLor15DetailFragment showDayTab() throws Exception {
        BxMainActivity main = Robolectric.buildActivity(BxMainActivity.class).setup().visible().get();
        settleUntil(() -> false, 1000);
        // Passing today's time selects the first page, index 0.
        NavUtil.postWeatherRefreshEvent(AREA, "北京", String.valueOf(TsTimeUtils.getDateToday().getTime()));
        assertTrue(settleUntil(() -> main.pagerAdapter.getFragment(main.navigationController.getSelected())
                instanceof ObnoLor15DetailFragment, 4000));
        ObnoLor15DetailFragment tab = (ObnoLor15DetailFragment) main.pagerAdapter.getFragment(main.navigationController.getSelected());
        // More than two pages are required so that index 2 exists for the callers.
        assertTrue(settleUntil(() -> tab.pagerAdapter != null && tab.pagerAdapter.getItemCount() > 2, 10000));
        return tab;
    }

    /**
     * Returns the first BxDetail15WeatherItemBean in the page's "day_data" argument, or null when
     * that list holds none.
     */
    private static BxDetail15WeatherItemBean weatherCard(ObnoLorDetailsFragment page) {
        @SuppressWarnings("unchecked")
        ArrayList<CommItemBean> items = (ArrayList<CommItemBean>) page.getArguments().getSerializable("day_data");
        for (CommItemBean b : items) {
            if (b instanceof BxDetail15WeatherItemBean) {
                return (BxDetail15WeatherItemBean) b;
            }
        }
        return null;
    }

    private JsonObject ask(String path) throws IOException {
        // A plain GET on the backend; on an error status getInputStream throws IOException, which
        // fails the test.
        HttpURLConnection c = (HttpURLConnection) new URL(backend + path).openConnection();
        try (InputStream in = c.getInputStream()) {
            // The body is decoded as UTF-8 and only its "data" object is returned to the caller.
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonObject("data");
        } finally {
            // The connection is disconnected in finally, whether or not parsing succeeds.
            c.disconnect();
        }
    }

}
