/*
 * Robolectric tests of the voice page, opened through its ARouter route from the application.
 * Before each test, setUp starts the backend, marks the protocol as agreed, runs the application
 * helper's onCreate and sets the current city to AREA. It also installs a ShadowMediaPlayer
 * provider that records every data source given to a player and gives each one 400 ms. The
 * playback test rebuilds the expected part list from the backend's weather answer and compares it
 * with the recorded sources, after removing the background music. Other tests cover an unreadable
 * part, a stop on a second tap, a page recreated in the same activity, and closed pages. tearDown
 * releases the static players so the next test starts with none.
 */
package com.obnolor.shida.tq.business.voice;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.common_sdk.instance.OsCurrentCity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalriria.osscore.manager.OsAudioDownloadManager;
import com.jalriria.osscore.speech.OsSpeechSkyconEnum;
import com.jalriria.osscore.speech.OsSpeechTemperatureEnum;
import com.obnolor.shida.tq.business.voice.mvp.ui.BxVoiceDetailFragment;
import com.obnolor.shida.tq.business.voice.vm.BxVoiceViewModel;

import com.obnolor.shida.main.app.BxApplicationHelper;
import com.obnolor.shida.main.constants.BxGlobalConstant;
import com.zalrilor.libary.utils.TsMmkvUtils;

import host.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.aldazo.MediaPlayerHelper;
import app.aldazo.WeatherLoader;

