/*
 * Robolectric tests for the angling site screen, run against the test backend. setUp starts the
 * backend, reinitializes the HTTP client and sets the current city to 110000 with no coordinates.
 * Each test reads the fish_farm answer itself through ask, then opens the screen as a user would
 * through open and card (life index page, 渔场 row, its more entry). The title, site card, day tabs,
 * day pages and map chooser are compared field by field with that answer, so expectations come
 * from the backend's data rather than fixed values.
 */
package com.module.fishing;

import static com.obnolor.shida.main.modules.settings.SettingsTestSupport.settleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.common_res.config.AppConfig;
import com.comm.common_res.config.bean.SwitchEntity;
import com.comm.common_res.resUtils.WeatherIconUtils;
import com.comm.common_sdk.base.http.BxNetworkHelper;
import com.comm.common_sdk.instance.OsCurrentCity;
import com.comm.widget.empty.StatusView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.module.fishing.mvp.adpater.holder.BxFiveDayDataHolder;
import com.module.fishing.mvp.ui.activity.BxSelnoZoActivity;
import com.module.fishing.mvp.ui.fragment.BxSelnoZoFragment;
import com.module.fishing.utlis.BxDateUtil;
import com.module.livinindex.activity.BxLifeIndexTabActivity;
import com.obnolor.shida.R;
import com.service.angling.BxAnglingServerDelegate;
import com.service.lifes.BxLifeIndexServerDelegate;
import com.zalrilor.libary.utils.TsDoubleClickUtils;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import backend.BackendServer;

import host.Backend;

/**
 * The angling site screen, opened from the 渔场 tab of the life index page (the angling service's
 * card there, its "more" entry): it shows the nearest of the sites the backend sends for the place, with that
 * site's days as tabs, a day's page with its angling forecast, and the map-app chooser that
 * navigates to the site; a place without a site nearby shows the empty state.
 */
@RunWith(RobolectricTestRunner.class)
public class BxSelnoZoActivityTest {
    /**
     * Both the direct backend queries and the current city use this code, so the screen and the
     * expected data refer to the same place.
     */
    private static final String AREA = "110000";

