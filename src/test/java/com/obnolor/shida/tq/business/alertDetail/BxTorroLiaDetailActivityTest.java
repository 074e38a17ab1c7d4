/*
 * One Robolectric test checks the alert detail screen against a backend started once for the
 * class. It reads the area list from cities.json in the backend data directory and asks the
 * backend for each area's alerts in file order. The first area with a non-empty list is used. Gson
 * turns that list into BxWarnWeatherPushEntity objects, startForArea builds the screen's intent
 * from them, and each pager page is then opened in turn and compared with its warning.
 */
package com.obnolor.shida.tq.business.alertDetail;

import static com.obnolor.shida.tq.business.airquality.AqiTestSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.obnolor.shida.R;
import com.obnolor.shida.tq.business.airquality.AqiTestSupport;
import com.obnolor.shida.tq.business.alertDetail.fragments.BxTorroLiaDetailFragment;
import com.obnolor.shida.tq.business.alertDetail.mvp.ui.activity.BxTorroLiaDetailActivity;
import com.obnolor.shida.tq.entitys.push.BxWarnWeatherPushEntity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import host.Backend;

/**
 * The alert detail screen, opened as the home page's alert banner opens it (startForArea), has one tab per alert of the city,
 * each with the alert's level and text.
 */
@RunWith(RobolectricTestRunner.class)
public class BxTorroLiaDetailActivityTest {

    /**
     * This holds the backend base URL, shared by the class.
     */
    private static String backend;

    /** Before the app starts: it points its domains at the backend when it starts. */
    @BeforeClass
    public static void startBackend() throws Exception {
        // This runs before any test, so the alert queries below reach a live backend.
        backend = Backend.start();
    }

    @Test
    public void oneTabPerAlertWithItsLevelAndText() throws Exception {
        // a city the backend raises alerts for today
        String area = null;
        // alerts stays null, and so does area, when no area has an alert; the assertNotNull below
        // reports that case.
        JsonArray alerts = null;
        // The data directory comes from the backend.data property, otherwise from a path relative
        // to the working directory; the file must have a top-level "areas" array.
        JsonObject cities = JsonParser.parseString(new String(Files.readAllBytes(
                Paths.get(System.getProperty("backend.data", "../src/main/backend-data"), "cities.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        for (var a : cities.getAsJsonArray("areas")) {
            String code = a.getAsJsonObject().get("areaCode").getAsString();
            // getAsJsonArray returns null when the answer has no "alert" member, which is why the
            // null check comes before size().
            JsonArray found = AqiTestSupport.weather(backend, code, "alert").getAsJsonArray("alert");
            if (found != null && found.size() > 0) {
                area = code;
                alerts = found;
                break;
            }
        }
        // Failing here with a message is clearer than the null pointer that Gson or startForArea
        // would give later.
        assertNotNull("the backend raises no alert today", area);
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // BxWarnWeatherPushEntity objects instead of generic maps.
        ArrayList<BxWarnWeatherPushEntity> warnings = new Gson().fromJson(alerts,
                new TypeToken<ArrayList<BxWarnWeatherPushEntity>>() {
                }.getType());

        // what the home page's alert banner does when its first alert is tapped
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // startForArea starts its intent from home, and Robolectric only records it for the next
        // line to read.
        BxTorroLiaDetailActivity.startForArea(home, 0, warnings, area);
        Intent started = shadowOf(home).getNextStartedActivity();
        assertNotNull("the banner opened no screen", started);

        BxTorroLiaDetailActivity activity = Robolectric.buildActivity(BxTorroLiaDetailActivity.class, started)
                .setup().visible().get();
        settle();

        ViewPager pager = activity.findViewById(R.id.alert_warn_detail_pager);
        // One page per warning, in list order, is what lets index i stand for warning i below.
        assertEquals(warnings.size(), pager.getAdapter().getCount());
        for (int i = 0; i < warnings.size(); i++) {
            BxWarnWeatherPushEntity w = warnings.get(i);
            // The tab title is the type plus "预警"; for example, type "暴雨" gives "暴雨预警".
            assertEquals(w.getType() + "预警", pager.getAdapter().getPageTitle(i).toString());
            // ViewPager creates pages only near the current item, so the page is selected and
            // idled before its view is read.
            pager.setCurrentItem(i);
            settle();
            // The activity's own fragment list is read, on the assumption that its index matches
            // the pager position.
            BxTorroLiaDetailFragment page = activity.fragments.get(i);
            View root = page.getView();
            assertNotNull("page " + i + " not shown", root);
            // The heading adds the level between the type and "预警"; for example, "暴雨" and "蓝色"
            // give "暴雨蓝色预警".
            assertEquals(w.getType() + w.getLevel() + "预警",
                    ((TextView) root.findViewById(R.id.tv_alert_warn_detail_title)).getText().toString());
            assertEquals(w.getDescription(),
                    ((TextView) root.findViewById(R.id.etv_alert_warn_detail_content)).getText().toString());
            // A shown page must also have at least one guide item for its type and level.
            assertTrue("no defence guide for " + w.getType() + w.getLevel(),
                    page.guideItems.size() > 0);
        }
    }
}
