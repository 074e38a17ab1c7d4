package com.obnolor.shida.tq.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonObject;
import com.obnolor.shida.main.constants.BxGlobalConstant;
import com.obnolor.shida.main.main.activity.BxMainActivity;
import com.obnolor.shida.main.modules.flash.BxLauncherActivity;
import com.obnolor.shida.tq.main.fragment.mvp.ui.fragment.BxHomeMainFragment;
import com.obnolor.shida.tq.main.fragment.mvp.ui.fragment.ObnoLorFragment;
import com.zalrilor.libary.utils.TsMmkvUtils;

import host.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

/**
 * The home weather page as the start chain reaches it: a returning user (protocol agreed) who
 * follows two cities opens the app; the launcher and the splash lead to the main screen, whose
 * weather tab holds one page per followed city, the default city first. Each page shows the
 * backend stand-in's realtime weather for its city; a swipe shows the second city.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomePageTest {

    private Application app;
    private String backendUrl;

    /** The location settings of the position city, 朝阳区. */
    private static final String[][] WHERE = {
            {"location.lat", "39.921"}, {"location.lon", "116.443"}, {"location.district", "朝阳区"},
            {"location.adcode", "110105"}, {"location.street", ""}, {"location.poi", ""},
            {"location.address", "北京市朝阳区"}};

    @After
    public void tearDown() {
        for (String[] p : WHERE) System.clearProperty(p[0]);
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        backendUrl = Backend.start();
        // a returning user: the protocol was agreed on an earlier start, location was allowed
        TsMmkvUtils.getInstance().putBoolean(BxGlobalConstant.USER_CLICK_PROTOCOL, true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // the phone is where the followed position city is (the location stand-in's setting)
        for (String[] p : WHERE) System.setProperty(p[0], p[1]);
        HomeTestSupport.unfollowAll();
        HomeTestSupport.follow("110105", "朝阳区", true, true, "2024-01-01 08:00:00");
        HomeTestSupport.follow("310115", "浦东新区", false, false, "2024-01-02 08:00:00");
    }

    @Test
    public void theStartChainEndsOnTheHomePageWithEachFollowedCitysWeather() throws Exception {
        Activity current = Robolectric.buildActivity(BxLauncherActivity.class,
                new Intent(app, BxLauncherActivity.class)).setup().get();
        // follow each activity the app starts, as the system would, until the main screen
        for (int i = 0; i < 10 && !(current instanceof BxMainActivity); i++) {
            HomeTestSupport.settle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next == null || next.getComponent() == null) continue;
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            current = Robolectric.buildActivity(cls, next).setup().visible().get();
        }
        assertTrue(current instanceof BxMainActivity);
        BxHomeMainFragment home = HomeTestSupport.home(current);
        assertNotNull("the weather tab holds the home page", home);
        assertTrue(HomeTestSupport.settleUntil(() -> shows(home, 0, "朝阳区"), 15000));
        HomeTestSupport.savePng(current.getWindow().getDecorView(), "home-city-1");

        // page 1: the default city, with the stand-in's realtime temperature and weather text
        assertEquals(2, home.fragments.size());
        assertShowsRealtime(home, 0, "110105");
        assertTrue("the title names the city", HomeTestSupport.texts(home.getView()).contains("朝阳区"));

        // a swipe to the left shows the second followed city
        ViewPager2 pager = home.viewPager.getViewPager();
        swipeLeft(pager);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(HomeTestSupport.settleUntil(() -> shows(home, 1, "浦东新区"), 15000));
        HomeTestSupport.savePng(current.getWindow().getDecorView(), "home-city-2");
        assertShowsRealtime(home, 1, "310115");
        assertTrue(HomeTestSupport.texts(home.getView()).contains("浦东新区"));
    }

    /** The page at index shows the stand-in's current temperature (rounded, then °) and weather text. */
    private void assertShowsRealtime(BxHomeMainFragment home, int index, String areaCode) throws Exception {
        JsonObject realTime = HomeTestSupport.weather(backendUrl, areaCode, "realTime").getAsJsonObject("realTime");
        String temp = String.valueOf(Math.round(realTime.get("temp").getAsDouble()));
        String desc = realTime.get("weatherDesc").getAsString();
        List<String> texts = HomeTestSupport.texts(home.fragments.get(index).getView());
        assertTrue(texts + " holds " + temp, texts.indexOf(temp) >= 0);
        assertEquals("°", texts.get(texts.indexOf(temp) + 1));
        assertEquals(desc, texts.get(texts.indexOf(temp) + 2));
    }

    /** Whether the city page at index is the current one and shows its weather, and the title names the city. */
    private static boolean shows(BxHomeMainFragment home, int index, String cityName) {
        if (home.fragments.size() <= index || home.viewPager.getCurrentItem() != index) return false;
        ObnoLorFragment page = home.fragments.get(index);
        View view = page.getView();
        return view != null && HomeTestSupport.texts(view).contains("°")
                && HomeTestSupport.texts(home.getView()).contains(cityName);
    }

    private static void swipeLeft(ViewPager2 pager) throws InterruptedException {
        pager.beginFakeDrag();
        for (int i = 0; i < 10; i++) {
            pager.fakeDragBy(-pager.getWidth() / 10f);
        }
        pager.endFakeDrag();
        HomeTestSupport.settle();
    }
}