    /**
     * Base URL for ask; the no-days test points it at its own server.
     */
    private String backend;
    private Application app;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        // the app's HTTP client as the app sets it up once the privacy protocol is agreed
        BxNetworkHelper.initNetwork();
        OsCurrentCity city = OsCurrentCity.getInstance();
        city.setAreaCode(AREA);
        city.setCityName("北京");
        // Coordinates are cleared so no test inherits another's; the empty-state test sets its
        // own.
        city.setLongitude("");
        city.setLatitude("");
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void showsTheNearestSiteOfTheCityWithItsDaysInOrder() throws Exception {
        // The expectations are read from the backend's own answer, so the test holds for whatever
        // sites its data lists.
        JsonObject answer = ask("weatherdataapi/base/v1?areaCode=" + AREA + "&keys=fish_farm").getAsJsonObject();
        JsonArray sites = answer.getAsJsonArray("fish_farm");
        assertTrue("the backend sends no site", sites.size() > 0);
        // the sites come nearest first; the screen shows the first of them
        for (int i = 1; i < sites.size(); i++) {
            // Equal neighbouring distances pass; only a farther site before a nearer one fails.
            assertTrue(sites.get(i - 1).getAsJsonObject().get("distance").getAsDouble()
                    <= sites.get(i).getAsJsonObject().get("distance").getAsDouble());
        }
        JsonObject site = sites.get(0).getAsJsonObject();
        JsonArray days = site.getAsJsonArray("info");

        BxSelnoZoActivity screen = open(answer);

        assertTrue("the title does not name the site",
                texts(screen.findViewById(R.id.commonTitleLayout)).contains(site.get("name").getAsString()));
        StatusView status = screen.findViewById(R.id.jkStatusView);
        // Anything but VISIBLE passes, so both gone and invisible count as not covering.
        assertFalse("the status view covers the site", status.getVisibility() == View.VISIBLE);

        // The site is the first row of the screen's list, held in a BxFiveDayDataHolder.
        BxFiveDayDataHolder holder = siteRow(screen);
        View card = holder.selnoZoInfo;
        assertEquals(site.get("name").getAsString(), text(card, R.id.txtName));
        assertEquals(site.get("address").getAsString(), text(card, R.id.adress));
        // One decimal place, rounded half up, so a distance of 3.456 shows as 距您3.5km.
        assertEquals(String.format("距您%.1fkm", site.get("distance").getAsDouble()), text(card, R.id.distance));
        JsonObject first = days.get(0).getAsJsonObject();
        // The card's title and suitability texts show the first day until another tab is chosen.
        assertEquals(first.get("index").getAsString(), text(card, R.id.txtTitle));
        assertEquals(first.get("desc").getAsString(), text(card, R.id.suitable));

        // one tab a day, at most five, in the backend's order
        int shown = Math.min(5, days.size());
        // CommonNavigator keeps one title view per tab in its title container, so the child count
        // is the tab count.
        CommonNavigator tabs = (CommonNavigator) holder.magicIndicator.getNavigator();
        assertEquals(shown, tabs.getTitleContainer().getChildCount());
        for (int i = 0; i < shown; i++) {
            JsonObject day = days.get(i).getAsJsonObject();
            View tab = tabs.getTitleContainer().getChildAt(i);
            // Dates go through the app's own formatter and sky codes through WeatherIconUtils, so
            // only the placement in the tab's views is checked, not the formats.
            assertEquals(BxDateUtil.INSTANCE.getDateToString(day.get("date").getAsLong()), text(tab, R.id.tabDate));
            assertEquals(WeatherIconUtils.getWeather(day.get("skycons").getAsString()), text(tab, R.id.tabWeather));
        }
        // The pager has as many pages as there are tabs, so it is capped at five too.
        assertEquals(shown, holder.viewpager.getAdapter().getItemCount());

        // the first day's page
        assertDayPage(screen, first);
    }

    @Test
    public void choosingADayShowsItsForecastAndTheMapChooserNavigatesToTheSite() throws Exception {
        JsonObject answer = ask("weatherdataapi/base/v1?areaCode=" + AREA + "&keys=fish_farm").getAsJsonObject();
        JsonObject site = answer.getAsJsonArray("fish_farm").get(0).getAsJsonObject();
        JsonArray days = site.getAsJsonArray("info");
        BxSelnoZoActivity screen = open(answer);
        BxFiveDayDataHolder holder = siteRow(screen);
        CommonNavigator tabs = (CommonNavigator) holder.magicIndicator.getNavigator();

        // The last shown tab: with seven days the cap of five gives index 4, with three days index
        // 2.
        int chosen = Math.min(5, days.size()) - 1;
        assertTrue(tabs.getTitleContainer().getChildAt(chosen).performClick());
        // With a condition that never holds, settleUntil just waits out its full limit of 500, so
        // the pager's scroll and page creation finish.
        settleUntil(() -> false, 500);
        ViewPager2 pager = holder.viewpager;
        assertEquals(chosen, pager.getCurrentItem());
        JsonObject day = days.get(chosen).getAsJsonObject();
        // Choosing a tab also switches the card above the pager to that day.
        assertEquals(day.get("index").getAsString(), text(holder.selnoZoInfo, R.id.txtTitle));
        assertEquals(day.get("desc").getAsString(), text(holder.selnoZoInfo, R.id.suitable));
        assertDayPage(screen, day);

        // navigation: the chooser offers the map apps and the chosen one gets a route to the site
        PackageInfo amap = new PackageInfo();
        // Registering this package with the package-manager shadow gives the first chooser entry
        // an installed app to start.
        amap.packageName = "com.autonavi.minimap";
        shadowOf(app.getPackageManager()).installPackage(amap);
        assertTrue(holder.selnoZoInfo.findViewById(R.id.txtNavigation).performClick());
        settleUntil(() -> false, 200);
        // The chooser is a dialog, found through the dialog shadow; its entries are the tv_place
        // TextViews in its window.
        Dialog chooser = ShadowDialog.getLatestDialog();
        assertNotNull("no map chooser", chooser);
        assertTrue(chooser.isShowing());
        List<TextView> places = new ArrayList<>();
        for (TextView t : findAll(chooser.getWindow().getDecorView(), TextView.class)) {
            if (t.getId() == R.id.tv_place) {
                places.add(t);
            }
        }
        List<String> names = new ArrayList<>();
        for (TextView t : places) {
            names.add(t.getText().toString());
        }
        // The entries come in this fixed order, and the first one is tapped below.
        assertEquals(List.of("高德地图", "百度地图", "腾讯地图"), names);
        assertTrue(places.get(0).performClick());
        settleUntil(() -> false, 200);
        Intent route = shadowOf(screen).getNextStartedActivity();
        assertNotNull("the map app was not opened", route);
        assertEquals("com.autonavi.minimap", route.getPackage());
        Uri uri = route.getData();
        // The route's URI carries the site's coordinates as dlat and dlon, compared within 1e-5
        // since they pass through text, and the address as dname.
        assertEquals("amapuri", uri.getScheme());
        assertEquals(site.get("lat").getAsDouble(), Double.parseDouble(uri.getQueryParameter("dlat")), 1e-5);
        assertEquals(site.get("lon").getAsDouble(), Double.parseDouble(uri.getQueryParameter("dlon")), 1e-5);
        assertEquals(site.get("address").getAsString(), uri.getQueryParameter("dname"));
        // Choosing an app also dismisses the chooser.
        assertFalse(chooser.isShowing());
    }

