/*
 * Checks two video surfaces against a local backend: the tab fragment class named by the video
 * service, and the video channel of the news card from BxNewsServerDelegate. Both are attached to
 * one Host activity built in setUp, after the backend starts and ShadowMediaPlayer reports every
 * source as 60 seconds long. Each test waits for known titles, taps or clicks a video, and polls
 * until the holder's view is playing. The player's data source is read through reflection on
 * BxQSVideoViewHelp. The last test instead opens a given video from outside the card and expects
 * the card to switch to its video channel.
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

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.component.videoplayer.BxQSVideoViewHelp;
import com.component.videoplayer.BxXtQSVideoView;
import com.module.video.core.holder.BxVideoAgricultureItemHolder;
import com.module.weathernews.BxNewsFrameLayout;
import com.module.weathernews.NewsTestSupport;
import com.module.weathernews.holders.video.BxNewsInfoVideoHolder;
import com.module.weathernews.mvp.ui.fragment.BxVideoNewsFragment;
import com.service.news.BxNewsServerDelegate;
import com.service.video.BxVideoService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The video tab of the main screen (the fragment the video service names) and the video channel of
 * the news card: both list the stand-in's videos, and a video tapped plays on the host's player.
 */
@RunWith(RobolectricTestRunner.class)
public class BxVideoTabTest {

    private String backend;
    /**
     * The activity both fragments are attached to, in its CONTAINER view; built visible so the
     * lists lay out rows.
     */
    private NewsTestSupport.Host host;

    @Before
    public void setUp() throws Exception {
        backend = NewsTestSupport.startBackend();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        settle();
        host = Robolectric.buildActivity(NewsTestSupport.Host.class).setup().visible().get();
    }

