/*
 * Opens the video screen through the video service and checks what it lists and plays against a
 * local backend. ShadowMediaPlayer is set up in setUp, so every data source reports a 60-second
 * length. The open helper reads the intent the service starts, builds the activity through a kept
 * controller and waits for the weather row. Playback is checked through the row holder's current
 * video, the player state and the MediaPlayer data source, which is read by reflection. The tests
 * cover switching videos, a completion callback at a position with no row, and releasing the
 * volume receiver when the screen is destroyed.
 */
package com.module.video;

import static com.module.weathernews.NewsTestSupport.findText;
import static com.module.weathernews.NewsTestSupport.settle;
import static com.obnolor.shida.main.modules.settings.SettingsTestSupport.settleUntil;
import static com.module.weathernews.NewsTestSupport.shownTexts;
import static com.module.weathernews.NewsTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.common_res.holder.CommItemAdHolder;
import com.component.videoplayer.BxQSVideoViewHelp;
import com.module.video.activity.BxVideoActivity;
import com.module.video.core.holder.BxVideoWeatherItemHolder;
import com.module.weathernews.NewsTestSupport;
import com.obnolor.shida.R;
import com.service.video.BxVideoService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The video screen the video service opens: it lists the stand-in's weather videos of the day asked
 * for, plays the video asked for on the host's MediaPlayer, and plays another when its button is
 * tapped.
 */
@RunWith(RobolectricTestRunner.class)
public class BxVideoActivityTest {

    private String backend;
    /**
     * Kept so a test can drive the screen's lifecycle beyond setup, as the receiver test does.
     */
    private ActivityController<BxVideoActivity> controller;

    @Before
    public void setUp() throws Exception {
        backend = NewsTestSupport.startBackend();
        // the host's player: every address plays for a minute, ready at once
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        // Settles the main looper once after the backend starts and before any screen is opened.
        settle();
    }

    private BxVideoActivity open(String videoId) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BxVideoService service = ARouter.getInstance().navigation(BxVideoService.class);
        assertNotNull("no video service", service);
        // The service starts the screen from the application context, so the intent is read from
        // the application's shadow.
        service.gotoVideoListActivity(app, null, videoId, true);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull("no screen opened", started);
        assertEquals(BxVideoActivity.class.getName(), started.getComponent().getClassName());
        controller = Robolectric.buildActivity(BxVideoActivity.class, started);
        BxVideoActivity activity = controller.setup().visible().get();
        // The wait's result is not checked here; the tests assert on the title afterwards, with
        // the shown texts as the failure message.
        settleUntil(() -> findText(activity.getWindow().getDecorView(), "全国天气预报") != null, 10000);
        return activity;
    }

    @Test
    public void videoScreenListsTheVideosAndPlaysTheOneAskedFor() throws Exception {
        BxVideoActivity activity = open("w2");
        // the weather row: title and a button per video of the day
        assertNotNull(shownTexts(activity.getWindow().getDecorView()).toString(),
                findText(activity.getWindow().getDecorView(), "全国天气预报"));
        for (String button : new String[]{"早间天气", "午间天气", "晚间天气"}) {
            assertNotNull("no " + button, findText(activity.getWindow().getDecorView(), button));
        }
        BxVideoWeatherItemHolder weather = weatherRow(activity);
        assertEquals("w2", weather.current().getId());
        assertEquals(BxQSVideoViewHelp.STATE_PLAYING, weather.getVideoView().currentState);
        // The player is pointed at the backend's download address for w2, including its size=4096
        // query.
        assertEquals(DataSource.toDataSource(backend + "download/w2.mp4?size=4096"), dataSource(weather));

        tap(weather.itemView, "晚间天气");
        // Waits until both the id and the state have changed, then asserts again, so a timeout
        // reports the actual values.
        settleUntil(() -> "w3".equals(weather.current().getId())
                && weather.getVideoView().currentState == BxQSVideoViewHelp.STATE_PLAYING, 10000);
        assertEquals("w3", weather.current().getId());
        assertEquals(BxQSVideoViewHelp.STATE_PLAYING, weather.getVideoView().currentState);
        assertEquals(DataSource.toDataSource(backend + "download/w3.mp4?size=4096"), dataSource(weather));
    }

    @Test
    public void aVideoEndingBeforeAnAdRowNotYetLaidOutDoesNotCrash() throws Exception {
        BxVideoActivity activity = open("w2");
        RecyclerView list = activity.binding.recyclerView;
        // The ad holder is inflated without being attached to the list, so it is not laid out when
        // the play-complete call runs.
        activity.setMCommonHolder(new CommItemAdHolder(LayoutInflater.from(activity)
                .inflate(R.layout.comm_item_holder_ad, list, false), activity.getLifecycle()));
        // the row after the last one has no holder, and the cached active one is the ad row
        activity.onPlayComplete(list.getAdapter().getItemCount());
    }

    @Test
    public void closingTheScreenStopsItsVolumeReceiver() throws Exception {
        Intent volume = new Intent("android.media.VOLUME_CHANGED_ACTION");
        Application app = RuntimeEnvironment.getApplication();
        // Counted before opening, because other receivers may already match the volume action.
        int before = shadowOf(app).getReceiversForIntent(volume).size();
        open("w2");
        assertEquals(before + 1, shadowOf(app).getReceiversForIntent(volume).size());
        // Drives the screen through pause, stop and destroy in order; after that the count must
        // return to its earlier value.
        controller.pause().stop().destroy();
        assertEquals(before, shadowOf(app).getReceiversForIntent(volume).size());
    }

    private static BxVideoWeatherItemHolder weatherRow(BxVideoActivity activity) {
        RecyclerView list = activity.binding.recyclerView;
        // Position 0 must be laid out and must hold the weather row, or the cast below would fail.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(0);
        assertTrue("first row " + holder, holder instanceof BxVideoWeatherItemHolder);
        return (BxVideoWeatherItemHolder) holder;
    }

    private static DataSource dataSource(BxVideoWeatherItemHolder holder) throws Exception {
        // mediaPlayer is a private field declared on BxQSVideoViewHelp, so it is looked up on that
        // class and read from the holder's video view.
        java.lang.reflect.Field f = BxQSVideoViewHelp.class.getDeclaredField("mediaPlayer");
        f.setAccessible(true);
        MediaPlayer player = (MediaPlayer) f.get(holder.getVideoView());
        assertNotNull("no player", player);
        // The shadow returns the data source the player was last given.
        return shadowOf(player).getDataSource();
    }
}