    @Test
    public void aPlaceWithoutASiteNearbyShowsTheEmptyState() throws Exception {
        // far from every angling site the backend knows (the Tibetan plateau)
        String lon = "91.13";
        String lat = "29.65";
        // The backend is checked first, so an empty screen can only be the empty state and not a
        // failed load of data that exists.
        assertEquals(0, ask("weatherdataapi/base/v1?areaCode=" + AREA + "&lon=" + lon + "&lat=" + lat + "&keys=fish_farm")
                .getAsJsonObject().getAsJsonArray("fish_farm").size());
        // Set on the current city so the screen's request is for this far place.
        OsCurrentCity.getInstance().setLongitude(lon);
        OsCurrentCity.getInstance().setLatitude(lat);

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The screen is opened straight through the angling service with 钓点, not through the life
        // index card, because open needs a site for the card to name.
        ARouter.getInstance().navigation(BxAnglingServerDelegate.class).turnToFortyFiveDaysPage(host, "钓点");
        Intent started = shadowOf(host).getNextStartedActivity();
        BxSelnoZoActivity screen = Robolectric.buildActivity(BxSelnoZoActivity.class, started).setup().visible().get();
        StatusView status = screen.findViewById(R.id.jkStatusView);
        // Waits up to 8000 for the empty state; the assert fails if it never shows.
        assertTrue("the answer never came", settleUntil(status::isEmptyShowing, 8000));

        assertEquals(View.VISIBLE, status.getVisibility());
        RecyclerView list = screen.findViewById(R.id.agriculture_recyclerview);
        // With no site, no adapter is ever set on the list.
        assertNull("a site is listed", list.getAdapter());
    }

