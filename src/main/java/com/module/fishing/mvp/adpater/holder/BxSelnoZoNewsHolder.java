/*
 * Shows the news feed row. The constructor finds the news container, the title and the root
 * layout. The first bind loads the news view into the container and, from then on, forwards news
 * refresh flags to the request listener. A failed load hides the whole row layout.
 * setShowNewsTitle animates the title in or out and changes the row background to match, and
 * returns early when the title is already in the requested state.
 */
package com.module.fishing.mvp.adpater.holder;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.obnolor.shida.R;
import com.comm.common_res.helper.AnimUtils;
import com.service.news.listener.BxOnDataLoadListener;

import java.util.List;

import newslistener.SingleNewsRequestListener;

import newsmanager.NewsManager;

public class BxSelnoZoNewsHolder extends BxSelnoZoHolder {
    public FrameLayout flyNews;
    public TextView tvAnglingNewsTitle;
    public SingleNewsRequestListener requestListener;
    public FragmentManager fragmentManager;
    /**
     * Ensures the news view is loaded only once per holder, however often the row is rebound.
     */
    private boolean isAdded;
    private final View rootLl;

    public BxSelnoZoNewsHolder(@NonNull View itemView, FragmentManager fragmentManager) {
        super(itemView);
        this.fragmentManager = fragmentManager;
        flyNews = itemView.findViewById(R.id.flyNews);
        tvAnglingNewsTitle = itemView.findViewById(R.id.tv_angling_news_title);
        // Looks up the root layout, whose id is layout_container in the news layout, so background
        // changes and the failure hide act on the whole row.
        rootLl = itemView.findViewById(R.id.layout_container);
    }

    @Override
    public void bindData(Object entity, List payloads) {
        super.bindData(entity, payloads);
        String adId = "";
        if (!isAdded) {
            isAdded = true;
            if (flyNews != null) {
                flyNews.removeAllViews();
                // On a failed load the whole row container is hidden, not just the news area.
                FrameLayout fl = NewsManager.getInstance().loadNewsView(mContext, adId, "-1", "home_page", "hot_information",  "news_angling_flag", getLifecycle(), new BxOnDataLoadListener() {
                    @Override
                    public void onLoadFailed() {
                        setViewGone(rootLl);
                    }
                });
                flyNews.addView(fl);
                //新闻刷新
                NewsManager.getInstance().addFlagListener("news_angling_flag", flag -> {
                    if (requestListener != null)
                        requestListener.onRequestResult(flag);
                });
            }
        }
    }

    public void setShowNewsTitle(boolean show) {
        if (tvAnglingNewsTitle != null) {
            if (show) {
                // Returning when the title is already visible stops the show animation from
                // replaying.
                if (tvAnglingNewsTitle.getVisibility() == View.VISIBLE)
                    return;
                rootLl.setBackgroundResource(R.drawable.bx_item_selnozo_background);
                AnimUtils.showTips(tvAnglingNewsTitle, null);
                tvAnglingNewsTitle.setVisibility(View.VISIBLE);
            } else {
                if (tvAnglingNewsTitle.getVisibility() == View.GONE)
                    return;
                // Hiding the title turns the row background white, in place of the drawable used
                // while the title is shown.
                rootLl.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                // The title is set to GONE only once the hide animation ends, so it stays visible
                // while it fades; if hideTips returns no animator, its visibility is left
                // unchanged.
                ObjectAnimator oa = AnimUtils.hideTips(tvAnglingNewsTitle);
                if (oa != null) {
                    oa.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            if (tvAnglingNewsTitle == null)
                                return;
                            tvAnglingNewsTitle.setVisibility(View.GONE);
                        }
                    });
                }
            }
        }
    }

    /**
     * Stores the listener that the news flag callback registered in bindData calls.
     */
    public void setSingleNewsRequestListener(SingleNewsRequestListener requestListener) {
        this.requestListener = requestListener;
    }
}
