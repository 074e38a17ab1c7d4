package com.obnolor.shida.tq.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.comm.common_sdk.instance.OsCurrentCity;
import com.obnolor.shida.tq.webview.fragment.BxBaseWebViewFragment;
import com.obnolor.shida.tq.webview.fragment.BxPeripheryFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import host.Backend;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The H5 tabs of the main screen (the fragment classes ObnoLorDelegateImpl hands to the bottom
 * tabs): each puts the app's WebView into its page and loads its address on the periphery H5
 * domain (pointed at the backend stand-in), the periphery tab with the current city, again when
 * the tab is selected.
 */
@RunWith(RobolectricTestRunner.class)
public class BxWebTabTest {
    private String base;
    private BxBaseWebViewFragment<?> shown;

    @Before
    public void setUp() throws IOException {
        base = Backend.start().replaceAll("/$", "");
        // the app's domains point at this stand-in (other tests may have pointed them elsewhere)
        System.setProperty("backend.url", base + "/");
        OsCurrentCity.getInstance().setAreaCode("101010100");
        OsCurrentCity.getInstance().setCityName("北京");
    }

    /** The tab shown in a host activity as the main screen's pager shows it; its WebView. */
    private WebView show(Class<? extends BxBaseWebViewFragment<?>> tab) throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BxBaseWebViewFragment<?> fragment = tab.getConstructor().newInstance();
        shown = fragment;
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        WebView web = findWebView(fragment.getView());
        assertNotNull(tab.getSimpleName() + " shows no WebView", web);
        return web;
    }

    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String fetch(String url) throws IOException {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals(url, 200, response.code());
            return response.body().string();
        }
    }

    @Test
    public void thePeripheryTabLoadsThePageOfTheCurrentCity() throws Exception {
        WebView web = show(BxPeripheryFragment.class);

        String url = shadowOf(web).getLastLoadedUrl();
        assertEquals(base + "/periphery?areaCode=101010100&cityName=" + URLEncoder.encode("北京", "UTF-8"), url);
        assertTrue("the page carries the JS bridge", shadowOf(web).getJavascriptInterface("js_bridge") != null);
        assertTrue(fetch(url).contains("周边"));
    }

    @Test
    public void selectingTheTabAgainLoadsThePageOfTheNewCity() throws Exception {
        WebView web = show(BxPeripheryFragment.class);
        OsCurrentCity.getInstance().setAreaCode("101020100");
        OsCurrentCity.getInstance().setCityName("上海");

        shown.initCurrentData(0); // what BxMainActivity.onTabSelected does for this tab

        assertEquals(base + "/periphery?areaCode=101020100&cityName=" + URLEncoder.encode("上海", StandardCharsets.UTF_8.name()),
                shadowOf(web).getLastLoadedUrl());
    }
}