    @Test
    public void videoTabListsTheVideosAndPlaysATappedOne() throws Exception {
        // The service returns a class rather than an instance, so the tab is created through its
        // no-argument constructor.
        Class<Fragment> tabClass = ARouter.getInstance().navigation(BxVideoService.class).getVideoListFragment(host);
        Fragment tab = tabClass.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(NewsTestSupport.Host.CONTAINER, tab).commitNow();
        settleUntil(() -> findText(tab.getView(), "全国天气预报") != null, 10000);
        View view = tab.getView();
        for (String text : new String[]{"全国天气预报", "早间天气", "午间天气", "晚间天气"}) {
            assertNotNull("no " + text + " in " + shownTexts(view), findText(view, text));
        }
        RecyclerView list = view.findViewById(com.obnolor.shida.R.id.video_act_recyclerview);
        // the agriculture row is below the weather row
        list.scrollToPosition(1);
        // Scrolling lays the row out on a later pass, so the test waits for its title before
        // looking for the holder.
        settleUntil(() -> findText(view, "秋收秋种") != null, 10000);
        for (String text : new String[]{"农业气象", "秋收秋种"}) {
            assertNotNull("no " + text + " in " + shownTexts(view), findText(view, text));
        }
        BxVideoAgricultureItemHolder agriculture = null;
        // Only attached children are scanned; if several agriculture holders were attached, the
        // last one found would be kept.
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
            if (holder instanceof BxVideoAgricultureItemHolder) {
                agriculture = (BxVideoAgricultureItemHolder) holder;
            }
        }
        assertNotNull("no agriculture row", agriculture);
        // An effectively final copy so the polling lambda can read it.
        BxVideoAgricultureItemHolder tapped = agriculture;
        tap(tapped.itemView, "秋收秋种");
        settleUntil(() -> "a1".equals(tapped.current().getId())
                && tapped.getVideoView().currentState == BxQSVideoViewHelp.STATE_PLAYING, 10000);
        assertEquals("a1", agriculture.current().getId());
        assertEquals(BxQSVideoViewHelp.STATE_PLAYING, agriculture.getVideoView().currentState);
        // The agriculture video must play from the backend's download address for a1.
        assertEquals(DataSource.toDataSource(backend + "download/a1.mp4?size=4096"), dataSource(agriculture.getVideoView()));
    }

    @Test
    public void newsVideoChannelPlaysTheDecryptedAddress() throws Exception {
        Fragment page = new NewsTestSupport.HostFragment();
        host.getSupportFragmentManager().beginTransaction().add(NewsTestSupport.Host.CONTAINER, page).commitNow();
        BxNewsServerDelegate news = ARouter.getInstance().navigation(BxNewsServerDelegate.class);
        // The card is built for the hosted page with the key home_news_video and added to the
        // page's root view, which must be a FrameLayout.
        FrameLayout card = news.createFragmentNewsLayout(page, "home_page", 999, "home_news_video", true);
        ((FrameLayout) page.getView()).addView(card);
        // Waits for the 视频 channel title to appear before tapping it.
        settleUntil(() -> findText(card, "视频") != null, 10000);
        tap(card, "视频");
        settleUntil(() -> findText(card, "今日天气预报") != null, 10000);
        BxNewsFrameLayout layout = (BxNewsFrameLayout) card;
        // The visible channel is the fragment the pager adapter holds at the pager's current item.
        BxVideoNewsFragment videos = (BxVideoNewsFragment) layout.pagerAdapter.getCurFragment(layout.viewPager.getCurrentItem());
        View view = videos.getView();
        assertNotNull(shownTexts(view).toString(), findText(view, "今日天气预报"));
        // The channel must list exactly four videos from the backend.
        assertEquals(4, videos.adapter.getVideoDataList().size());

        RecyclerView list = videos.recyclerView;
        BxNewsInfoVideoHolder first = (BxNewsInfoVideoHolder) list.findViewHolderForAdapterPosition(0);
        // Clicking the cover starts playback; the wait then polls until the player reports
        // STATE_PLAYING.
        first.mCoverView.performClick();
        settleUntil(() -> first.videoView.currentState == BxQSVideoViewHelp.STATE_PLAYING, 10000);
        assertEquals("v1", first.getVideo().videoId);
        assertEquals(BxQSVideoViewHelp.STATE_PLAYING, first.videoView.currentState);
        // the address came encrypted from /weatapi/video/playUrl and was decrypted with BxAesUtils
        assertEquals(DataSource.toDataSource(backend + "download/v1.mp4?size=4096"), dataSource(first.videoView));
    }

    @Test
    public void homeVideoOpensInTheNewsCardsVideoChannel() throws Exception {
        Fragment page = new NewsTestSupport.HostFragment();
        host.getSupportFragmentManager().beginTransaction().add(NewsTestSupport.Host.CONTAINER, page).commitNow();
        BxNewsServerDelegate news = ARouter.getInstance().navigation(BxNewsServerDelegate.class);
        // A different card key from the previous test, which the openVideoDetail call below refers
        // to.
        FrameLayout card = news.createFragmentNewsLayout(page, "home_page", 999, "news_home_main_test", true);
        ((FrameLayout) page.getView()).addView(card);
        settleUntil(() -> findText(card, "视频") != null, 10000);
        BxNewsFrameLayout layout = (BxNewsFrameLayout) card;
        // The card starts on its first page, so a later switch is caused only by openVideoDetail.
        assertEquals(0, layout.viewPager.getCurrentItem());
        // what the home page does when its forecast video is tapped
        news.openVideoDetail("news_home_main_test", 2, "v3");
        // The title appears only once the card has switched channels and its list has loaded.
        settleUntil(() -> findText(card, "一分钟看懂空气质量指数") != null, 10000);
        assertTrue(layout.pagerAdapter.getCurFragment(layout.viewPager.getCurrentItem()) instanceof BxVideoNewsFragment);
        assertNotNull(shownTexts(card).toString(), findText(card, "一分钟看懂空气质量指数"));
    }

    /**
     * Same reflective read as in the video screen test, but taking the video view directly,
     * because news holders expose it as a field.
     */
    private static DataSource dataSource(BxXtQSVideoView view) throws Exception {
        java.lang.reflect.Field f = BxQSVideoViewHelp.class.getDeclaredField("mediaPlayer");
        f.setAccessible(true);
        MediaPlayer player = (MediaPlayer) f.get(view);
        assertNotNull("no player", player);
        return shadowOf(player).getDataSource();
    }
}
