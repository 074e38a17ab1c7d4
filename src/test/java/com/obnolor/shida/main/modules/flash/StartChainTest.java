/*
 * Follows the app start from the launcher to the main screen: the protocol dialog, the config
 * request to a local backend, the splash picked by the classic-start switch, then BxMainActivity.
 * followUntil builds every recorded activity start in turn and keeps them in the started list,
 * which the tests compare against expected class sequences. Some tests point the app at a closed
 * port or at a second backend serving an edited app.json through the "backend.url" system
 * property; tearDown sets that property back and stops the second backend. The last three tests
 * reuse the chain to reach the main screen and then check its page adapter.
 */
package com.obnolor.shida.main.modules.flash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.comm.common_res.config.AppConfig;
import com.comm.common_res.config.AppConfigMgr;
import com.comm.common_res.config.cache.ConfigCache;
import com.component.statistic.event.BxXtMainTabItem;
import com.obnolor.shida.R;
import com.obnolor.shida.main.constants.BxGlobalConstant;
import com.obnolor.shida.main.main.activity.BxMainActivity;
import com.obnolor.shida.main.modules.helper.BxXtProtocolHelper;
import com.obnolor.shida.main.plugs.WeatherPluginManager;
import com.obnolor.shida.main.service.BxSettingTabDelegateServiceMain;
import com.obnolor.shida.tq.main.adapter.BxBaseFragmentPagerAdapter;
import com.zalrilor.libary.utils.TsMmkvUtils;

import backend.BackendServer;
import host.Backend;

