/*
 * Holds one ad slot in the banner. It finds the frame and card containers in its layout and stores
 * the activity, listener and ad data that the adapter passes in at bind time. It also carries
 * helpers that test whether a view is on screen and that throttle repeated clicks by time.
 */
package com.obnolor.shida.tq.main.banner.holder;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.obnolor.shida.R;
import com.obnolor.shida.tq.main.banner.adapter.BxHomeVideoBannerAdapter;
import com.zalrilor.libary.utils.log.TsLog;

import ad.InfoStreamAdData;

public class BxAdHolder extends RecyclerView.ViewHolder {
    public FrameLayout vLayoutContainer;
    public CardView mAdParentContainer;
    private final Activity mActivity;
    private BxHomeVideoBannerAdapter.BannerVideoListener mOnItemClickListener;
    private InfoStreamAdData mInfoStreamAd;
    private View mAdView;
    /**
     * Time of the last accepted click in epoch milliseconds; it starts at 0, so the first check
     * always passes.
     */
    private long sLastClickTimeMs;
    private boolean isRequestAd = false;


    public BxAdHolder(@NonNull View itemView, Activity activity) {
        super(itemView);
        vLayoutContainer = itemView.findViewById(R.id.frame_container);
        mAdParentContainer = itemView.findViewById(R.id.ad_root_container);
        this.mActivity = activity;
        TsLog.e("pppppppppppppppppp");
    }

    /**
     * Returns true when at most the given interval has passed since the last accepted click;
     * otherwise it records now as the new accepted time. For example, with 500 and a previous
     * click at 1000, a call at 1400 is fast and keeps 1000, while a call at 1600 is not and stores
     * 1600. A clock that moved backwards counts as not fast.
     */
    private boolean isFastClick(long milliseconds) {
        long timeMs = System.currentTimeMillis();
        if ((timeMs - sLastClickTimeMs <= milliseconds) && timeMs >= sLastClickTimeMs) {
            return true;
        } else {
            sLastClickTimeMs = timeMs;
            return false;
        }
    }

    /**
     * Treats a view as visible only when it is VISIBLE and, inside a ViewGroup parent, its
     * on-screen rect is at least half the parent's width. For example, a parent width of 400 needs
     * a visible width of 200 or more. Without a ViewGroup parent, any visible part is enough.
     */
    private static boolean isViewVisible(@NonNull View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        } else {
            ViewParent parent = view.getParent();
            if (parent != null && parent instanceof ViewGroup) {
                int baseHeight = ((ViewGroup) parent).getWidth();
                Rect rect = new Rect();
                boolean isVisibility = view.getGlobalVisibleRect(rect);
                int targetWidth = rect.width();
                return isVisibility && targetWidth >= baseHeight / 2;
            } else {
                return view.getGlobalVisibleRect(new Rect());
            }
        }
    }

    /**
     * 设置广告数据
     *
     * @param infoStreamAd
     */
    public void setInfoStreamAd(InfoStreamAdData infoStreamAd) {
        this.mInfoStreamAd = infoStreamAd;
    }

    /**
     * Stores the listener; the ad argument is not kept here, since setInfoStreamAd does that.
     */
    public void setOnAdCloseListener(InfoStreamAdData infoStreamAd, BxHomeVideoBannerAdapter.BannerVideoListener onItemClick) {
        mOnItemClickListener = onItemClick;
        boolean isVisible = isViewVisible(vLayoutContainer);
    }


    public void requestAd(InfoStreamAdData infoStreamAd, boolean isVisible) {

    }

    public void setAdData(boolean isVisible) {
    }
}
