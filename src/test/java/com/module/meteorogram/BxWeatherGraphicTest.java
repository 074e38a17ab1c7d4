/*
 * Drives the weather graphic card and page end to end, from the graphic service found through
 * ARouter to the local backend. The card is hosted in a bare FragmentActivity, and the test checks
 * that its description follows refreshData. Clicking the second tab must pass through the click
 * hook and start an intent whose CHECKED extra is CHECK_TEMP. That intent then opens the graphic
 * page, which must show the same minutely description the test reads straight from the backend.
 * setUp must run first, so the backend, the network helper and the current city exist before
 * anything is built.
 */
package com.module.meteorogram;

import static com.obnolor.shida.main.modules.settings.SettingsTestSupport.settleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.common_res.entity.MinutelyShowerImages;
import com.comm.common_sdk.base.http.BxNetworkHelper;
import com.comm.common_sdk.instance.OsCurrentCity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.module.meteorogram.activity.BxWeatherGraphicActivity;
import com.obnolor.shida.R;
import com.service.graphic.ObnoLorGraphicService;
import com.service.graphic.utils.BxCheckedUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import host.Backend;
import kotlin.Unit;

/**
 * The weather graphic card as a city page gets it (the graphic service found through ARouter): a
 * tab hands the card's click hook the opening of the graphic page on that tab, and the page shows
 * the place's minutely precipitation text from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class BxWeatherGraphicTest {
    /**
     * One area code shared by the current city, the card and the direct backend query, so the page
     * text and the expected text come from the same record.
     */
    private static final String AREA = "110000";

    /**
     * Base address returned by Backend.start(); ask appends a relative path to it without adding a
     * separator.
     */
    private String backend;

    @Before
    public void setUp() throws Exception {
        // Started before the network helper is initialised and before any card or page issues a
        // request in the test.
        backend = Backend.start();
        BxNetworkHelper.initNetwork();
        // The current city gets the same AREA that ask queries later, so the page's text can be
        // compared with the backend's answer.
        OsCurrentCity.getInstance().setAreaCode(AREA);
        OsCurrentCity.getInstance().setCityName("北京");
    }

    @Test
    public void cardTabOpensTheGraphicPageOnThatTab() throws Exception {
        ObnoLorGraphicService service = ARouter.getInstance().navigation(ObnoLorGraphicService.class);
        assertNotNull("no graphic service in the ARouter tables", service);
        MinutelyShowerImages images = new MinutelyShowerImages();
        List<String> hooked = new ArrayList<>();
        // The same empty MinutelyShowerImages fills all three image slots. The hook records the
        // click and then calls action.invoke(), so the page only opens if the hook forwards the
        // action. Unit.INSTANCE is returned because the hook is a Kotlin function type.
        Fragment card = service.provideItemView(AREA, null, images, images, images, "未来两小时不会下雨",
                action -> {
                    hooked.add("click");
                    action.invoke();
                    return Unit.INSTANCE;
                });
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().visible().get();
        // commitNow attaches the fragment synchronously, so card.getView() is non-null on the next
        // line.
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, card).commitNow();
        assertEquals("未来两小时不会下雨",
                ((TextView) card.getView().findViewById(R.id.graphic_item_description)).getText().toString());

        // refreshData is called on the service, not on the card, and the assertion shows the new
        // text still reaches the already attached card.
        service.refreshData(null, images, images, images, "一小时后有小雨");
        assertEquals("一小时后有小雨",
                ((TextView) card.getView().findViewById(R.id.graphic_item_description)).getText().toString());

        card.getView().findViewById(R.id.layout_second_tab).performClick();
        // Exactly one hook call per tab click; a second entry would mean the click was dispatched
        // twice.
        assertEquals(1, hooked.size());
        Intent started = shadowOf(home).getNextStartedActivity();
        assertNotNull("the tab opened no page", started);
        assertEquals(BxCheckedUtil.CHECK_TEMP, started.getStringExtra(BxCheckedUtil.CHECKED));

        // Expected text is read from data.waterEntity.description of the same request the page
        // makes for minutes_rain.
        String expected = ask("weatherdataapi/base/v1?areaCode=" + AREA + "&keys=minutes_rain")
                .getAsJsonObject("waterEntity").get("description").getAsString();
        // Built from the intent the tab started, so the CHECKED extra reaches the page unchanged.
        BxWeatherGraphicActivity page = Robolectric.buildActivity(BxWeatherGraphicActivity.class, started)
                .setup().visible().get();
        TextView description = page.findViewById(R.id.graphic_description);
        // Polls for up to 8000 ms, because the page's request completes asynchronously.
        assertTrue("the minutely text is not shown",
                settleUntil(() -> expected.equals(description.getText().toString()), 8000));
        assertEquals(BxCheckedUtil.CHECK_TEMP, page.getChecked());
        // With CHECK_TEMP chosen, the second tab is selected and the first is not.
        assertTrue(page.tabs.tvSecondName.isSelected());
        assertFalse(page.tabs.tvFirstName.isSelected());
    }

    /**
     * Sends a GET to backend + path, reads the whole body as UTF-8 and returns its "data" object.
     * HttpURLConnection throws an IOException from getInputStream for an error status, so a failed
     * request fails the test. The connection is disconnected in finally even when parsing throws.
     */
    private JsonObject ask(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backend + path).openConnection();
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonObject("data");
        } finally {
            c.disconnect();
        }
    }

}
