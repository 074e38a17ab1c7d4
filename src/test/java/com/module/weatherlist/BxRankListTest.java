/*
 * Tests the ranking tab and the two ranking screens against the local backend, comparing what the
 * app shows with the backend's own answer to the same query. setUp starts the backend, initialises
 * networking and fixes the current city to AREA. Each test mounts the ranking tab in a bare
 * FragmentActivity through rankingTabEntries, taps an entry and builds the started activity from
 * the captured intent. It then fetches the same endpoint itself through ask and waits with
 * settleUntil until the screen's cityItems match. The helpers flatten cityItems into BxCityEntity
 * rows and area names. The expected order is always the answer's currentCity followed by its
 * cityList.
 */
package com.module.weatherlist;

import static com.obnolor.shida.main.modules.settings.SettingsTestSupport.settleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_sdk.base.http.BxNetworkHelper;
import com.comm.common_sdk.instance.OsCurrentCity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.module.weatherlist.activity.ObnoLorListAqiActivity;
import com.module.weatherlist.activity.ObnoLorListTempActivity;
import com.module.weatherlist.bean.BxAqiBean;
import com.module.weatherlist.bean.BxCityEntity;
import com.module.weatherlist.bean.BxTempBean;
import com.module.weatherlist.fragment.ObnoLorListTempFragment;
import com.module.weatherlist.fragment.ObnoLorWeatherListFragment;
import com.module.weatherlist.holder.BxTempHolder;
import com.module.weatherlist.widget.ObnoLorListItemView;
import com.service.weatherlist.BxWeatherListService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import host.Backend;

/**
 * The ranking lists, opened the way the app opens them: the ranking tab (from the ranking service)
 * and its entries (ObnoLorListItemView). The current city comes first, then the cities in the
 * ranking order the server sends; the toggle switches between the two orders of each ranking.
 */
@RunWith(RobolectricTestRunner.class)
public class BxRankListTest {
    /**
     * Used both as the current city's area code and in the queries ask sends, so that the screen
     * and the test's own answer describe the same ranking.
     */
    private static final String AREA = "110000";

    private String backend;
    private Application app;

    @Before
    public void setUp() throws Exception {
        // The returned base URL is joined directly to relative paths such as "weatapi/rank/…" in
        // ask, so it has to end with a slash.
        backend = Backend.start();
        BxNetworkHelper.initNetwork();
        OsCurrentCity.getInstance().setAreaCode(AREA);
        OsCurrentCity.getInstance().setCityName("北京");
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void temperatureRankingListsTheCitiesInRankingOrderAndTogglesHighAndLow() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().visible().get();
        ObnoLorListItemView entries = rankingTabEntries(host);
        // 600 ms pass on the clock before the tap, so it is not taken as a repeat of an earlier
        // tap.
        SystemClock.sleep(600);
        entries.binding.highTemp.performClick();
        // getNextStartedActivity returns null when the click started nothing, which the message
        // below reports.
        Intent started = shadowOf(host).getNextStartedActivity();
        assertNotNull("the high-temperature entry opened no screen", started);
        assertEquals(ObnoLorListTempActivity.class.getName(), started.getComponent().getClassName());

        ObnoLorListTempActivity activity = Robolectric.buildActivity(ObnoLorListTempActivity.class, started)
                .setup().visible().get();
        // highTemp is true here, so the screen opened on the high ranking, which is the one the
        // type=1 query asks for.
        assertTrue(activity.highTemp);
        JsonObject high = ask("weatapi/rank/temperature?areaCode=" + AREA + "&type=1");
        // Waits up to 8000 ms for the row count to reach cityList's size plus one for the current
        // city. For example, a cityList of 10 cities gives 11 rows.
        assertTrue("the high ranking is not shown", settleUntil(() -> shown(activity.cityItems).size() == size(high), 8000));
        assertRows(high, activity.cityItems, true);
        // The header shows the answer's maxCity name and its maximum with "°" appended, so a
        // maximum of 38 reads "38°".
        assertEquals(high.getAsJsonObject("maxCity").get("areaName").getAsString(), activity.binding.b.getText().toString());
        assertEquals(high.getAsJsonObject("maxCity").get("maxTemperature").getAsInt() + "°", activity.binding.c.getText().toString());
        // highest first: the maxima do not rise down the list
        List<BxCityEntity> rows = cities(activity.cityItems);
        // The loop starts at 2, which skips row 0, the current city outside the ranking, and
        // compares each ranked row with the one above it.
        for (int i = 2; i < rows.size(); i++) {
            assertTrue(rows.get(i - 1).getMaxTemperature() >= rows.get(i).getMaxTemperature());
        }

        // the rows on screen: the current city row first, with its mark
        RecyclerView list = activity.binding.k;
        // The list is measured and laid out by hand at 1080 by 4000 px so that holders exist for
        // the first rows. findViewHolderForAdapterPosition returns null for a position that has no
        // laid-out holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        BxTempHolder first = (BxTempHolder) list.findViewHolderForAdapterPosition(0);
        assertNotNull(first);
        assertEquals(View.VISIBLE, first.mBinding.rankCurrent.getVisibility());
        assertTrue(first.mBinding.rankAreaName.getText().toString().startsWith("北京"));
        BxTempHolder second = (BxTempHolder) list.findViewHolderForAdapterPosition(1);
        // Only the first row carries the current-city mark, and the ranked rows show a rank icon
        // instead.
        assertEquals(View.GONE, second.mBinding.rankCurrent.getVisibility());
        assertEquals(View.VISIBLE, second.mBinding.rankIcon.getVisibility());

        // the toggle asks for the low ranking: lowest minimum first
        SystemClock.sleep(600);
        // The flag flips at once on the click, while the new list arrives later through the
        // network, hence the wait below.
        activity.binding.i.performClick();
        assertFalse(activity.highTemp);
        JsonObject low = ask("weatapi/rank/temperature?areaCode=" + AREA + "&type=2");
        // All three conditions must hold, so a high list still on screen is not mistaken for the
        // low one.
        assertTrue("the low ranking is not shown", settleUntil(() -> !cities(activity.cityItems).isEmpty()
                && !((BxTempBean) activity.cityItems.get(0)).isHighLightMax()
                && sameOrder(low, activity.cityItems), 8000));
        assertRows(low, activity.cityItems, false);
        rows = cities(activity.cityItems);
        for (int i = 2; i < rows.size(); i++) {
            // Minimum temperatures must not fall from one ranked row to the next.
            assertTrue(rows.get(i - 1).getMinTemperature() <= rows.get(i).getMinTemperature());
        }
    }

