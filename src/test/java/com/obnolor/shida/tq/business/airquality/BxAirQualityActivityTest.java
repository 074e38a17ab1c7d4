/*
 * Robolectric tests of the air quality screen against a running backend. A bare host activity
 * calls NavUtil.openAirQuality and the screen is built from the intent it records, so each test
 * uses the same intent the app builds. Each test then asks the backend directly through
 * AqiTestSupport.weather and compares that answer with what the screen shows. Screen data arrives
 * off the main thread, so every check polls with settleUntil instead of reading views right away.
 * The backend URL is a static shared by all tests in the class, while the current-city singleton
 * and the double-click guard's static time are reset before each test.
 */
package com.obnolor.shida.tq.business.airquality;

import static com.obnolor.shida.tq.business.airquality.AqiTestSupport.levelText;
import static com.obnolor.shida.tq.business.airquality.AqiTestSupport.settleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.model.Marker;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.comm.common_sdk.instance.OsCurrentCity;
import com.obnolor.shida.R;
import com.obnolor.shida.tq.business.airquality.mvp.ui.activity.BxAirQualityActivity;
import com.obnolor.shida.tq.business.airquality.mvp.ui.fragment.BxAirQualityFragment;
import com.obnolor.shida.tq.business.galtara.BxGaltaRaFragment;
import com.obnolor.shida.tq.business.galtara.mvp.ui.activity.BxGaltaRaActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.shared.NavUtil;
import host.Backend;

/**
 * The air quality screen, opened as the home page's AQI card opens it (NavUtil.openAirQuality), shows the
 * backend's AQI now and its level for the current city; its stations card opens the stations map with one
 * marker per station.
 */
@RunWith(RobolectricTestRunner.class)
public class BxAirQualityActivityTest {

    /**
     * The same area code goes into the intent, into the current-city singleton and into every
     * backend query, so the screen and the expected values describe one city.
     */
    private static final String AREA = "110000";
    /**
     * This is used as a URL prefix, and AqiTestSupport.weather appends its path with no separator,
     * so the string must end with a slash.
     */
    private static String backend;
    private BxAirQualityActivity activity;

    /** Before the app starts: it points its domains at the backend when it starts. */
    @BeforeClass
    public static void startBackend() throws Exception {
        // This runs once per class, so all three tests use the same backend URL.
        backend = Backend.start();
    }

    @Before
    public void setUp() throws Exception {
        // This runs before the screen opens, so no tap made in this test can fall within the
        // guard's window of an earlier test.
        forgetLastClick();
        // The area and name are set here and also passed to openAirQuality, so whichever source
        // the screen reads gives the area the test queries.
        OsCurrentCity.getInstance().setAreaCode(AREA);
        OsCurrentCity.getInstance().setCityName("北京");
        // the home page's AQI card, in its city page
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // Robolectric does not launch the started activity; it only records the intent, which the
        // next line reads back from the host's shadow.
        NavUtil.openAirQuality(home, AREA, "北京");
        Intent started = shadowOf(home).getNextStartedActivity();
        assertNotNull("the AQI card opened no screen", started);
        // setup() runs create, start and resume, and visible() attaches the window; without that,
        // isShown() in the later polls would stay false.
        activity = Robolectric.buildActivity(BxAirQualityActivity.class, started).setup().visible().get();
    }

    /**
     * Every test starts its clock at the same time, while the app's double-click guard keeps the time of the
     * last tap in a static field: a tap soon after one at the same moment of an earlier test would be dropped.
     */
    private static void forgetLastClick() throws Exception {
        java.lang.reflect.Field last = com.comm.widget.helper.DoubleClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // The field is static, so setLong takes a null target; 0 puts the last tap far before any
        // current time.
        last.setLong(null, 0L);
    }

