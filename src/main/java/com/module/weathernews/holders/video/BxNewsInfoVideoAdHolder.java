/*
 * Places a feed ad's view inside a video list row and takes part in the one-at-a-time playback of
 * BxBaseNewsInfoVideoHolder. setData sets the container margins, resets the cover, records the
 * position and ad, and moves the ad view into frameContainer. When this row is selected,
 * onResumeAuto fades the cover out if an ad view exists. Without an ad view it passes playback on
 * to the next row.
 */
package com.module.weathernews.holders.video;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.obnolor.shida.R;
import com.obnolor.shida.R2;
import com.zalrilor.libary.utils.TsDisplayUtils;
import com.jess.arms.utils.ThirdViewUtil;
import com.module.weathernews.adapter.BxVideoNewsAdapter;
import com.module.weathernews.bean.BxInfoStreamAd;

/**
 * <pre>
 *     desc   : 视频流广告 holder
 * </pre>
 */
public class BxNewsInfoVideoAdHolder extends BxBaseNewsInfoVideoHolder {
    private final Activity mActivity;
    public BxVideoNewsAdapter mAdapter;
    @BindView(R2.id.frame_container)
    public FrameLayout frameContainer;
    @BindView(R2.id.line)
    public View dividerLine;
    @BindView(R2.id.view_cover)
    public View view_cover;

    private BxInfoStreamAd mXwInfoStreamAd;

    public BxNewsInfoVideoAdHolder(Activity activity, @NonNull View itemView, BxVideoNewsAdapter adapter) {
        // The cover is looked up directly because the base constructor needs it before the field
        // binding runs.
        super(itemView, activity, itemView.findViewById(R.id.view_cover));
        this.mActivity = activity;
        ThirdViewUtil.bindTarget(this, itemView);
        this.mAdapter = adapter;
    }

    private void setViewGone(View view) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
        params.topMargin = 0;
        params.bottomMargin = 0;
        view.setLayoutParams(params);
    }

    /**
     * The ad with id "bx_hot_topbanner" gets 15dp above and 6dp below; any other ad gets 12dp
     * above and none below.
     */
    private void setWeatherHotTopMargin(BxInfoStreamAd mXwInfoStreamAd) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.frameContainer.getLayoutParams();
        if (layoutParams != null) {
            if (TextUtils.equals("bx_hot_topbanner", mXwInfoStreamAd.getId())) {
                layoutParams.topMargin = TsDisplayUtils.dip2px(mActivity, 15);
                layoutParams.bottomMargin = TsDisplayUtils.dip2px(mActivity, 6);
            } else {
                layoutParams.topMargin = TsDisplayUtils.dip2px(mActivity, 12);
                layoutParams.bottomMargin = TsDisplayUtils.dip2px(mActivity, 0);
            }
            this.frameContainer.setLayoutParams(layoutParams);
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onDestroyed() {
        // Destroying this row calls onDestroy on the shared adapter.
        if (this.mAdapter != null) {
            this.mAdapter.onDestroy();
        }
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onPauseAuto() {
        // The cover fades back in only for an ad that has a view; otherwise the row is left as it
        // is.
        if (view_cover != null && mXwInfoStreamAd != null && mXwInfoStreamAd.getAdView() != null) {
            startCoverAnim(true);
        }
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onResumeAuto() {
        if (view_cover != null) {
            // Ads without a view, and ads with id "-1", are skipped. For a row at position 4,
            // autoPlayTargetPosition(4, 5) scrolls relative to row 5 and switches playback to row
            // 5 if its cover is enabled.
            if (mXwInfoStreamAd != null && mXwInfoStreamAd.getAdView() != null && !"-1".equals(mXwInfoStreamAd.getId())) {
                startCoverAnim(false);
            } else {
                autoPlayTargetPosition(mPosition, mPosition + 1);
            }
        }
    }

    public void setData(BxInfoStreamAd ad, int currentPosition) {
        // Ads with id "-1" are never bound, and the row keeps whatever it showed before.
        if (ad == null || frameContainer == null || "-1".equals(ad.getId())) {
            return;
        }
        setWeatherHotTopMargin(ad);
        // A recycled row may still be running a cover fade, so it is reset to a fully visible
        // cover before new data is shown.
        cancelAlphaAnim();
        mPosition = currentPosition;
        mXwInfoStreamAd = ad;
        if (ad.getAdView() != null) {
            frameContainer.removeAllViews();
            // A view can have only one parent, so the ad view is detached from its previous
            // container first; addView would throw otherwise.
            if (ad.getAdView().getParent() != null) {
                ((ViewGroup) ad.getAdView().getParent()).removeView(ad.getAdView());
            }
            frameContainer.addView(ad.getAdView());
            // The divider is hidden only when an ad view is present; nothing here makes it visible
            // again.
            dividerLine.setVisibility(View.GONE);
        } else {
            frameContainer.removeAllViews();
        }
    }
}