    @Test
    public void airRankingListsTheCitiesFromTheCleanestAndTogglesOrder() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().visible().get();
        ObnoLorListItemView entries = rankingTabEntries(host);
        SystemClock.sleep(600);
        entries.binding.airQuality.performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertNotNull("the air-quality entry opened no screen", started);
        ObnoLorListAqiActivity activity = Robolectric.buildActivity(ObnoLorListAqiActivity.class, started)
                .setup().visible().get();
        JsonObject asc = ask("weatapi/rank/aqi?areaCode=" + AREA + "&sort=asc");
        assertTrue("the air ranking is not shown", settleUntil(() -> sameOrder(asc, activity.cityItems), 8000));
        assertTrue(activity.cityItems.get(0) instanceof BxAqiBean);
        // Even in the air ranking, the first item is the flagged current city.
        assertTrue(((BxAqiBean) activity.cityItems.get(0)).isCurrentCity());
        List<BxCityEntity> rows = cities(activity.cityItems);
        for (int i = 2; i < rows.size(); i++) {
            // Ascending order means average air quality never drops down the ranked rows.
            assertTrue(rows.get(i - 1).getAvgAirQuality() <= rows.get(i).getAvgAirQuality());
        }
        // The screen's header names the answer's minCity.
        assertEquals(asc.getAsJsonObject("minCity").get("areaName").getAsString(), activity.binding.e.getText().toString());