import me.majiajie.pagerbottomtabstrip.NavigationController;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * The start chain as a user meets it: the launcher shows the privacy protocol on first start;
 * agreeing starts the config request against the backend stand-in, then the splash the classic
 * switch picks, then the main screen with its bottom tabs. Branches: disagreeing, a config request
 * that fails, and the classic-start switch.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartChainTest {

    private Application app;
    /**
     * The address of the default backend, kept so tearDown can point the app back at it.
     */
    private String backendUrl;
    /**
     * Set only by startBackendWithAppJson; tearDown stops it when present.
     */
    private BackendServer extraServer;
    /** Activities the app started, in order, each created and resumed as the system would. */
    private final List<Activity> started = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Each test starts from the default backend; some tests override it later.
        backendUrl = Backend.start();
        // first start: the protocol has not been agreed yet
        TsMmkvUtils.getInstance().putBoolean(BxGlobalConstant.USER_CLICK_PROTOCOL, false);
    }

    @After
    public void tearDown() {
        // Tests that redirect the app change this property, so it is restored for the next test.
        System.setProperty("backend.url", backendUrl);
        if (extraServer != null) {
            extraServer.stop();
        }
    }

    @Test
    public void agreeingLeadsThroughConfigAndSplashToTheMainScreenWithItsTabs() {
        BxLauncherActivity launcher = launch();

        Dialog protocol = ShadowDialog.getLatestDialog();
        assertTrue(protocol.isShowing());
        assertEquals("同意并继续", text(protocol, R.id.tv_regular_positive));
        assertEquals("不同意", text(protocol, R.id.tv_regular_negative));
        // Before the user answers, no activity start has been recorded.
        assertTrue(startedClasses().isEmpty());

        protocol.findViewById(R.id.tv_regular_positive).performClick();
        BxMainActivity main = followUntil(BxMainActivity.class);

        assertTrue(BxXtProtocolHelper.isAgreeProtocol());
        // Agreeing ends the launcher once the chain has moved on.
        assertTrue(launcher.isFinishing());
        // the backend's config (switchEntity aosc=0, globalEntity assc=3) was parsed, kept and cached
        assertNotNull(AppConfig.getInstance().getSwitchEntity());
        assertFalse(AppConfigMgr.getSwitchStartClassic());
        assertEquals(3, AppConfigMgr.INSTANCE.getStartStewardCloseTime());
        assertFalse(ConfigCache.getInstance().getConfig().isEmpty());
        // switch off: the master page, then the main screen
        assertEquals(List.of(BxMasterActivity.class, BxMainActivity.class), startedClasses());

        NavigationController tabs = main.navigationController;
        assertEquals(BxXtMainTabItem.HOME_TAB.elementName, tabs.getItemTitle(0));
        assertEquals(0, tabs.getSelected());
        // every other tab is there exactly when its part provides the page and its switch is on
        Set<String> titles = new HashSet<>();
        for (int i = 0; i < tabs.getItemCount(); i++) {
            // Set.add returns false for a title already seen, which catches duplicate tabs.
            assertTrue("duplicate tab " + tabs.getItemTitle(i), titles.add(tabs.getItemTitle(i)));
        }
        // Each tab's presence must match its source: setting and voice only on whether their
        // fragment is provided, video and weather list also on their config switch.
        assertEquals(BxSettingTabDelegateServiceMain.Companion.getInstance().getSettingTabFragment(main) != null,
                titles.contains(BxXtMainTabItem.SET_TAB.elementName));
        assertEquals(WeatherPluginManager.getInstance().getVideoListFragment2(main) != null
                        && AppConfigMgr.getSwitchVideoTab(),
                titles.contains(BxXtMainTabItem.VIDEO_TAB.elementName));
        assertEquals(WeatherPluginManager.getInstance().getWeatherListFragment(main) != null
                        && AppConfigMgr.getSwitchWeatherlistTab(),
                titles.contains(BxXtMainTabItem.WEATHER_LIST_TAB.elementName));
        assertEquals(WeatherPluginManager.getInstance().getVoiceFragment2(main) != null,
                titles.contains(BxXtMainTabItem.VOICE_TAB.elementName));
    }

    @Test
    public void disagreeingShowsTheDetainDialogAndNeverLeavesTheLauncher() {
        BxLauncherActivity launcher = launch();
        Dialog protocol = ShadowDialog.getLatestDialog();

        // Disagreeing closes the protocol and shows the detain dialog in its place.
        protocol.findViewById(R.id.tv_regular_negative).performClick();
        idle();
        Dialog detain = ShadowDialog.getLatestDialog();
        assertFalse(protocol.isShowing());
        assertTrue(detain.isShowing());
        assertEquals("温馨提示", text(detain, R.id.tv_regular_title));

        // "查看协议" brings the protocol back
        detain.findViewById(R.id.tv_regular_positive).performClick();
        idle();
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again.isShowing());
        assertEquals("同意并继续", text(again, R.id.tv_regular_positive));

        // disagreeing once more and choosing "仍不同意" closes the launcher
        again.findViewById(R.id.tv_regular_negative).performClick();
        idle();
        Dialog detainAgain = ShadowDialog.getLatestDialog();
        assertEquals("仍不同意", text(detainAgain, R.id.tv_regular_negative));
        detainAgain.findViewById(R.id.tv_regular_negative).performClick();
        idle();

        assertTrue(launcher.isFinishing());
        // The stored agreement stays false after the double refusal.
        assertFalse(BxXtProtocolHelper.isAgreeProtocol());
        // Idles once more, then checks that no activity start was recorded.
        assertNoActivityStarted();
    }

    @Test
    public void aFailedConfigRequestStillReachesTheMainScreen() throws Exception {
        int closedPort;
        // Port 0 binds a free port; closing the socket at the end of the try leaves nothing
        // listening there, so the config request fails to connect.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // Set before launch so the app reads this address; tearDown restores the default one.
        System.setProperty("backend.url", "http://localhost:" + closedPort + "/");
        launch();

        ShadowDialog.getLatestDialog().findViewById(R.id.tv_regular_positive).performClick();
        BxMainActivity main = followUntil(BxMainActivity.class);

        assertEquals(BxXtMainTabItem.HOME_TAB.elementName, main.navigationController.getItemTitle(0));
    }

    @Test
    public void aConfigThatCannotBeReadStillReachesTheMainScreen() throws Exception {
        // the switches come as a text instead of their object, so the config does not parse
        startBackendWithAppJson("\"sp\": {", "\"sp\": \"off\", \"sp-off\": {");
        launch();

        ShadowDialog.getLatestDialog().findViewById(R.id.tv_regular_positive).performClick();
        BxMainActivity main = followUntil(BxMainActivity.class);

        assertEquals(BxXtMainTabItem.HOME_TAB.elementName, main.navigationController.getItemTitle(0));
    }

    @Test
    public void theClassicStartSwitchLeadsThroughTheFlashScreen() throws Exception {
        // Turning aosc from 0 to 1 switches classic start on, which replaces the master page with
        // BxFlashActivity.
        startBackendWithAppJson("\"aosc\": 0", "\"aosc\": 1");
        launch();

        ShadowDialog.getLatestDialog().findViewById(R.id.tv_regular_positive).performClick();
        followUntil(BxMainActivity.class);

        assertTrue(AppConfigMgr.getSwitchStartClassic());
        assertEquals(List.of(BxFlashActivity.class, BxMainActivity.class), startedClasses());
    }

    @Test
    public void settingTheMainPagesAnewShowsTheNewPagesOnly() {
        BxMainActivity main = mainScreen();
        BxBaseFragmentPagerAdapter pages = main.pagerAdapter;
        Fragment home = pages.getFragment(0);

        // Sets only page 0's class, so the adapter keeps one page; the test then expects the same
        // home fragment instance to be the only one with an attached view.
        pages.setFragmentClasses(pages.getFragmentClass(0));
        idle();

        assertEquals(1, pages.getItemCount());
        assertEquals(List.of(home), main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getView() != null && f.getView().getParent() != null).collect(Collectors.toList()));
    }

    @Test
    public void theMainPagesAddedOneByOneAreTheAdaptersItems() {
        BxBaseFragmentPagerAdapter pages = mainScreen().pagerAdapter;
        for (int i = 0; i < pages.getItemCount(); i++) {
            // Every id returned by getItemId must be reported back by containsItem.
            assertTrue(pages.containsItem(pages.getItemId(i)));
        }
    }

    @Test
    public void removingAMainPageMovesTheLaterPagesDown() {
        BxBaseFragmentPagerAdapter pages = mainScreen().pagerAdapter;
        // At least three pages are needed so that a page after the removed one exists.
        assertTrue(pages.getItemCount() > 2);
        Fragment third = pages.getFragment(2);

        pages.removeFragment(1);

        // After removing index 1, the former third page must sit at index 1 both in the page list
        // and in the fragment cache.
        assertSame(third, pages.getFragment(1));
        assertSame(third, pages.getCachedFragment(1));
    }

    // ---- as the system runs the app ----

    /** The main screen, reached by agreeing to the protocol on the first start. */
    private BxMainActivity mainScreen() {
        launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_regular_positive).performClick();
        return followUntil(BxMainActivity.class);
    }

    private BxLauncherActivity launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app, BxLauncherActivity.class.getName());
        // setup runs create, start and resume; the launcher is not made visible, since only its
        // dialogs are used.
        BxLauncherActivity launcher = Robolectric.buildActivity(BxLauncherActivity.class, intent).setup().get();
        idle();
        return launcher;
    }

    /**
     * Runs the main looper (its clock moves on) while the backend answers on other threads, and
     * creates each activity the app starts, until one of the given class is up.
     */
    @SuppressWarnings("unchecked")
    private <T extends Activity> T followUntil(Class<T> target) {
        // Polls for up to 20 s of wall time; each recorded start is built, added to started in
        // order, and the loop stops at the first instance of the target class.
        long deadline = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < deadline) {
            idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                Activity activity = build(next);
                started.add(activity);
                if (target.isInstance(activity)) {
                    // One more idle lets the target finish its first work before the test checks
                    // it.
                    idle();
                    return (T) activity;
                }
            }
        }
        throw new AssertionError("no " + target.getSimpleName() + " started; started: " + startedClasses());
    }

    @SuppressWarnings("unchecked")
    private static Activity build(Intent intent) {
        try {
            // The class is loaded by the name in the intent, so a name that is not on the
            // classpath fails the test with an AssertionError.
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private void assertNoActivityStarted() {
        idle();
        // null means no activity start is pending.
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    private List<Class<?>> startedClasses() {
        List<Class<?>> classes = new ArrayList<>();
        for (Activity a : started) {
            classes.add(a.getClass());
        }
        return classes;
    }

    private static void idle() {
        // Five rounds of 200 ms move the looper clock one second per call; the 20 ms sleeps give
        // the backend threads real time to answer.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Starts a backend on a copy of the data folder whose app.json reads to where it read from, and points the app at it. */
    private void startBackendWithAppJson(String from, String to) throws IOException {
        // The data folder comes from the "backend.data" property when set, otherwise the relative
        // default; only plain files are copied, not subfolders.
        File data = new File(System.getProperty("backend.data", "../src/main/backend-data"));
        File copy = Files.createTempDirectory("backend-app").toFile();
        for (File f : data.listFiles()) {
            if (f.isFile()) {
                Files.copy(f.toPath(), new File(copy, f.getName()).toPath());
            }
        }
        File appJson = new File(copy, "app.json");
        String json = new String(Files.readAllBytes(appJson.toPath()), StandardCharsets.UTF_8);
        // Guards that the text to replace is really in app.json, so a change there fails here
        // instead of leaving the config unedited; every occurrence is replaced.
        assertTrue(json.contains(from));
        Files.write(appJson.toPath(), json.replace(from, to).getBytes(StandardCharsets.UTF_8));
        // Port 0 lets the server pick a free port, with a fresh store folder; its address then
        // replaces backend.url until tearDown.
        extraServer = BackendServer.start(0, copy, Files.createTempDirectory("backend-store").toFile());
        System.setProperty("backend.url", extraServer.url());
    }
}