    @Test
    public void showsTheAqiNowAndItsLevel() throws Exception {
        // The backend value is a double, and the screen is expected to show it rounded; for
        // example 57.5 rounds to 58, and levelText(58) gives "空气良".
        long aqi = Math.round(AqiTestSupport.weather(backend, AREA, "real_aqi")
                .getAsJsonObject("realAqiBean").get("airAqi").getAsDouble());
        // The poll waits for a shown, non-empty number and allows up to 15 s of idling before the
        // assertion fails.
        assertTrue("no AQI shown", settleUntil(() -> {
            TextView number = activity.findViewById(R.id.tv_aqi_number);
            return number != null && number.isShown() && number.getText().length() > 0;
        }, 15000));
        TextView number = activity.findViewById(R.id.tv_aqi_number);
        TextView level = activity.findViewById(R.id.tv_kongqi_grade);
        // String.valueOf of the rounded long gives "58", not "58.0", so the exact label text can
        // be compared.
        assertEquals(String.valueOf(aqi), number.getText().toString());
        assertEquals(levelText(aqi), level.getText().toString());
    }

    @Test
    public void theStationsMapPlacesOneMarkerPerStation() throws Exception {
        JsonArray stations = AqiTestSupport.weather(backend, AREA, "aqi_station")
                .getAsJsonObject("aqiPosition").getAsJsonArray("list");
        // Without at least one station, the per-station loop below would check nothing.
        assertTrue(stations.size() > 0);
        RecyclerView list = activity.findViewById(R.id.air_quality_recycler_view);
        // The stations card is expected at adapter position 6, so the list needs at least seven
        // items before it can scroll there.
        assertTrue("no cards", settleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 6, 15000));
        // RecyclerView binds only rows near the visible ones, so the card's enlarge button exists
        // only after this scroll.
        list.scrollToPosition(6);
        assertTrue("no stations card", settleUntil(() -> {
            View full = activity.findViewById(R.id.iv_aqi_map_fangda);
            return full != null && full.isShown();
        }, 10000));

        // The click starts the map activity from the screen, and the next line reads its recorded
        // intent.
        activity.findViewById(R.id.iv_aqi_map_fangda).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull("the stations card opened no map", started);
        assertEquals(BxGaltaRaActivity.class.getName(), started.getComponent().getClassName());
        BxGaltaRaActivity map = Robolectric.buildActivity(BxGaltaRaActivity.class, started).setup().visible().get();
        // This is a fixed 1.5 s of idling with no condition, so the map's markers have to be
        // placed within that time.
        AqiTestSupport.settle();

        // If several map fragments are attached, the last one in the manager's list is the one
        // checked.
        BxGaltaRaFragment fragment = null;
        for (Fragment f : map.getSupportFragmentManager().getFragments()) {
            if (f instanceof BxGaltaRaFragment) {
                fragment = (BxGaltaRaFragment) f;
            }
        }
        assertNotNull("no map fragment", fragment);
        List<Marker> markers = fragment.aMap.getMapScreenMarkers();
        // Markers are counted by title. Untitled markers are skipped here but still counted in
        // markers.size() below.
        Map<String, Integer> perStation = new HashMap<>();
        for (Marker m : markers) {
            if (m.getTitle() != null) {
                perStation.merge(m.getTitle(), 1, Integer::sum);
            }
        }
        for (JsonElement e : stations) {
            JsonObject s = e.getAsJsonObject();
            // get returns null when a station has no marker and 2 when it has two, and either
            // value fails against 1.
            assertEquals("markers of " + s.get("station").getAsString(), Integer.valueOf(1),
                    perStation.get(s.get("station").getAsString()));
        }
        // the stations and the city centre
        assertEquals(stations.size() + 1, markers.size());
    }

    /**
     * A recreated screen must not keep a restored air quality page and also add a new one.
     */
    @Test
    public void aRecreatedScreenHoldsOneAirQualityPage() throws Exception {
        // a configuration change recreates the screen from its saved state
        ActivityController<BxAirQualityActivity> screen =
                Robolectric.buildActivity(BxAirQualityActivity.class, activity.getIntent()).setup().visible();
        // recreate() destroys the activity and builds it again from its saved state, so the
        // fragment manager restores fragments before the new onCreate runs.
        screen.recreate();
        AqiTestSupport.settle();
        // A duplicate page, one restored and one added again, would make this count 2.
        int pages = 0;
        for (Fragment f : screen.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof BxAirQualityFragment) {
                pages++;
            }
        }
        assertEquals(1, pages);
    }
}
