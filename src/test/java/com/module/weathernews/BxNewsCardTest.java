/*
 * Mounts the news card that the news service builds inside a host fragment, and checks its tabs,
 * its first page, its paging and a channel switch. openCard builds the Host activity and adds a
 * HostFragment. It gets BxNewsServerDelegate through ARouter, asks it for the card layout for
 * "home_page", adds the card to the fragment's view, and waits for a known first article title.
 * currentPage reaches into the card's pager adapter for the fragment on the current pager item.
 * titles keeps only the article rows, leaving out ad rows.
 */
package com.module.weathernews;

import static com.module.weathernews.NewsTestSupport.findText;
import static com.module.weathernews.NewsTestSupport.settle;
import static com.obnolor.shida.main.modules.settings.SettingsTestSupport.settleUntil;
import static com.module.weathernews.NewsTestSupport.shownTexts;
import static com.module.weathernews.NewsTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.module.weathernews.mvp.ui.fragment.BxInfoNewsFragment;
import com.service.news.BxNewsServerDelegate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The news card of the home page (the layout the news service builds for a page): its channel tabs
 * come from the stand-in, each tab lists the stand-in's articles of its channel, and pulling up loads
 * the next page.
 */
@RunWith(RobolectricTestRunner.class)
public class BxNewsCardTest {

    private NewsTestSupport.Host host;
    private FrameLayout card;

    @Before
    public void setUp() throws Exception {
        NewsTestSupport.startBackend();
        // The backend is started and any queued work has settled before a screen exists.
        settle();
    }

    private void openCard() throws Exception {
        host = Robolectric.buildActivity(NewsTestSupport.Host.class).setup().visible().get();
        Fragment page = new NewsTestSupport.HostFragment();
        host.getSupportFragmentManager().beginTransaction().add(NewsTestSupport.Host.CONTAINER, page).commitNow();
        BxNewsServerDelegate news = ARouter.getInstance().navigation(BxNewsServerDelegate.class);
        assertNotNull("no news service", news);
        card = news.createFragmentNewsLayout(page, "home_page", 999, "home_news_test", true);
        ((FrameLayout) page.getView()).addView(card);
        // The wait is capped at 10 s, and openCard returns even if the title never shows. The
        // assertions below then report the texts that were shown.
        settleUntil(() -> findText(card, "台风“海燕”持续西北行，华南沿海将有强风雨") != null, 10000);
    }

    @Test
    public void newsCardListsTheChannelsArticlesAndLoadsMore() throws Exception {
        openCard();
        // the channel tabs of the stand-in
        for (String tab : new String[]{"推荐", "台风", "生活", "科普"}) {
            assertNotNull("no tab " + tab + " in " + shownTexts(card), findText(card, tab));
        }
        // the first tab lists every article in the stand-in's order: the first page holds ten of the fourteen
        assertNotNull(shownTexts(card).toString(), findText(card, "台风“海燕”持续西北行，华南沿海将有强风雨"));
        BxInfoNewsFragment first = currentPage();
        // pageIndex reads 2 after one loaded page and 3 after the second.
        assertEquals(2, first.pageIndex);
        int rows = first.adapter.getItemCount();
        // ten articles with the three ad slots placed between them, at rows 1, 5 and 9
        assertEquals(13, rows);
        for (int adRow : new int[]{1, 5, 9}) {
            assertTrue(first.adapter.getItems().get(adRow) instanceof com.comm.common_res.entity.CommItemADBean);
        }

        // onLoadMore is called directly with the fragment's own refresh layout, in place of a pull
        // gesture.
        first.onLoadMore(first.refreshLayout);
        settleUntil(() -> first.pageIndex == 3, 10000);
        assertEquals("the second page came", 3, first.pageIndex);
        assertTrue("rows were added: " + rows + " -> " + first.adapter.getItemCount(), first.adapter.getItemCount() > rows);
        assertTrue(titles(first).contains("一图读懂二十四节气"));

        // the typhoon tab lists only typhoon articles
        tap(card, "台风");
        // Both the channel id and the three titles are awaited, because the pager can switch
        // before the channel's articles arrive.
        settleUntil(() -> "typhoon".equals(currentPage().channelId) && titles(currentPage()).size() == 3, 10000);
        BxInfoNewsFragment typhoon = currentPage();
        assertEquals("typhoon", typhoon.channelId);
        java.util.List<String> typhoonTitles = titles(typhoon);
        assertTrue(typhoonTitles.toString(), typhoonTitles.contains("台风来临前需要做好哪些准备"));
        assertTrue(typhoonTitles.toString(), typhoonTitles.contains("台风蓝色预警：沿海地区注意防范"));
        assertEquals(typhoonTitles.toString(), 3, typhoonTitles.size());
        // A title that belongs to another channel must be absent from this page.
        assertNull(findText(typhoon.getView(), "雾霾天气如何做好防护"));
    }

    private BxInfoNewsFragment currentPage() {
        com.module.weathernews.BxNewsFrameLayout layout = (com.module.weathernews.BxNewsFrameLayout) card;
        // getCurFragment is asked for the fragment at the pager's current item.
        return (BxInfoNewsFragment) layout.pagerAdapter.getCurFragment(layout.viewPager.getCurrentItem());
    }

    private static java.util.List<String> titles(BxInfoNewsFragment page) {
        java.util.List<String> titles = new java.util.ArrayList<>();
        for (Object o : page.adapter.getItems()) {
            if (o instanceof com.module.weathernews.bean.BxInfoItemBean) {
                titles.add(((com.module.weathernews.bean.BxInfoItemBean) o).getTitle());
            }
        }
        return titles;
    }
}