        SystemClock.sleep(600);
        activity.binding.i.performClick();
        // After the toggle, the screen must match the answer sorted in descending order.
        JsonObject desc = ask("weatapi/rank/aqi?areaCode=" + AREA + "&sort=desc");
        assertTrue("the reversed air ranking is not shown", settleUntil(() -> sameOrder(desc, activity.cityItems), 8000));
        rows = cities(activity.cityItems);
        for (int i = 2; i < rows.size(); i++) {
            assertTrue(rows.get(i - 1).getAvgAirQuality() >= rows.get(i).getAvgAirQuality());
        }
    }

    @Test
    public void rankingTabShowsTheEntriesAndTheTwoRankings() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().visible().get();
        assertNotNull(rankingTabEntries(host));
        ObnoLorWeatherListFragment tab = (ObnoLorWeatherListFragment) host.getSupportFragmentManager()
                .findFragmentById(android.R.id.content);
        // The pager holds exactly two pages, one for each ranking.
        assertEquals(2, tab.binding.viewPager.getAdapter().getItemCount());
        JsonObject high = ask("weatapi/rank/temperature?areaCode=" + AREA + "&type=1");
        assertTrue("the first page shows no ranking", settleUntil(() -> {
            // "f0" is the tag ViewPager2's FragmentStateAdapter gives the fragment at position 0
            // when item ids equal positions.
            Fragment first = tab.getChildFragmentManager().findFragmentByTag("f0");
            return first instanceof ObnoLorListTempFragment
                    && sameTempOrder(high, ((ObnoLorListTempFragment) first).items);
        }, 8000));
    }

    @Test
    public void rankingTabAsksForTheRankingBeforeTheCityHasItsAreaCode() throws Exception {
        // With no area code, the test's own query carries none, and the first page must still
        // match that answer. This shows the tab asks for the ranking without waiting for a code.
        OsCurrentCity.getInstance().setAreaCode(null);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().visible().get();
        rankingTabEntries(host);
        ObnoLorWeatherListFragment tab = (ObnoLorWeatherListFragment) host.getSupportFragmentManager()
                .findFragmentById(android.R.id.content);
        JsonObject high = ask("weatapi/rank/temperature?type=1");
        assertTrue("the first page shows no ranking", settleUntil(() -> {
            Fragment first = tab.getChildFragmentManager().findFragmentByTag("f0");
            return first instanceof ObnoLorListTempFragment
                    && sameTempOrder(high, ((ObnoLorListTempFragment) first).items);
        }, 8000));
    }

    // ---- helpers

    /**
     * The ranking tab as the main screen gets it (the ranking service found through ARouter, its
     * page class instantiated), shown in host; returns the ranking entries at its top.
     */
    private ObnoLorListItemView rankingTabEntries(FragmentActivity host) throws Exception {
        BxWeatherListService service = ARouter.getInstance().navigation(BxWeatherListService.class);
        // ARouter returns null when no provider of the interface is registered.
        assertNotNull("no ranking service in the ARouter tables", service);
        Class<Fragment> page = service.provideWeatherListFragment(app);
        Fragment tab = page.getDeclaredConstructor().newInstance();
        // commitNow attaches the fragment synchronously, so its view exists by the time it is
        // searched below.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // The condition never holds, so this call only lets 300 ms of pending work run.
        settleUntil(() -> false, 300);
        // Takes the first match in a depth-first walk of the tab's views, and throws if there is
        // none.
        return findAll(tab.getView(), ObnoLorListItemView.class).get(0);
    }

    private static boolean sameTempOrder(JsonObject answer, List<CommItemBean> items) {
        return !items.isEmpty() && items.get(0) instanceof BxTempBean && sameOrder(answer, items);
    }

    /**
     * Walks the tree depth first, adding a parent before its children and including v itself.
     */
    private static <T extends View> List<T> findAll(View v, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(v)) {
            out.add(type.cast(v));
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                out.addAll(findAll(g.getChildAt(i), type));
            }
        }
        return out;
    }

    /** Current city first (flagged), then the server's cityList in its order. */
    private static void assertRows(JsonObject answer, List<CommItemBean> items, boolean high) {
        List<String> expected = new ArrayList<>();
        expected.add(answer.getAsJsonObject("currentCity").get("areaName").getAsString());
        for (JsonElement e : answer.getAsJsonArray("cityList")) {
            expected.add(e.getAsJsonObject().get("areaName").getAsString());
        }
        assertEquals(expected, shown(items));
        // Every item is cast to BxTempBean, so this check suits only temperature lists. Only index
        // 0 may be flagged as the current city, and all rows share the same highlight flag.
        for (int i = 0; i < items.size(); i++) {
            BxTempBean bean = (BxTempBean) items.get(i);
            assertEquals(i == 0, bean.isCurrentCity());
            assertEquals(high, bean.isHighLightMax());
        }
    }

    private static boolean sameOrder(JsonObject answer, List<CommItemBean> items) {
        List<String> expected = new ArrayList<>();
        expected.add(answer.getAsJsonObject("currentCity").get("areaName").getAsString());
        for (JsonElement e : answer.getAsJsonArray("cityList")) {
            expected.add(e.getAsJsonObject().get("areaName").getAsString());
        }
        return expected.equals(shown(items));
    }

    private static int size(JsonObject answer) {
        // The extra one is the current city row, which comes ahead of cityList.
        return answer.getAsJsonArray("cityList").size() + 1;
    }

    private static List<String> shown(List<CommItemBean> items) {
        List<String> out = new ArrayList<>();
        for (BxCityEntity c : cities(items)) {
            out.add(c.getAreaName());
        }
        return out;
    }

    private static List<BxCityEntity> cities(List<CommItemBean> items) {
        List<BxCityEntity> out = new ArrayList<>();
        // The walk runs over a copy, so changes made to items while it runs do not reach it. Any
        // item that is not a BxTempBean is taken to be a BxAqiBean.
        for (CommItemBean b : new ArrayList<>(items)) {
            out.add(b instanceof BxTempBean ? ((BxTempBean) b).getCityEntity() : ((BxAqiBean) b).getCityEntity());
        }
        return out;
    }

    private JsonObject ask(String path) throws IOException {
        // Sends a plain GET and returns the "data" object of the reply. An HTTP error status makes
        // getInputStream throw an IOException.
        HttpURLConnection c = (HttpURLConnection) new URL(backend + path).openConnection();
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonObject("data");
        } finally {
            c.disconnect();
        }
    }

}
