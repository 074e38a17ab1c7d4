/*
 * Drives the life index screens under Robolectric against a backend started for each test. Each
 * test first reads the expected answer straight from the backend over HTTP, then opens the screen
 * through BxLifeIndexHelper, takes the intent Robolectric recorded on the application, and builds
 * the activity from it. The first test compares the tab page's categories and cards with the
 * living answer, clicks the first card, and checks the detail's day pages against the per-index
 * endpoint; the second checks that an index code with no days ends in the empty state. Recursive
 * view-tree helpers collect the text views these comparisons read.
 */
package com.module.livinindex;

import static com.obnolor.shida.main.modules.settings.SettingsTestSupport.settleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.comm.common_sdk.base.http.BxNetworkHelper;
import com.comm.common_sdk.instance.OsCurrentCity;
import com.comm.widget.empty.StatusView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.module.livinindex.activity.BxLifeIndexTabActivity;
import com.module.livinindex.activity.BxLifeindexDetailActivity;
import com.module.livinindex.fragment.BxLifeIndexDetailFragment;
import com.module.livinindex.holder.BxLifeIndexTabHolder;
import com.obnolor.shida.R;
import com.obnolor.shida.tq.helper.life.BxLifeIndexHelper;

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
 * The life index screens, opened the way the home page's living card opens them (BxLifeIndexHelper,
 * through the life-index service found in the ARouter tables): the tab page lists the city's indexes
 * by category, a card opens that index's detail day by day, and an index the server has no days for
 * shows the empty state.
 */
@RunWith(RobolectricTestRunner.class)
public class BxLifeIndexTest {
    /**
     * Area code shared by the direct queries and the current city.
     */
    private static final String AREA = "110000";

