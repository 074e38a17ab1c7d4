/*
 * Unit-level checks on news list classes, run under a plain Application so the app's own
 * application class does not start. Each test builds its objects directly and uses no backend. The
 * tests cover four things: the view type the adapter picks for each kind of row, what deleting an
 * ad row does to the list and to a reused holder, which monitor URLs a deep-link click reports
 * through NetInfoHelper, and which ad slot id BxNewsPresenter returns for a list name, category
 * and page id.
 */
package com.module.weathernews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_res.entity.CommItemADBean;
import com.component.statistic.BxXtPageId;
import com.module.weathernews.adapter.BxInfoNewsAdapter;
import com.module.weathernews.bean.BxInfoItemBean;
import com.module.weathernews.bean.BxInfoStreamAd;
import com.module.weathernews.holders.BxBaseViewHolder;
import com.module.weathernews.holders.BxBqtAdBigPicHolder;
import com.module.weathernews.mvp.presenter.BxNewsPresenter;
import com.obnolor.shida.main.modules.settings.SettingsTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.netinfo.NetInfoHelper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The rules a news list rests on: which row an article is drawn as, which ad slot each ad row of
 * a page asks for, what deleting an ad row does, and what a launched deep link reports.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BxNewsRulesTest {

    private static BxInfoItemBean item(String ctype, String dtype) {
        BxInfoItemBean bean = new BxInfoItemBean();
        bean.setCtype(ctype);
        bean.setDtype(dtype);
        return bean;
    }

    @Test
    public void rowKindFollowsContentAndPictures() {
        BxInfoNewsAdapter adapter = new BxInfoNewsAdapter(RuntimeEnvironment.getApplication(), "info_推荐", null);
        List<Object> rows = new ArrayList<>(Arrays.asList(
                item("news", "threepic"), item("news", "bigpic"), item("image", "singlepic"), item("news", "nopic"),
                item("video", "bigpic"), item("ad", "bigpic"), item("unknown", "bigpic"),
                new CommItemADBean("bx_info_ad1", CommItemADBean.TYPE_AD_FIRST)));
        adapter.replace(rows);
        // Worked through the rows: threepic gives three-pic and news bigpic gives big-pic. Image
        // singlepic and news nopic both give left-pic. Video gives the video row, and ad content
        // gives the ad row whatever its picture. An unknown type gives the empty row, and a
        // CommItemADBean reports its own type.
        int[] expected = {BxInfoNewsAdapter.TYPE_THREE_PIC, BxInfoNewsAdapter.TYPE_BIG_PIC, BxInfoNewsAdapter.TYPE_LEFT_PIC,
                BxInfoNewsAdapter.TYPE_LEFT_PIC, BxInfoNewsAdapter.TYPE_VIDEO, BxInfoNewsAdapter.TYPE_BQT_AD,
                BxInfoNewsAdapter.TYPE_EMPTY, CommItemADBean.TYPE_AD_FIRST};
        for (int i = 0; i < expected.length; i++) {
            assertEquals("row " + i, expected[i], adapter.getItemViewType(i));
        }
    }

    @Test
    public void aDeletedAdRowIsClosedAndItsHolderShowsTheNextAdWhole() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(screen);
        list.setLayoutManager(new LinearLayoutManager(screen));
        screen.setContentView(list);
        BxInfoNewsAdapter adapter = new BxInfoNewsAdapter(screen, "info_推荐", null);
        list.setAdapter(adapter);
        // Two ad rows are used so the same holder can later be rebound to the second one.
        adapter.replace(new ArrayList<>(Arrays.asList(item("ad", "bigpic"), item("ad", "bigpic"))));
        shadowOf(Looper.getMainLooper()).idle();
        BxBqtAdBigPicHolder holder = (BxBqtAdBigPicHolder) list.findViewHolderForAdapterPosition(0);

        holder.ivDelete.performClick();
        // One second of looper time lets the work posted by the delete finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertTrue(adapter.getItems().get(0) instanceof BxInfoStreamAd);
        // Rebinding the holder of the closed row to the next ad must restore full visibility and a
        // vertical scale of 1.
        adapter.onBindViewHolder(holder, 1);
        assertEquals(View.VISIBLE, holder.v_parent.getVisibility());
        assertEquals(1f, holder.v_parent.getScaleY(), 0f);
    }

    @Test
    public void aLaunchedDeepLinkReportsNoFailure() throws Exception {
        List<String> sent = new ArrayList<>();
        // A recorder replaces the shared NetInfoHelper, and the finally block sets it back to null
        // so no later test sees it.
        NetInfoHelper.instance = new NetInfoHelper() {
            @Override
            public void sendLogsAsync(Context context, List<String> urls) {
                sent.addAll(urls);
            }
        };
        try {
            // Resets the last-click record held by the support class before the click.
            SettingsTestSupport.forgetLastClick();
            Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
            BxInfoItemBean ad = item("ad", "bigpic");
            ad.setDeepLinkUrl("weatherapp://open");
            ad.setAlMonitorUrls(Arrays.asList("http://monitor.test/launch"));
            ad.setAlfMonitorUrls(Arrays.asList("http://monitor.test/launch-failed"));

            // The click opens the deep link, so only the launch monitor list is sent and the
            // launch-failed list stays unsent.
            new BxBaseViewHolder(new View(screen)).itemClickAction(ad, null);

            assertEquals(Arrays.asList("http://monitor.test/launch"), sent);
        } finally {
            NetInfoHelper.instance = null;
        }
    }

    @Test
    public void adSlotsFollowTheListAndThePage() {
        // Null arguments are enough, since only the slot lookups are used.
        BxNewsPresenter presenter = new BxNewsPresenter(null, null);
        // The page id is held in a shared singleton that the slot getters read, so it applies to
        // every call below until it is changed.
        BxXtPageId.getInstance().setPageId("home_page");
        assertEquals("bx_info_ad1", presenter.getAdSlot1Id("news_home_main_101"));
        assertEquals("bx_fish_fishinfo_AD1", presenter.getAdSlot3Id("news_angling_flag"));
        presenter.setCategory("hot_information");
        assertEquals("bx_hot_news_AD2", presenter.getAdSlot2Id(null));
        assertEquals("bx_hot_news_AD4", presenter.getAdSlot5Id(null));
        // the video page's own slots win over the list's
        BxXtPageId.getInstance().setPageId("video_page");
        assertEquals("bx_video_AD4", presenter.getAdSlot4Id("news_angling_flag"));
    }
}
