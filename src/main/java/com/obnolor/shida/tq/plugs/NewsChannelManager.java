/*
 * Offers one shared entry point, created on first use, to the news module. The module is found
 * through ARouter as a BxNewsServerDelegate and cached after the first successful lookup. Each
 * method forwards its arguments to the matching delegate call. createNewsPage, createNewsFrame,
 * setNewsCallback and getRecyclerView check for a missing delegate and return null or do nothing.
 * The other forwarding methods call the delegate directly, so they need the news module to be
 * registered.
 */
package com.obnolor.shida.tq.plugs;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.service.news.BxNewsServerDelegate;

import newslistener.SingleNewsRequestListener;

public class NewsChannelManager {

    /**
     * volatile makes the fully built manager visible to other threads once the double-checked lock
     * in getInstance has assigned it.
     */
    public static volatile NewsChannelManager instance;

    //农业tag
    public static final String AGRICULTURE_TAG = "newsAgriculture";

    public BxNewsServerDelegate newsDelegate;

    public static NewsChannelManager getInstance() {
        if (instance == null) {
            synchronized (NewsChannelManager.class) {
                if (instance == null) {
                    instance = new NewsChannelManager();
                }
            }
        }
        return instance;
    }

    /**
     * 新闻相关功能
     */
    public BxNewsServerDelegate getNewsDelegate() {
        // A failed lookup leaves the field null, so the next call tries ARouter again; a found
        // delegate is reused for the life of the process.
        if (newsDelegate == null) {
            newsDelegate = ARouter.getInstance().navigation(BxNewsServerDelegate.class);
        }
        return newsDelegate;
    }

    /**
     * Needs a resolved delegate: if none is registered, getNewsDelegate returns null and this call
     * throws NullPointerException. The same holds for getNewsChannel, getNewsSource,
     * updateNewsItem, notifyNewsEvent, refreshNewsChannel and setNewsPosition.
     */
    public String getNewsTitle(Context context,int channel){
        return getNewsDelegate().getNewsTitle(context,channel);
    }

    /**
     * 创建新闻页面
     */
    public FrameLayout createNewsPage(Context context, String channelId, String flag, String showTitle, String showUrl, String source, Lifecycle lifecycle) {
        if (getNewsDelegate() == null) {
            return null;
        }
        return getNewsDelegate().createNewsPageView(context, channelId, flag, showTitle, showUrl, source, lifecycle);
    }

    /**
     * 创建新闻视图
     */
    public FrameLayout createNewsFrame(Fragment fragment, String showTitle, int channelId, String decTitle, boolean showTopInfo) {
        if (getNewsDelegate() == null) {
            return null;
        }
        return getNewsDelegate().createFragmentNewsView(fragment, showTitle, channelId, decTitle, showTopInfo);
    }

    public String getNewsChannel() {
        return getNewsDelegate().getNewsChannel();
    }

    public String getNewsSource() {
        return getNewsDelegate().getNewsSource();
    }

    public void updateNewsItem(String newsKey, String type) {
        getNewsDelegate().updateNewsItem(newsKey, type);
    }

    public void notifyNewsEvent(String logDate, String trigger, String behaviorType) {
        getNewsDelegate().notifyNewsEvent(logDate, trigger, behaviorType);
    }

    /**
     * 刷新页面
     */
    public void refreshNewsChannel(String newsRefreshChannel) {
        getNewsDelegate().refreshNewsChannel(newsRefreshChannel);
    }

    /**
     * 设置资讯位置
     */
    public void setNewsPosition(int position) {
        getNewsDelegate().setNewsPosition(position);
    }

    /**
     * 资讯推送
     */
    public void setNewsCallback(String pushNewsJson, SingleNewsRequestListener pushListener) {
        if (getNewsDelegate() == null) {
            return;
        }
        getNewsDelegate().setNewsCallback(pushNewsJson, pushListener);
    }

    /**
     * 获取新闻列表
     */
    public ChildRecyclerView getRecyclerView(String channelId) {
        if (getNewsDelegate() == null) {
            return null;
        }
        RecyclerView recyclerView = getNewsDelegate().getRecyclerView(channelId);
        // Only a ChildRecyclerView is returned. Any other RecyclerView type, or null from the
        // delegate, becomes null, so callers handle one null case for all of them.
        if (recyclerView instanceof ChildRecyclerView) {
            return (ChildRecyclerView) recyclerView;
        } else {
            return null;
        }
    }
}
