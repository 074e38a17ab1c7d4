/*
 * Base news presenter that supplies the ad slot ids for a news list and an Activity for the view.
 * Each getAdSlotNId picks its id in three steps. It starts from a default. It switches to a
 * fishing id when type is "news_angling_flag", or to a hot-news id when category is
 * "hot_information". Finally, a video id overrides both when BxXtPageId reports the current page
 * as "video_page". These methods read category, which setCategory sets, so it must be set before
 * the slot ids are requested.
 */
package com.module.weathernews.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.component.statistic.BxXtPageId;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.module.weathernews.mvp.contract.BxNewsContract;

import javax.inject.Inject;

public class BxNewsPresenter extends BasePresenter<BxNewsContract.BxNewsModel2, BxNewsContract.View> {
    /**
     * The tag is taken from the runtime class, so subclasses such as BxCommonNewsPresenter log
     * under their own simple name.
     */
    public final String tag = this.getClass().getSimpleName();
    public final boolean enabled = false;

    @Inject
    public BxNewsPresenter(BxNewsContract.BxNewsModel2 model, BxNewsContract.View rootView) {
        super(model, rootView);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {

    }

    /**
     * category is null until setCategory is called. TextUtils.equals then never matches
     * "hot_information", so the default ids are returned.
     */
    public String category;
    @Inject
    public Application application;

    @Inject
    public AppManager appManager;

    /**
     * Example: type "news_angling_flag" with category "hot_information" gives
     * "bx_fish_fishinfo_AD1", because the type test is checked first. On the "video_page" page the
     * result becomes "bx_video_AD1" whatever the type or category.
     */
    public String getAdSlot1Id(String type) {
        String adId = "bx_info_ad1";
        if (TextUtils.equals(type, "news_angling_flag")) {
            adId = "bx_fish_fishinfo_AD1";
        } else if (TextUtils.equals(category, "hot_information")) {
            adId = "bx_hot_news_AD1";
        }
        if (TextUtils.equals(BxXtPageId.getInstance().getPageId(), "video_page")) {
            adId = "bx_video_AD1";
        }
        return adId;
    }

    public String getAdSlot2Id(String type) {
        String adId = "bx_info_ad2";
        // The fishing branch returns "bx_fish_fishinfo_AD1" for this slot just as it does for slot
        // 1. The same holds for slots 3 to 5.
        if (TextUtils.equals(type, "news_angling_flag")) {
            adId = "bx_fish_fishinfo_AD1";
        } else if (TextUtils.equals(category, "hot_information")) {
            adId = "bx_hot_news_AD2";
        }
        if (TextUtils.equals(BxXtPageId.getInstance().getPageId(), "video_page")) {
            adId = "bx_video_AD2";
        }
        return adId;
    }

    public String getAdSlot3Id(String type) {
        String adId = "bx_info_ad3";
        if (TextUtils.equals(type, "news_angling_flag")) {
            adId = "bx_fish_fishinfo_AD1";
        } else if (TextUtils.equals(category, "hot_information")) {
            adId = "bx_hot_news_AD3";
        }
        if (TextUtils.equals(BxXtPageId.getInstance().getPageId(), "video_page")) {
            adId = "bx_video_AD3";
        }
        return adId;
    }

    public String getAdSlot4Id(String type) {
        String adId = "bx_info_ad4";
        if (TextUtils.equals(type, "news_angling_flag")) {
            adId = "bx_fish_fishinfo_AD1";
        } else if (TextUtils.equals(category, "hot_information")) {
            adId = "bx_hot_news_AD4";
        }
        if (TextUtils.equals(BxXtPageId.getInstance().getPageId(), "video_page")) {
            adId = "bx_video_AD4";
        }
        return adId;
    }

    public String getAdSlot5Id(String type) {
        String adId = "bx_info_ad5";
        if (TextUtils.equals(type, "news_angling_flag")) {
            adId = "bx_fish_fishinfo_AD1";
        } else if (TextUtils.equals(category, "hot_information")) {
            adId = "bx_hot_news_AD4";
        }
        if (TextUtils.equals(BxXtPageId.getInstance().getPageId(), "video_page")) {
            adId = "bx_video_AD5";
        }
        return adId;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * Returns the view's own Activity when the view exists and has one. Otherwise it falls back to
     * the top Activity tracked by AppManager.
     */
    public Activity getActivity() {
        if (mRootView != null && mRootView.getActivity() != null) {
            return mRootView.getActivity();
        }
        return AppManager.getAppManager().getTopActivity();
    }

}