    @Test
    public void aSiteWithoutDaysShowsItsCardAndOpensItsScreen() throws Exception {
        // a backend that sends the sites with no days (an empty info list)
        Path data = Files.createTempDirectory("fishing-backend");
        try (Stream<Path> files = Files.list(Paths.get(System.getProperty("backend.data", "../src/main/backend-data")))) {
            for (Path p : (Iterable<Path>) files::iterator) {
                Files.copy(p, data.resolve(p.getFileName()));
            }
        }
        Path fishing = data.resolve("fishing.json");
        JsonObject doc = JsonParser.parseString(Files.readString(fishing)).getAsJsonObject();
        // Setting days to 0 in the copied fishing.json makes this server send each site with an
        // empty info list, as checked below.
        doc.addProperty("days", 0);
        Files.writeString(fishing, doc.toString());
        // Port 0 lets the system pick a free port; a separate temp store keeps this server's state
        // apart.
        BackendServer server = BackendServer.start(0, data.toFile(), Files.createTempDirectory("fishing-store").toFile());
        // The old backend.url is kept so finally can restore it and reinitialize the HTTP client
        // against the shared backend.
        String previous = System.getProperty("backend.url");
        System.setProperty("backend.url", server.url());
        BxNetworkHelper.initNetwork();
        // ask must reach this server too, so the field is switched along with the property.
        backend = server.url();
        try {
            JsonObject answer = ask("weatherdataapi/base/v1?areaCode=" + AREA + "&keys=fish_farm").getAsJsonObject();
            JsonObject site = answer.getAsJsonArray("fish_farm").get(0).getAsJsonObject();
            assertEquals(0, site.getAsJsonArray("info").size());

            // the 渔场 card names the site, and its "more" opens the site's screen without days
            BxSelnoZoActivity screen = open(answer);
            assertTrue(texts(screen.findViewById(R.id.commonTitleLayout)).contains(site.get("name").getAsString()));
            BxFiveDayDataHolder holder = siteRow(screen);
            // No days means no tabs, yet the site row still shows.
            assertEquals(0, ((CommonNavigator) holder.magicIndicator.getNavigator()).getTitleContainer().getChildCount());
        } finally {
            server.stop();
            System.setProperty("backend.url", previous);
            BxNetworkHelper.initNetwork();
        }
    }

    // ---- helpers

