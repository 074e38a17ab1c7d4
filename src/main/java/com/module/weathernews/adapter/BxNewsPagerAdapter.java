/*
 * Supplies ViewPager2 with one fragment per channel and the tab layout with each channel's name as
 * its title. replace() swaps in a new channel list, empties the fragment map and bumps a
 * generation counter, so getItemId and containsItem treat every earlier page as gone and the pager
 * builds new ones. createFragment picks a video page or an article page, hands it the shared
 * scroll listener and records it by position. getChildRecyclerView and lastViewHolderIsNews reach
 * the page lists through that map. Only createFragment reads the scroll listener, currentPageId
 * and weatherHot, so they must be set before the pager makes pages.
 */
package com.module.weathernews.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.comm.widget.recyclerview.ChildRecyclerView;
import com.module.weathernews.bean.BxChannelListBean;
import com.module.weathernews.bean.BxNewsJumpParamsBean;
import com.module.weathernews.listener.BxOnNewsScrollListener;
import com.module.weathernews.mvp.ui.fragment.BxBaseNewsFragment;
import com.module.weathernews.mvp.ui.fragment.BxInfoNewsFragment;
import com.module.weathernews.mvp.ui.fragment.BxVideoNewsFragment;
import com.module.weathernews.widget.tablayout2.BxSmartTabLayout2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One page per news channel: the video channel (type "video" or id "7") is a video list, every
 * other channel an article list of that channel.
 */
public class BxNewsPagerAdapter extends FragmentStateAdapter implements BxSmartTabLayout2.TitleProvider {
    /**
     * isVideoChannel accepts this id as an alternative to the channel type "video".
     */
    public static final String VIDEO_CHANNEL_ID = "7";

    /**
     * Page positions and tab positions both index this list, so its order is the tab order.
     */
    public final List<BxChannelListBean.ChannelsBean> channels = new ArrayList<>();
    /** the page fragments made so far, by position */
    public final Map<Integer, Fragment> fragments = new HashMap<>();
    /**
     * Given to each page in createFragment; setting a new listener later does not reach pages
     * already made.
     */
    public BxOnNewsScrollListener scrollListener;
    public String currentPageId;
    public boolean weatherHot;
    /**
     * Holds the last value passed to lastViewHolderIsNews(boolean), which applies it to the pages
     * made so far.
     */
    public boolean lastViewHolderIsNews = true;
    /** bumped on replace so the pager makes new pages for the new channels */
    private long generation;

    public BxNewsPagerAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    public BxNewsPagerAdapter(@NonNull FragmentActivity activity) {
        super(activity);
    }

    public void setOnNewsScrollListener(BxOnNewsScrollListener listener) {
        this.scrollListener = listener;
    }

    public void setCurrentPageId(String pageId) {
        this.currentPageId = pageId;
    }

    /**
     * A null list leaves zero channels, and so zero pages and tabs.
     */
    public void replace(List<BxChannelListBean.ChannelsBean> list) {
        channels.clear();
        if (list != null) {
            channels.addAll(list);
        }
        fragments.clear();
        // Without the bump, position 0 of the new list would get the same item id as before, and
        // ViewPager2 would keep showing the old channel's fragment.
        generation++;
        notifyDataSetChanged();
    }

    /**
     * The channel must not be null. TextUtils.equals accepts a null type or id and just returns
     * false for it.
     */
    public static boolean isVideoChannel(BxChannelListBean.ChannelsBean channel) {
        return TextUtils.equals(channel.getChannelType(), "video") || TextUtils.equals(channel.getChannelId(), VIDEO_CHANNEL_ID);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        BxChannelListBean.ChannelsBean channel = channels.get(position);
        Fragment fragment;
        if (isVideoChannel(channel)) {
            BxVideoNewsFragment videoFragment = BxVideoNewsFragment.newInstance(channel.getChannel_name());
            videoFragment.setScrollListener(scrollListener);
            fragment = videoFragment;
        } else {
            BxNewsJumpParamsBean params = new BxNewsJumpParamsBean();
            params.channelID = channel.getChannelId();
            params.channelName = channel.getChannel_name();
            params.currentPageId = currentPageId;
            params.isWeatherHot = weatherHot;
            // Only the first page is told to show its first-show reminder.
            params.isFirstShowRemind = position == 0;
            BxInfoNewsFragment newsFragment = BxInfoNewsFragment.newInstance3(params);
            newsFragment.setScrollListener(scrollListener);
            fragment = newsFragment;
        }
        // Lets getCurFragment reach the page; if the pager recreates a position, the newer
        // fragment replaces the older one in the map.
        fragments.put(position, fragment);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return channels.size();
    }

    @Override
    public long getItemId(int position) {
        // Item ids pack generation and position together. For example, generation 2 and position 3
        // give 20003. Distinct ids hold only while there are fewer than 10000 channels.
        return generation * 10000 + position;
    }

    @Override
    public boolean containsItem(long itemId) {
        // For id 20003: 20003 / 10000 = 2 must equal the current generation, and 20003 % 10000 = 3
        // must be below the channel count. After a replace the generation is 3, so 20003 fails and
        // ViewPager2 drops that fragment.
        return itemId / 10000 == generation && itemId % 10000 < channels.size();
    }

    /** The page made for a position, or null before the pager made it. */
    public Fragment getCurFragment(int position) {
        return fragments.get(position);
    }

    /** The list of a page, or null. */
    public ChildRecyclerView getChildRecyclerView(int position) {
        Fragment fragment = getCurFragment(position);
        if (fragment instanceof BxBaseNewsFragment) {
            return ((BxBaseNewsFragment) fragment).getRecyclerView();
        } else if (fragment instanceof BxVideoNewsFragment) {
            return ((BxVideoNewsFragment) fragment).getRecyclerView();
        }
        return null;
    }

    /**
     * Whether the news is the last row visible in the page around it; only then do the page
     * lists take nested scrolls.
     */
    public void lastViewHolderIsNews(boolean isNews) {
        lastViewHolderIsNews = isNews;
        // Covers only positions whose fragment was made since the last replace.
        for (Integer position : fragments.keySet()) {
            ChildRecyclerView recyclerView = getChildRecyclerView(position);
            if (recyclerView != null) {
                recyclerView.setNestedScrollingEnabled(isNews);
            }
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // An out-of-range position returns null instead of throwing.
        if (position < 0 || position >= channels.size()) {
            return null;
        }
        return channels.get(position).getChannel_name();
    }
}
