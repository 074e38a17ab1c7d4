package com.obnolor.shida.tq.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.comm.common_res.config.AppConfigMgr;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obnolor.shida.R;
import com.obnolor.shida.main.constants.BxGlobalConstant;
import com.obnolor.shida.main.main.activity.BxMainActivity;
import com.obnolor.shida.tq.business.video.bean.ObnoLorVideoBean;
import com.obnolor.shida.tq.main.adapter.BxVideoBannerAdapter;
import com.obnolor.shida.tq.main.banner.entity.ObnoLorVideoEntityWrapper;
import com.obnolor.shida.tq.main.fragment.mvp.ui.fragment.BxHomeMainFragment;
import com.obnolor.shida.tq.main.fragment.mvp.ui.fragment.ObnoLorFragment;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.zalrilor.libary.utils.TsMmkvUtils;

import app.cache3.RealTimeCache;
import backend.BackendServer;
import host.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;

/**
 * The rules the home page rests on, for one followed city (朝阳区, the default, not located):
 * the caches (what a page shows before and without an answer, when it asks again), which cards
 * show for which answer, and a failed request keeping the page that is shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomePageRulesTest {

    private static final String AREA = "110105";

    private Application app;
    private String defaultUrl;
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        defaultUrl = Backend.start();
        TsMmkvUtils.getInstance().putBoolean(BxGlobalConstant.USER_CLICK_PROTOCOL, true);
        HomeTestSupport.unfollowAll();
        HomeTestSupport.follow(AREA, "朝阳区", true, false, "2024-01-01 08:00:00");
    }

    @After
    public void tearDown() {
        if (server != null) server.stop();
        HomeTestSupport.pointAppAt(defaultUrl);
    }

    // ---------------------------------------------------------------- the caches

    @Test
    public void anAnswerIsKeptAndAColdStartWithoutTheBackendShowsIt() throws Exception {
        server = HomeTestSupport.startBackend(null, null);
        Activity main = HomeTestSupport.openApp(app);
        BxHomeMainFragment home = loaded(main);
        List<String> shown = realtimeOf(HomeTestSupport.pageTexts(home, 0));
        assertFalse(RealTimeCache.isRealtimeExpired(AREA));
        assertTrue(RealTimeCache.getRealtime(AREA).contains("\"areaCode\":\"" + AREA + "\""));

        // the app is closed; the next start finds no backend
        main.finish();
        HomeTestSupport.settle();
        server.stop();
        server = null;
        Activity again = HomeTestSupport.openApp(app);
        BxHomeMainFragment home2 = HomeTestSupport.home(again);
        assertNotNull(home2);
        assertTrue(HomeTestSupport.settleUntil(() -> HomeTestSupport.pageTexts(home2, 0).contains("°"), 15000));
        HomeTestSupport.settle();
        assertEquals("the page shows the kept answer", shown, realtimeOf(HomeTestSupport.pageTexts(home2, 0)));
    }

    @Test
    public void aPageAsksAgainOnlyOnceItsRefreshTimeHasPassed() throws Exception {
        server = HomeTestSupport.startBackend(null, null);
        BxHomeMainFragment home = loaded(HomeTestSupport.openApp(app));
        long first = savedAt();
        assertTrue(first > 0);
        // the page's next answer (it asks on a timer): the timer starts again from it
        assertTrue(HomeTestSupport.settleUntil(() -> savedAt() != first, 30000));
        long saved = savedAt();
        int refreshSeconds = AppConfigMgr.getWeatherRefeshTime() > 0 ? AppConfigMgr.getWeatherRefeshTime() : 300;

        // before the time is up: no new answer is kept
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(refreshSeconds / 2));
        HomeTestSupport.settle();
        assertEquals(saved, savedAt());
        assertFalse(RealTimeCache.isRealtimeExpired(AREA));

        // once it is up the page asks again and keeps the new answer
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(refreshSeconds / 2 + 2));
        assertTrue(HomeTestSupport.settleUntil(() -> savedAt() > saved, 15000));
        assertTrue(HomeTestSupport.pageTexts(home, 0).contains("°"));
    }

    // ---------------------------------------------------------------- a failed request

    @Test
    public void aFailedRefreshKeepsThePageItShows() throws Exception {
        server = HomeTestSupport.startBackend(null, null);
        BxHomeMainFragment home = loaded(HomeTestSupport.openApp(app));
        List<String> before = HomeTestSupport.pageTexts(home, 0);

        server.stop();
        server = null;
        HomeTestSupport.settle();
        long saved = savedAt();
        ObnoLorFragment page = home.fragments.get(0);
        page.binding.refreshLayout.autoRefresh(); // the user pulls the page down
        assertTrue(HomeTestSupport.settleUntil(() -> !page.binding.refreshLayout.isRefreshing()
                && page.dataLoaded, 20000));
        HomeTestSupport.settle();

        assertEquals(realtimeOf(before), realtimeOf(HomeTestSupport.pageTexts(home, 0)));
        assertEquals("nothing new was kept", saved, savedAt());
        assertTrue(HomeTestSupport.pageTexts(home, 0).contains("24小时预报"));
    }

    // ---------------------------------------------------------------- cards per answer

    @Test
    public void theCardsShowWhatTheAnswerHolds() throws Exception {
        server = HomeTestSupport.startBackend(null, null);
        BxHomeMainFragment home = loaded(HomeTestSupport.openApp(app));
        JsonObject answer = HomeTestSupport.weather(server.url(), AREA, "realTime,minutes_rain,seventyTwoHours,d45_weather");
        JsonObject realTime = answer.getAsJsonObject("realTime");
        List<String> texts = HomeTestSupport.pageTexts(home, 0);

        // realtime card: temperature, weather text, air quality chip, humidity, pressure, wind
        assertTrue(texts.contains(String.valueOf(Math.round(realTime.get("temp").getAsDouble()))));
        assertTrue(texts.contains(realTime.get("weatherDesc").getAsString()));
        long aqi = Math.round(realTime.get("aqi").getAsDouble());
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("空气") && t.endsWith(" " + aqi)));
        assertTrue(texts.contains(realTime.get("humidity").getAsInt() + "%"));
        assertTrue(texts.contains(String.valueOf(realTime.get("pressure").getAsInt())));
        assertTrue(texts.contains(realTime.get("windDirection").getAsString()));
        // the minutely line is the answer's rain description
        assertTrue(texts.contains(answer.getAsJsonObject("waterEntity").get("description").getAsString()));
        // 24 hours, from the hour after now
        assertTrue(texts.contains("24小时预报"));
        JsonArray hours = answer.getAsJsonArray("seventyTwoHours");
        assertTrue(hours.size() > 0);
        // three days: today, tomorrow, the day after
        assertTrue(texts.containsAll(List.of("今天", "明天", "后天")));

        // further down: the fifteen days, then the life indexes of the answer (name and brief of each)
        ObnoLorFragment page = home.fragments.get(0);
        page.binding.recyclerView.scrollBy(0, 2000);
        HomeTestSupport.settle();
        assertTrue(HomeTestSupport.pageTexts(home, 0).contains("15日天气预报"));
        page.binding.recyclerView.scrollBy(0, 4000);
        HomeTestSupport.settle();
        List<String> lower = HomeTestSupport.pageTexts(home, 0);
        assertTrue(lower.toString(), lower.contains("生活指数推荐"));
        JsonArray living = HomeTestSupport.weather(server.url(), AREA, "living").getAsJsonArray("livingList");
        assertTrue(living.size() >= 4);
        for (int i = 0; i < living.size(); i++) {
            JsonObject index = living.get(i).getAsJsonObject();
            assertTrue(lower + " holds " + index, lower.contains(index.get("name").getAsString()));
        }
    }

    @Test
    public void aRefreshShowsTheNewAnswersRainTextOnTheMinutelyCard() throws Exception {
        server = HomeTestSupport.startBackend(null, null);
        BxHomeMainFragment home = loaded(HomeTestSupport.openApp(app));
        ObnoLorFragment page = home.fragments.get(0);
        // down to the minutely card, below the fifteen days
        assertTrue(HomeTestSupport.settleUntil(() -> {
            page.binding.recyclerView.scrollBy(0, 300);
            return page.getView().findViewById(R.id.graphic_item_description) != null;
        }, 10000));
        HomeTestSupport.settle();
        TextView card = page.getView().findViewById(R.id.graphic_item_description);
        assertNotNull(card);

        // the server's rain texts change; the user pulls the page down
        server.stop();
        server = HomeTestSupport.startBackend("weather.json",
                json -> json.replaceAll("(\"(noRain|rainSoon|raining|rainAllTime)\": \")", "$1此刻"));
        String desc = HomeTestSupport.weather(server.url(), AREA, "minutes_rain")
                .getAsJsonObject("waterEntity").get("description").getAsString();
        assertNotEquals(desc, card.getText().toString());
        long saved = savedAt();
        page.binding.refreshLayout.autoRefresh();
        assertTrue(HomeTestSupport.settleUntil(() -> savedAt() > saved
                && !page.binding.refreshLayout.isRefreshing(), 20000));
        HomeTestSupport.settle();

        TextView shown = page.getView().findViewById(R.id.graphic_item_description);
        assertEquals(desc, shown.getText().toString());
    }

    @Test
    public void anAlertInTheAnswerShowsTheAlertBannerAndNoAlertHidesIt() throws Exception {
        // every day reaches the heat rule's first level, and it is the only rule (a cold day would raise
        // another): one heat alert for the city
        server = HomeTestSupport.startBackend("alerts.json", json -> {
            JsonObject alertData = JsonParser.parseString(json).getAsJsonObject();
            JsonObject heat = alertData.getAsJsonArray("rules").get(0).getAsJsonObject();
            heat.getAsJsonArray("levels").get(0).getAsJsonObject().addProperty("value", -100);
            JsonArray rules = new JsonArray();
            rules.add(heat);
            alertData.add("rules", rules);
            return alertData.toString();
        });
        BxHomeMainFragment home = loaded(HomeTestSupport.openApp(app));
        JsonArray alerts = HomeTestSupport.weather(server.url(), AREA, "alert").getAsJsonArray("alertInfo");
        assertEquals(1, alerts.size());
        String title = alerts.get(0).getAsJsonObject().get("title").getAsString();
        View banner = home.fragments.get(0).getView().findViewById(R.id.home_item_warningrlyt);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertTrue(HomeTestSupport.texts(banner) + " shows " + title, HomeTestSupport.texts(banner).contains(title));
    }

    @Test
    public void anAnswerWithoutAlertsHasNoAlertBanner() throws Exception {
        // no rule can be reached
        server = HomeTestSupport.startBackend("alerts.json", json -> json.replaceAll("(?s)\"rules\":\\s*\\[.*\\]", "\"rules\": []"));
        BxHomeMainFragment home = loaded(HomeTestSupport.openApp(app));
        assertEquals(0, HomeTestSupport.weather(server.url(), AREA, "alert").getAsJsonArray("alertInfo").size());
        View banner = home.fragments.get(0).getView().findViewById(R.id.home_item_warningrlyt);
        assertNotEquals(View.VISIBLE, banner.getVisibility());
    }

    @Test
    public void removingTheAdFromTheLoopingVideoBannerLeavesTwoPages() {
        Activity activity = org.robolectric.Robolectric.buildActivity(Activity.class).setup().get();
        List<ObnoLorVideoEntityWrapper> items = new java.util.ArrayList<>();
        for (int type : new int[]{0, 1, 0}) {
            items.add(new ObnoLorVideoEntityWrapper(type));
            items.get(items.size() - 1).videoBean = new ObnoLorVideoBean();
        }
        BxVideoBannerAdapter adapter = new BxVideoBannerAdapter(items, activity);
        Banner<ObnoLorVideoEntityWrapper, BxVideoBannerAdapter> banner = new Banner<>(activity);
        activity.setContentView(banner);
        banner.setAdapter(adapter, true).setIndicator(new RectangleIndicator(activity));
        shadowOf(Looper.getMainLooper()).idle();
        adapter.removeAd();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, banner.getIndicatorConfig().getIndicatorSize());
    }

    // ---------------------------------------------------------------- helpers

    /** The home page of the main screen once its first city page shows an answer. */
    private static BxHomeMainFragment loaded(Activity main) throws InterruptedException {
        assertTrue(main instanceof BxMainActivity);
        BxHomeMainFragment home = HomeTestSupport.home(main);
        assertNotNull(home);
        assertTrue(HomeTestSupport.settleUntil(() -> HomeTestSupport.pageTexts(home, 0).contains("24小时预报")
                && RealTimeCache.getRealtime(AREA).length() > 0, 20000));
        HomeTestSupport.settle();
        return home;
    }

    /** When the city's realtime answer was last kept (0 when never). */
    private static long savedAt() {
        return RealTimeCache.getCache().getLong("new_realtime_" + AREA + RealTimeCache.VALID_TIME_SUFFIX, 0);
    }

    /**
     * The realtime card's texts, from the temperature to the wind level, without the update time
     * (a page shows the time it last showed the weather, also for a kept answer).
     */
    private static List<String> realtimeOf(List<String> texts) {
        int end = texts.indexOf("24小时预报");
        List<String> card = new java.util.ArrayList<>(end < 0 ? texts : texts.subList(0, end));
        card.removeIf(t -> t.endsWith("更新"));
        // up to the wind level: the typhoon line below it is live, an answer's typhoons are not kept
        int wind = card.indexOf(card.stream().filter(t -> t.endsWith("级")).findFirst().orElse(null));
        return wind < 0 ? card : card.subList(0, wind + 1);
    }
}