    /**
     * The 渔场 row of the life index tab page (with the switch on, as the backend's config sets it):
     * the angling service's card of the sites near the city; its "more" entry opens the site screen.
     */
    private View card() throws Exception {
        SwitchEntity switches = new SwitchEntity();
        switches.setAof(1);
        AppConfig.getInstance().setSwitchEntity(switches);
        // Started from the application context, so the intent is found on the application shadow.
        ARouter.getInstance().navigation(BxLifeIndexServerDelegate.class).startLifeListActivity(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        BxLifeIndexTabActivity tab = Robolectric.buildActivity(BxLifeIndexTabActivity.class, started).setup().visible().get();
        String pond = app.getString(R.string.fishing_pond_tab);
        // The tab list fills once the backend answers; waits up to 8000 for the 渔场 entry.
        assertTrue("no 渔场 tab", settleUntil(() -> tab.getIndicatorList().contains(pond), 8000));
        // its title scrolls the list to its row
        int index = tab.getIndicatorList().indexOf(pond);
        CommonNavigator tabs = (CommonNavigator) ((MagicIndicator) tab.findViewById(R.id.life_indicator)).getNavigator();
        // The tab's index is also used as the adapter position of its row, so tabs and rows must
        // match one to one. After 300 of settling the row must be laid out, or
        // findViewHolderForAdapterPosition returns null.
        assertTrue(tabs.getTitleContainer().getChildAt(index).performClick());
        settleUntil(() -> false, 300);
        RecyclerView list = tab.findViewById(R.id.parentRecyclerView);
        return list.findViewHolderForAdapterPosition(index).itemView;
    }

    /** Opens the site screen from the 渔场 card and waits for the site to show. */
    private BxSelnoZoActivity open(JsonObject answer) throws Exception {
        String name = answer.getAsJsonArray("fish_farm").get(0).getAsJsonObject().get("name").getAsString();
        View card = card();
        // The card's right text names the nearest site, the same first entry the backend sent.
        assertEquals(name, text(card, R.id.txtRight));
        // a tap well after any earlier one (the card ignores quick repeated taps, and the clock of
        // each test starts alike)
        while (TsDoubleClickUtils.isFastDoubleClick()) {
            // Idles in 100 ms steps until the double-click guard lets a tap through, then idles a
            // further second.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(card.findViewById(R.id.tvMore).performClick());
        // The more entry starts the screen from the card's own activity, so the intent is on that
        // activity's shadow.
        Intent started = shadowOf((Activity) card.getContext()).getNextStartedActivity();
        assertNotNull("the card opened no screen", started);
        assertEquals(BxSelnoZoActivity.class.getName(), started.getComponent().getClassName());
        // The site's name travels to the screen as the name extra.
        assertEquals(name, started.getStringExtra("name"));
        BxSelnoZoActivity screen = Robolectric.buildActivity(BxSelnoZoActivity.class, started).setup().visible().get();
        RecyclerView list = screen.findViewById(R.id.agriculture_recyclerview);
        // The row must be laid out as a BxFiveDayDataHolder, not just have an adapter; the extra
        // 500 afterwards lets the day pages settle.
        assertTrue("the site never showed", settleUntil(() -> list.getAdapter() != null
                && list.findViewHolderForAdapterPosition(0) instanceof BxFiveDayDataHolder, 8000));
        settleUntil(() -> false, 500);
        return screen;
    }

    /**
     * Expects the site row at position 0 to be laid out; otherwise the result is null.
     */
    private static BxFiveDayDataHolder siteRow(BxSelnoZoActivity screen) {
        RecyclerView list = screen.findViewById(R.id.agriculture_recyclerview);
        return (BxFiveDayDataHolder) list.findViewHolderForAdapterPosition(0);
    }

    /** The page of that day shows its angling forecast. */
    private static void assertDayPage(BxSelnoZoActivity screen, JsonObject day) {
        // Among all fragments the pager created, picks the resumed one that has a view and whose
        // day date equals the given one. ViewPager2 keeps neighbouring pages created but resumes
        // only the current page. If several match, the last one wins.
        BxSelnoZoFragment page = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof BxSelnoZoFragment && f.getView() != null && f.isResumed()
                    && ((BxSelnoZoFragment) f).getInfo().getDate() == day.get("date").getAsLong()) {
                page = (BxSelnoZoFragment) f;
            }
        }
        assertNotNull("the day's page is not shown", page);
        View root = page.getView();
        assertEquals(day.get("desc").getAsString(), text(root, R.id.anglingState));
        assertEquals(day.get("index").getAsString(), text(root, R.id.anglingNum));
        assertEquals(day.get("detail").getAsString(), text(root, R.id.txtContext));
        assertEquals(WeatherIconUtils.getWeather(day.get("skycons").getAsString()), text(root, R.id.weatherState));
        // Temperatures join as min~max°, so 12 and 25 show as 12~25°; humidity gets a % sign
        // below.
        assertEquals(day.get("temperatureMin").getAsString() + "~" + day.get("temperatureMax").getAsString() + "°",
                text(root, R.id.txtDegrees));
        assertEquals(day.get("windDirection").getAsString(), text(root, R.id.windType));
        assertEquals(day.get("windPower").getAsString(), text(root, R.id.windLeve));
        assertEquals(day.get("airPress").getAsString(), text(root, R.id.txtPressure));
        assertEquals(day.get("humiditys").getAsString() + "%", text(root, R.id.txtHumidity));
    }

    /**
     * Reads the backend directly over HTTP; getInputStream throws on an error status, which fails
     * the test.
     */
    private JsonElement ask(String path) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(backend + path).openConnection();
        try (InputStream in = c.getInputStream()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // Only the data member of the answer's envelope is returned.
            return JsonParser.parseString(body).getAsJsonObject().get("data");
        } finally {
            c.disconnect();
        }
    }

    /**
     * A missing id under root gives NullPointerException, and a view that is not a TextView gives
     * ClassCastException.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Every TextView in the tree, shown or not, in depth-first order.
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
     * Pre-order walk: a match is added before its children, and a match does not stop the descent.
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