    private String backend;
    /**
     * Application the helper starts screens from; its shadow holds the started intents.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        // the app's HTTP client as the app sets it up once the privacy protocol is agreed
        BxNetworkHelper.initNetwork();
        // The city name set here is later expected in the detail page's location field.
        OsCurrentCity.getInstance().setAreaCode(AREA);
        OsCurrentCity.getInstance().setCityName("北京");
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void tabListsTheCitysIndexesAndACardOpensItsDetail() throws Exception {
        // Categories of the living key in backend order; each has a livingType and a livingList of
        // indexes.
        JsonArray categories = ask("weatherdataapi/base/v1?areaCode=" + AREA + "&keys=living")
                .getAsJsonObject().getAsJsonArray("living");
        assertTrue("the backend sends no life index", categories.size() > 0);

        // the living card's "查看更多"
        BxLifeIndexHelper.get().goToLifeListActivity(app);
        // The helper starts the activity on the application, so the recorded intent is read from
        // the application's shadow, not from an activity.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull("the living card opened no screen", started);
        BxLifeIndexTabActivity tab = Robolectric.buildActivity(BxLifeIndexTabActivity.class, started)
                .setup().visible().get();
        // The tab is ready once it holds one row holder per category; its indicator titles must
        // then follow the backend order of livingType values.
        assertTrue("the tab page shows no index",
                settleUntil(() -> tab.getHolderList().size() == categories.size(), 8000));

        List<String> types = new ArrayList<>();
        for (JsonElement c : categories) {
            types.add(c.getAsJsonObject().get("livingType").getAsString());
        }
        assertEquals(types, tab.getIndicatorList());

        // a later answer (the 渔场 tab) replaces the list again: the rows are bound anew, not doubled
        tab.getMAdapterXt().replace(tab.getHolderList());
        RecyclerView list = tab.findViewById(R.id.parentRecyclerView);
        LinearLayoutManager layoutManager = (LinearLayoutManager) list.getLayoutManager();
        // First index of the first category; its code and name are what the clicked card must pass
        // on.
        JsonObject firstIndex = categories.get(0).getAsJsonObject().getAsJsonArray("livingList").get(0).getAsJsonObject();
        for (int i = 0; i < categories.size(); i++) {
            // Scrolling row i to the top puts its holder on screen, and the 300 ms pause lets the
            // layout finish before the holder is looked up.
            layoutManager.scrollToPositionWithOffset(i, 0);
            settleUntil(() -> false, 300);
            BxLifeIndexTabHolder row = (BxLifeIndexTabHolder) list.findViewHolderForAdapterPosition(i);
            assertNotNull("category " + i + " not shown", row);
            assertEquals(types.get(i), row.getBinding().titleText.getText().toString());
            List<String> shown = new ArrayList<>();
            // Collects the row's card titles in view-tree order; each must read name·brief, and
            // the exact list match catches cards bound twice after replace.
            for (TextView t : findAll(row.itemView, TextView.class)) {
                if (t.getId() == R.id.litv_title) {
                    shown.add(t.getText().toString());
                }
            }
            List<String> expected = new ArrayList<>();
            for (JsonElement e : categories.get(i).getAsJsonObject().getAsJsonArray("livingList")) {
                JsonObject idx = e.getAsJsonObject();
                expected.add(idx.get("name").getAsString() + "·" + idx.get("brief").getAsString());
            }
            assertEquals(expected, shown);
        }

        // tapping a card opens that index's detail
        layoutManager.scrollToPositionWithOffset(0, 0);
        settleUntil(() -> false, 300);
        BxLifeIndexTabHolder row = (BxLifeIndexTabHolder) list.findViewHolderForAdapterPosition(0);
        View firstCard = null;
        for (TextView t : findAll(row.itemView, TextView.class)) {
            if (t.getId() == R.id.litv_title) {
                // The clickable card is taken to be the parent of its litv_title text;
                // performClick returns true only when a click listener ran.
                firstCard = (View) t.getParent();
                break;
            }
        }
        assertTrue(firstCard.performClick());
        Intent detailIntent = shadowOf(tab).getNextStartedActivity();
        assertNotNull("the card opened no screen", detailIntent);
        assertEquals(BxLifeindexDetailActivity.class.getName(), detailIntent.getComponent().getClassName());
        String code = firstIndex.get("code").getAsString();
        // The detail intent carries the index code under livingCode and its name under livingName.
        assertEquals(code, detailIntent.getStringExtra("livingCode"));
        assertEquals(firstIndex.get("name").getAsString(), detailIntent.getStringExtra("livingName"));

        // Days for that index straight from the backend, used to count the detail's pages and
        // indicator dates.
        JsonArray days = ask("weatherdataapi/base/v1/living?areaCode=" + AREA + "&livingCode=" + code)
                .getAsJsonArray();
        BxLifeindexDetailActivity detail = Robolectric.buildActivity(BxLifeindexDetailActivity.class, detailIntent)
                .setup().visible().get();
        assertTrue("the detail shows no day",
                settleUntil(() -> detail.getDetailData() != null, 8000));
        // The extra second lets the day pages and their fragments be created after the data
        // arrives.
        settleUntil(() -> false, 1000);

        assertEquals(days.size(), detail.getDetailData().size());
        assertTrue("the title does not name the index",
                texts(detail.findViewById(R.id.commonTitleLayout)).contains(firstIndex.get("name").getAsString()));

        // the first day's page: the advice and the note of the index
        ViewPager2 pager = detail.findViewById(R.id.life_viewPager);
        assertNotNull("no day pages", pager);
        assertEquals(days.size(), pager.getAdapter().getItemCount());
        // One tvDateTitle per day in the date indicator.
        assertEquals(days.size(), findAll(detail.findViewById(R.id.life_indicator_detail), TextView.class)
                .stream().filter(t -> t.getId() == R.id.tvDateTitle).count());
        BxLifeIndexDetailFragment page = null;
        // Keeps the last fragment whose view exists; its texts are compared with day 0 of the
        // answer.
        for (androidx.fragment.app.Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (f instanceof BxLifeIndexDetailFragment && f.getView() != null) {
                page = (BxLifeIndexDetailFragment) f;
            }
        }
        assertNotNull("the first day's page is not shown", page);
        JsonObject today = days.get(0).getAsJsonObject();
        View root = page.getView();
        assertEquals(today.get("brief").getAsString(), text(root, R.id.li_tv_name));
        assertEquals(today.get("details").getAsString(), text(root, R.id.li_tv_remind));
        assertEquals(today.get("note").getAsString(), text(root, R.id.life_tv_baike_remind));
        assertEquals("北京", text(root, R.id.life_tv_location));
        // The weather line must contain min° ~ max° from the day's temperatures.
        String weather = text(root, R.id.li_tv_weather);
        assertTrue(weather, weather.contains(today.get("minTemperature").getAsString() + "° ~ "
                + today.get("maxTemperature").getAsString() + "°"));
        StatusView status = detail.findViewById(R.id.jkStatusView);
        // The status view may be visible but must not show its empty state while days exist.
        assertFalse("the status view covers the days", status.getVisibility() == View.VISIBLE && status.isEmptyShowing());
    }

    @Test
    public void anIndexWithoutDaysShowsTheEmptyState() throws Exception {
        // A code the backend has no days for; the direct query confirms the empty array before the
        // screen is opened.
        String code = "no-such-index";
        assertEquals(0, ask("weatherdataapi/base/v1/living?areaCode=" + AREA + "&livingCode=" + code)
                .getAsJsonArray().size());

        // Opens the detail directly with a code, a display name and a source tag, the arguments
        // the helper's detail entry takes.
        BxLifeIndexHelper.get().goToLifeDetailActivity(app, code, "无此指数", "lifelist_page");
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull("no detail screen started", started);
        BxLifeindexDetailActivity detail = Robolectric.buildActivity(BxLifeindexDetailActivity.class, started)
                .setup().visible().get();
        assertTrue("the answer never came", settleUntil(() -> detail.getDetailData() != null, 8000));

        // An empty, non-null list means an answer came back with no days, unlike the null seen
        // before any answer.
        assertTrue(detail.getDetailData().isEmpty());
        StatusView status = detail.findViewById(R.id.jkStatusView);
        assertEquals(View.VISIBLE, status.getVisibility());
        assertTrue("the empty state is not shown", status.isEmptyShowing());
        // The day list adapter stays empty, and the title still shows the name passed in.
        RecyclerView list = detail.findViewById(R.id.detailRecyclerView);
        assertEquals(0, list.getAdapter().getItemCount());
        assertTrue(texts(detail.findViewById(R.id.commonTitleLayout)).contains("无此指数"));
    }

    // ---- helpers

    private JsonElement ask(String path) throws IOException {
        // Returns the data member as a JsonElement, since the base endpoint's data is an object
        // and the living endpoint's an array.
        HttpURLConnection c = (HttpURLConnection) new URL(backend + path).openConnection();
        try (InputStream in = c.getInputStream()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            return JsonParser.parseString(body).getAsJsonObject().get("data");
        } finally {
            c.disconnect();
        }
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Text of every TextView under root, root included, in depth-first order.
     */
    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        for (TextView t : findAll(root, TextView.class)) {
            out.add(t.getText().toString());
        }
        return out;
    }

    private static <T extends View> List<T> findAll(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        collect(root, type, out);
        return out;
    }

    /**
     * Pre-order walk: the view itself is checked before its children, so parents precede their
     * descendants in the result.
     */
    private static <T extends View> void collect(View v, Class<T> type, List<T> out) {
        if (type.isInstance(v)) {
            out.add(type.cast(v));
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), type, out);
            }
        }
    }
}
