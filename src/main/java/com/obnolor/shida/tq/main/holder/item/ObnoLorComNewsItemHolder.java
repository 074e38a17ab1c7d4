/*
 * Puts a news feed, built and tracked by the NewsViewManager singleton, inside a row of a list.
 * The newsType given to the constructor keys every manager call, so visibility, the recycler and
 * scroll callbacks all refer to the same feed. The feed view is created once, on the first bind
 * that finds the container empty, and the tab and scroll events it reports are passed on to the
 * callback set through setFragmentCallback.
 */
package com.obnolor.shida.tq.main.holder.item;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.obnolor.shida.R;
import com.obnolor.shida.tq.plugs.NewsViewManager;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.holder.CommItemHolder;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.service.news.listener.BxOnScrollCallbackListener;

import java.util.List;

import callback.FragmentCallback;

public class ObnoLorComNewsItemHolder extends CommItemHolder<CommItemBean> {
    private FrameLayout layoutContainer;
    private FragmentCallback mCallback;
    private final String newsType;
    public Fragment fragment;

    /**
     * Returns the manager's recycler for this holder's news type, not a view held by this holder.
     */
    public ChildRecyclerView getRecyclerView() {
        ChildRecyclerView mStickyRecyclerView = NewsViewManager.getInstance().getRecyclerView(newsType);
        return mStickyRecyclerView;
    }

    public ObnoLorComNewsItemHolder(@NonNull View itemView, String newsType, Fragment fragment) {
        super(itemView);
        this.newsType = newsType;
        this.fragment = fragment;
        // May be null when the layout has no view with this id; the methods below check for that
        // before using it.
        layoutContainer = itemView.findViewById(R.id.layoutContainer);


    }

    public void setFragmentCallback(FragmentCallback callback) {
        mCallback = callback;

    }

    /**
     * Tells the manager whether this feed is visible, then sets the container background.
     */
    public void setNewsBackground(boolean isEnable) {
        NewsViewManager.getInstance().setNewsVisible(newsType, isEnable);
        if (layoutContainer != null) {
            if (isEnable) {
                layoutContainer.setBackgroundColor(mContext.getResources().getColor(R.color.app_theme_news_color));
            } else {
                layoutContainer.setBackgroundColor(mContext.getResources().getColor(R.color.app_theme_news_color));
            }

        }
    }


    @Override
    public void bindData(CommItemBean data, List<Object> payloads) {
        super.bindData(data, payloads);
        // An empty container means the feed has not been attached yet; later binds skip this step,
        // so the feed is not added twice.
        if (layoutContainer != null && layoutContainer.getChildCount() == 0) {
            FrameLayout channelFragmentContainer = NewsViewManager.getInstance().createFragmentView(fragment, "home_page", 999, newsType, true);
            layoutContainer.addView(channelFragmentContainer);
            // Events are forwarded only when a callback has been set; before that they are
            // dropped.
            NewsViewManager.getInstance().addScrollCallback(newsType, new BxOnScrollCallbackListener() {
                @Override
                public void onClickTabForMore() {
                    if (mCallback != null) {
                        mCallback.onClickTabForMore();
                    }
                }

                @Override
                public void onScrollStateChanged(int newState) {
                    if (mCallback != null) {
                        mCallback.onScrollStateChanged(newState);
                    }
                }
            });
        }


    }

}
