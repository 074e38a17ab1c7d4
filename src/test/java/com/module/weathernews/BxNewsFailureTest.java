/*
 * Checks how a news page and the video list behave when requests fail, and that they recover.
 * setUp starts the news backend and a second in-process HTTP server, on a free loopback port, that
 * answers every request with status 500 and no body. backendFails and backendAnswers point
 * RetrofitUrlManager's "weather" domain at one server or the other while the app runs. tearDown
 * puts the real backend back and stops the failing server, so no later test is left pointed at it.
 */
package com.module.weathernews;

import static com.module.weathernews.NewsTestSupport.findText;
import static com.module.weathernews.NewsTestSupport.settle;
import static com.module.weathernews.NewsTestSupport.shownTexts;
import static com.module.weathernews.NewsTestSupport.tap;
import static com.obnolor.shida.main.modules.settings.SettingsTestSupport.settleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sun.net.httpserver.HttpServer;
import com.module.video.activity.BxVideoActivity;
import com.module.weathernews.mvp.ui.fragment.BxInfoNewsFragment;
import com.service.news.BxNewsServerDelegate;
import com.service.video.BxVideoService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.net.InetSocketAddress;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/**
 * When the backend fails (every answer a server error), a news page and the video screen show the
 * code's empty view with its retry, and the retry loads once the backend answers again.
 */
@RunWith(RobolectricTestRunner.class)
public class BxNewsFailureTest {

    private String backend;
    private HttpServer failing;

    @Before
    public void setUp() throws Exception {
        backend = NewsTestSupport.startBackend();
        settle();
        // Port 0 lets the system pick a free port, and a backlog of 0 means the system default.
        failing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        failing.createContext("/", exchange -> {
            // A response length of -1 sends the status with no body.
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        failing.start();
    }

    @After
    public void tearDown() {
        RetrofitUrlManager.getInstance().putDomain("weather", backend);
        failing.stop(0);
    }

    private void backendFails() {
        // The base URL is built from the address the server actually bound, and ends with a slash.
        RetrofitUrlManager.getInstance().putDomain("weather",
                "http://" + failing.getAddress().getHostString() + ":" + failing.getAddress().getPort() + "/");
    }

    private void backendAnswers() {
        RetrofitUrlManager.getInstance().putDomain("weather", backend);
    }

    @Test
    public void failedNewsPageShowsTheEmptyViewAndRetries() throws Exception {
        NewsTestSupport.Host host = Robolectric.buildActivity(NewsTestSupport.Host.class).setup().visible().get();
        Fragment page = new NewsTestSupport.HostFragment();
        host.getSupportFragmentManager().beginTransaction().add(NewsTestSupport.Host.CONTAINER, page).commitNow();
        BxNewsServerDelegate news = ARouter.getInstance().navigation(BxNewsServerDelegate.class);
        FrameLayout card = news.createFragmentNewsLayout(page, "home_page", 999, "home_news_failure", true);
        ((FrameLayout) page.getView()).addView(card);
        // The wait for the tabs happens before the backend fails, so the card and its first page
        // load normally and only the tapped tab's request fails.
        settleUntil(() -> findText(card, "科普") != null, 10000);

        backendFails();
        tap(card, "科普");
        BxNewsFrameLayout layout = (BxNewsFrameLayout) card;
        settleUntil(() -> findText(card, "暂无数据") != null, 10000);
        BxInfoNewsFragment science = (BxInfoNewsFragment) layout.pagerAdapter.getCurFragment(layout.viewPager.getCurrentItem());
        View view = science.getView();
        assertNotNull(shownTexts(view).toString(), findText(view, "暂无数据"));
        // The empty view shows while the adapter holds no rows at all.
        assertEquals(0, science.adapter.getItemCount());

        // The backend answers again before the retry tap, so the retry's request succeeds.
        backendAnswers();
        tap(view, "重新加载");
        settleUntil(() -> findText(view, "如何看懂天气预警信号的颜色") != null, 10000);
        assertNull(findText(view, "暂无数据"));
        assertNotNull(shownTexts(view).toString(), findText(view, "如何看懂天气预警信号的颜色"));
    }

    @Test
    public void failedVideoListShowsTheEmptyView() throws Exception {
        // The backend fails before the video screen opens, so its very first load fails.
        backendFails();
        Application app = RuntimeEnvironment.getApplication();
        // Called with the application context, so the shadow application captures the started
        // intent instead of launching it.
        ARouter.getInstance().navigation(BxVideoService.class).gotoVideoListActivity(app, null, null, false);
        Intent started = shadowOf(app).getNextStartedActivity();
        BxVideoActivity activity = Robolectric.buildActivity(BxVideoActivity.class, started).setup().visible().get();
        View screen = activity.getWindow().getDecorView();
        settleUntil(() -> findText(screen, "暂无数据") != null, 10000);
        assertNotNull(shownTexts(screen).toString(), findText(screen, "暂无数据"));
        // While requests fail, no video title may appear.
        assertNull(findText(screen, "早间天气"));

        backendAnswers();
        tap(screen, "重新加载");
        settleUntil(() -> findText(screen, "早间天气") != null, 10000);
        assertNull(findText(screen, "暂无数据"));
        assertNotNull(shownTexts(screen).toString(), findText(screen, "早间天气"));
    }
}
