/*
 * Wraps the news module's BxNewsServerDelegate behind a single instance created on first use. The
 * delegate is resolved through ARouter on first need and then cached. Each method forwards its
 * arguments to one delegate call, and returns null or does nothing when no delegate is registered,
 * so callers must handle a null view. It offers the same getRecyclerView and page-creation calls
 * as NewsChannelManager, plus refresh, visibility and scroll-listener controls. The two managers
 * keep separate cached references to the delegate.
 */
package com.obnolor.shida.tq.plugs;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.service.news.BxNewsServerDelegate;
import com.service.news.listener.BxOnScrollCallbackListener;

public class NewsViewManager {

    public static volatile NewsViewManager mInstance;

    public BxNewsServerDelegate newsDelegate;

    /**
     * The outer check avoids locking once the instance exists; the inner check, together with the
     * volatile field, ensures only one manager is created when threads race.
     */
    public static NewsViewManager getInstance() {
        if (mInstance == null) {
            synchronized (NewsViewManager.class) {
                if (mInstance == null) {
                    mInstance = new NewsViewManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * 获取新闻列表
     */
    public ChildRecyclerView getRecyclerView(String channelId) {
        if (getNewsDelegate() == null) {
            return null;
        }
        RecyclerView recyclerView = getNewsDelegate().getRecyclerView(channelId);
        // A RecyclerView that is not a ChildRecyclerView, or a null result, is reported as null.
        if (recyclerView instanceof ChildRecyclerView) {
            return (ChildRecyclerView) recyclerView;
        }
        return null;
    }

    /**
     * 新闻相关功能
     */
    public BxNewsServerDelegate getNewsDelegate() {
        // A null lookup is not cached, so a module registered later is still picked up on the next
        // call.
        if (newsDelegate == null) {
            newsDelegate = ARouter.getInstance()
                    .navigation(BxNewsServerDelegate.class);
        }
        return newsDelegate;
    }

    /**
     * 新闻数据管理接口方法调用
     */
    public FrameLayout createNewsPage(Context context, String tag, String showWeatherNative
            , String redirectWeatherNative, String sourceContext, String biServerIp, Lifecycle mLifecycle) {
        if (getNewsDelegate() == null) {
            return null;
        }
        return getNewsDelegate().createNewsPageView(context, tag, showWeatherNative, redirectWeatherNative, sourceContext, biServerIp, mLifecycle);
    }

    /**
     * 新闻数据管理接口方法调用
     */
    public FrameLayout createFragmentView(Fragment fragment, String channelId, int channel, String title
            , boolean isPad) {
        if (getNewsDelegate() == null) {
            return null;
        }
        return getNewsDelegate().createFragmentNewsView(fragment, channelId, channel, title, isPad);
    }

    /**
     * 新闻数据管理接口方法调用
     */
    public FrameLayout createActivityView(FragmentActivity activity, String channelId, int channel, String title
            , boolean isPad) {
        if (getNewsDelegate() == null) {
            return null;
        }
        // Same as createFragmentView, but the view is hosted by a FragmentActivity and forwarded
        // to createActivityNewsView.
        return getNewsDelegate().createActivityNewsView(activity, channelId, channel, title, isPad);
    }

    /**
     * 新闻数据管理接口方法调用
     */
    public void setRefreshEnabled(boolean isTrue, String tag) {
        if (getNewsDelegate() == null) {
            return;
        }
        // The arguments are swapped here: the delegate takes the tag first and the flag second, so
        // keep this order in step if either signature changes.
        getNewsDelegate().setRefreshEnabled(tag, isTrue);
    }

    public void setNewsVisible(String selectTabTag, boolean isHeadInfoHide) {
        if (getNewsDelegate() == null) {
            return;
        }
        getNewsDelegate().setNewsVisible(selectTabTag, isHeadInfoHide);
    }

    /**
     * 监听新闻滚动
     */
    public void addScrollCallback(String type, BxOnScrollCallbackListener callbackListener) {
        if (getNewsDelegate() == null) {
            return;
        }
        // Registers callbackListener under type with the delegate; without a delegate the listener
        // is never registered and receives no scroll callbacks.
        getNewsDelegate().addScrollCallback(type, callbackListener);
    }
}