/**
 * The voice page opened to play today's forecast (route /voicenew/VoiceNewActivity, play type 80):
 * the city's weather comes from the backend stand-in, the speech is assembled from the voice clips
 * the OSS stand-in fetches, one merged file per part in the order the assembly gives, and the
 * host's MediaPlayer plays the parts one after another over the bundled background music. A page
 * that the main screen's tab pager makes again in the same activity still gets the answers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BxVoiceBroadcastTest {

    /**
     * This area code is also the prefix of each merged part's file name, for example
     * "110105_day_current.mp3".
     */
    private static final String AREA = "110105";

    private Application app;
    private String backendUrl;
    /**
     * The list is synchronized because the provider adds to it wherever a data source is set,
     * while the test thread reads it.
     */
    private final List<DataSource> played = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The backend is started in every test rather than once per class.
        backendUrl = Backend.start();
        // a returning user: the protocol was agreed, so the app sets up its network as it starts
        TsMmkvUtils.getInstance().putBoolean(BxGlobalConstant.USER_CLICK_PROTOCOL, true);
        BxApplicationHelper.getInstance().onCreate(app);
        OsCurrentCity city = OsCurrentCity.getInstance();
        // The city is fully set before any page opens, so the weather request is for AREA.
        city.setAreaCode(AREA);
        city.setCityName("北京市");
        city.setDistrict("朝阳区");
        city.setPosition(false);
        // each segment the player is given plays for 400 ms
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            // Every source is recorded, the background music's included, which is why the music is
            // removed from the list before comparing.
            played.add(source);
            // MediaInfo(400, 0) gives each source a 400 ms duration and no preparation delay, so a
            // whole broadcast finishes within a few seconds of idling.
            return new ShadowMediaPlayer.MediaInfo(400, 0);
        });
    }

    @After
    public void tearDown() {
        // The players are held statically, so without this release a later test could see this
        // test's player still playing.
        MediaPlayerHelper.releasePlayers();
    }

    @Test
    public void todaysForecastIsSpokenFromTheStandInsAnswerInTheAssembledOrder() throws Exception {
        Activity activity = open(80);
        // A provider on the activity returns the activity-scoped view model, the instance the
        // page's play state is posted to.
        BxVoiceViewModel viewModel = new ViewModelProvider((ComponentActivity) activity).get(BxVoiceViewModel.class);

        assertTrue("the player starts the first part",
                settleUntil(() -> MediaPlayerHelper.isMainPlaying(), 30000));
        assertEquals(Boolean.TRUE, viewModel.getDayPlay().getValue());
        // the background music (the bundled asset) plays under the speech
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(MediaPlayerHelper.getBgPlayer()).getState());
        // The music source is read now, while it is set, so it can be taken out of the recorded
        // list later.
        DataSource music = shadowOf(MediaPlayerHelper.getBgPlayer()).getDataSource();

        // the parts the assembly gives for this answer, in its order
        JsonObject answer = weather("realTime,alert,minutes_rain");
        JsonObject realTime = answer.getAsJsonObject("realTime");
        List<String> parts = new ArrayList<>();
        // The order is fixed, and the warning and next-hours parts come in only under their
        // conditions; with no alert and a rainTime of 0, this gives five parts.
        parts.add("day_waistcoast");
        JsonArray alerts = answer.getAsJsonArray("alertInfo");
        if (alerts != null && alerts.size() > 0) parts.add("day_warning");
        parts.add("day_current");
        parts.add("day_wind");
        parts.add("day_today");
        JsonObject rain = answer.getAsJsonObject("hourRainTrend");
        if (rain != null && rain.get("rainTime").getAsLong() > 0) parts.add("day_next");
        parts.add("day_tomorrow");
        // The merged part files are written under this cache directory of the download manager's
        // store.
        String cache = OsAudioDownloadManager.Companion.getInstance().getLocalStoreRootDir() + "audio/cache/";
        List<DataSource> expected = new ArrayList<>();
        // Each expected source is the merged file path, for example cache + "110105_day_wind.mp3".
        for (String part : parts) expected.add(DataSource.toDataSource(cache + AREA + "_" + part + ".mp3"));

        // The size must exceed the expected count because the music is also in the list, and the
        // main player must have stopped after the last part.
        assertTrue("every part is played", settleUntil(() -> played.size() > expected.size()
                && !MediaPlayerHelper.isMainPlaying(), 30000));
        List<DataSource> speech = new ArrayList<>(played);
        // remove drops the first music entry only and returns false if the music was never
        // recorded, which fails the assertion.
        assertTrue(speech.remove(music));
        // List equality checks both the number of parts and their order.
        assertEquals(expected, speech);
        assertEquals(Boolean.FALSE, viewModel.getDayPlay().getValue());

        // the current-weather part: the clips of the answer's temperature and sky, as the OSS stand-in fetched them
        int temperature = (int) Math.round(realTime.get("temp").getAsDouble());
        // The answer's skycon string is matched against the enum's descriptions, and that entry's
        // value names the clip.
        String sky = OsSpeechSkyconEnum.getByDesc(realTime.get("skycon").getAsString()).getValue();
        ByteArrayOutputStream clips = new ByteArrayOutputStream();
        clips.write(clip("audio/template/temperature/current_temperature"));
        clips.write(clip("audio/template/temperatureNew/" + OsSpeechTemperatureEnum.getById(temperature).getValue()));
        clips.write(clip("audio/template/dayType/current_skycon"));
        clips.write(clip("audio/template/skycon/" + sky));
        // The merged part must be the exact byte concatenation of the four clips in this order.
        assertArrayEquals(clips.toByteArray(), Files.readAllBytes(new File(cache + AREA + "_day_current.mp3").toPath()));
    }

    @Test
    public void aPartThatCannotBeReadIsSkippedAndTheBroadcastPlaysToItsEnd() throws Exception {
        String cache = OsAudioDownloadManager.Companion.getInstance().getLocalStoreRootDir() + "audio/cache/";
        // The shadow is set up before the page opens, so setting this source throws the
        // IOException the first time it is played.
        ShadowMediaPlayer.addException(DataSource.toDataSource(cache + AREA + "_day_current.mp3"), new IOException("unreadable"));
        Activity activity = open(80);
        BxVoiceViewModel viewModel = new ViewModelProvider((ComponentActivity) activity).get(BxVoiceViewModel.class);

        // The tomorrow part is the last part, so recording it with the player stopped shows that
        // playback went past the failed part to the end.
        assertTrue("the parts after it play", settleUntil(() -> played.contains(DataSource.toDataSource(cache + AREA + "_day_tomorrow.mp3"))
                && !MediaPlayerHelper.isMainPlaying(), 30000));
        assertEquals(Boolean.FALSE, viewModel.getDayPlay().getValue());
    }

    @Test
    public void aSecondTapOnThePlayIconStopsTheBroadcast() throws Exception {
        Activity activity = open(80);
        BxVoiceViewModel viewModel = new ViewModelProvider((ComponentActivity) activity).get(BxVoiceViewModel.class);
        // The icon is tapped only after playback has begun, so the tap acts as the second tap.
        assertTrue(settleUntil(() -> MediaPlayerHelper.isMainPlaying(), 30000));

        // the today card's play icon, while the broadcast plays
        android.view.View icon = activity.findViewById(com.obnolor.shida.R.id.top_voice_icon);
        // Idling advances the main looper clock by 1100 ms, which moves the time of this tap away
        // from the earlier one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100)); // past the double-click guard
        icon.performClick();
        // This idles a fixed 500 ms, since the condition never holds.
        settleUntil(() -> false, 500);
        assertTrue(!MediaPlayerHelper.isMainPlaying());
        assertEquals(Boolean.FALSE, viewModel.getDayPlay().getValue());
    }

    @Test
    public void aVoicePageTheTabPagerMakesAgainGetsTheAnswers() throws Exception {
        // The first fragment of the activity is taken to be the voice detail page; the test needs
        // its adapter to fill.
        FragmentActivity activity = (FragmentActivity) open(82);
        BxVoiceDetailFragment first = (BxVoiceDetailFragment) activity.getSupportFragmentManager().getFragments().get(0);
        assertTrue(settleUntil(() -> first.adapter.getItemCount() > 0, 30000));

        // the main screen's tab pager drops the page while the activity stays, and later makes a new one
        BxVoiceDetailFragment again = new BxVoiceDetailFragment();
        // commitNow applies the replace synchronously in the same container, so the old page is
        // gone before the new one asks for data.
        activity.getSupportFragmentManager().beginTransaction().replace(first.getId(), again).commitNow();
        // The test calls initCurrentData(0) on the new page itself and then waits for its adapter
        // to fill.
        again.initCurrentData(0);
        assertTrue(settleUntil(() -> again.adapter.getItemCount() > 0, 30000));
    }

    @Test
    public void aClosedVoicePageIsNotKeptByTheWeatherLoader() throws Exception {
        ARouter.getInstance().build("/voicenew/VoiceNewActivity").withInt("playType", 82).navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        ActivityController<? extends Activity> page = Robolectric.buildActivity(Class.forName(intent.getComponent()
                .getClassName()).asSubclass(Activity.class), intent).setup();
        // After setup, the loader's activity field must hold this page.
        assertSame(page.get(), WeatherLoader.getInstance().activity);
        page.pause().stop().destroy();
        // Once the page is destroyed, the field must be null, so the loader no longer holds the
        // closed page.
        assertNull(WeatherLoader.getInstance().activity);
    }

    @Test
    public void aClosedVoicePageNoLongerHearsTheNextBroadcast() throws Exception {
        ARouter.getInstance().build("/voicenew/VoiceNewActivity").withInt("playType", 80).navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        ActivityController<? extends Activity> closed = Robolectric.buildActivity(Class.forName(intent.getComponent()
                .getClassName()).asSubclass(Activity.class), intent).setup().visible();
        BxVoiceViewModel closedModel = new ViewModelProvider((ComponentActivity) closed.get()).get(BxVoiceViewModel.class);
        assertTrue(settleUntil(() -> MediaPlayerHelper.isMainPlaying(), 30000));
        // The page is closed while it is playing, and its model must then read false.
        closed.pause().stop().destroy();
        assertEquals(Boolean.FALSE, closedModel.getDayPlay().getValue());

        Activity again = open(80);
        BxVoiceViewModel viewModel = new ViewModelProvider((ComponentActivity) again).get(BxVoiceViewModel.class);
        // The new page's model turning true shows that a new broadcast started.
        assertTrue(settleUntil(() -> Boolean.TRUE.equals(viewModel.getDayPlay().getValue()), 30000));
        // The closed model must stay false while the new broadcast plays.
        assertEquals(Boolean.FALSE, closedModel.getDayPlay().getValue());
    }

    /** The voice page (route /voicenew/VoiceNewActivity) opened with the play type. */
    private Activity open(int playType) throws ClassNotFoundException {
        // navigation() starts the activity from the application, and Robolectric only records the
        // intent, which the next line reads.
        ARouter.getInstance().build("/voicenew/VoiceNewActivity").withInt("playType", playType).navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        // The activity class is loaded by the name the route resolved to, so the test needs no
        // compile-time reference to it.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().visible().get();
    }

    /** The clip of the OSS stand-in for the key (without .mp3), as the backend serves it. */
    private byte[] clip(String key) throws IOException {
        // The key is a path under the clip tree, and ".mp3" is added here; for example,
        // "audio/template/skycon/" plus the sky value.
        return get(backendUrl + "oss/feedback/" + key + ".mp3");
    }

    private JsonObject weather(String keys) throws IOException {
        String body = new String(get(backendUrl + "weatherdataapi/base/v1?areaCode=" + AREA + "&keys=" + keys),
                StandardCharsets.UTF_8);
        // Only the answer's "data" object is returned, the same part the page uses.
        return JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data");
    }

    private static byte[] get(String url) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = c.getInputStream()) {
            // The whole body is read into memory, and disconnect runs in finally even when reading
            // throws.
            return in.readAllBytes();
        } finally {
            c.disconnect();
        }
    }

    /** Idles the main looper until done holds (downloads and merges run on other threads). */
    private static boolean settleUntil(BooleanSupplier done, long timeoutMs) throws InterruptedException {
        // This timeout is a wall-clock limit. Each round idles the looper 100 ms, then checks and
        // sleeps 20 ms, so timeoutMs bounds real time rather than looper time.
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (done.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        // A final check after the deadline catches work that finished during the last sleep.
        return done.getAsBoolean();
    }
}
