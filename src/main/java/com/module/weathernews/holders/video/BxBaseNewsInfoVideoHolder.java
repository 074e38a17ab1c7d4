/*
 * Coordinates video playback across the rows of a RecyclerView so that only one holder plays at a
 * time, tracked in the static sCurVideoPlayHolder. A tap goes from setOnItemClickListener to
 * doItemClick, then to autoPlayTargetPosition, which scrolls the list and calls changePlayerView
 * on the tapped row. changePlayerView pauses the previous holder through onPauseAuto and starts
 * the new one through onResumeAuto. Subclasses implement those callbacks and can use
 * startCoverAnim to fade a cover view in or out over the player.
 */
package com.module.weathernews.holders.video;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrilor.libary.utils.TsDisplayUtils;

import java.lang.ref.WeakReference;

/**
 * 全局管理播放的view holder
 */

public abstract class BxBaseNewsInfoVideoHolder extends RecyclerView.ViewHolder {
    /**
     * Shared by every instance: the holder that most recently started playing, or null before any
     * row has played.
     */
    public static BxBaseNewsInfoVideoHolder sCurVideoPlayHolder;
    public static boolean sIsClicked = false;
    public static boolean sIsDisable = false;
    public int mPosition;
    public View mCoverView;
    public WeakReference<Activity> mWeakReference;
    private ObjectAnimator mAlphaAnim;
    private final int mChangeHeight;

    public BxBaseNewsInfoVideoHolder(@NonNull View itemView, Activity activity, View coverView) {
        super(itemView);
        // The height threshold used when scrolling, equal to 9/16 of the screen width: 1080px
        // gives 9720/16 = 607.
        mChangeHeight = TsDisplayUtils.getWidthPixels(activity) * 9 / 16;
        this.mCoverView = coverView;
        this.mWeakReference = new WeakReference<>(activity);
        // The tag lets autoPlayTargetPosition get the holder back from a child view of the
        // RecyclerView.
        itemView.setTag(this);
    }

    /**
     * 根据自动播放视频位置，进行列表滚动调整,并自动播放
     */
    public void autoPlayTargetPosition(int targetPosition, int currentPosition) {
        try {
            RecyclerView parent = (RecyclerView) itemView.getParent();
            LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
            int firstPosition = layoutManager.findFirstVisibleItemPosition();
            // Child indexes count only laid-out rows, so the adapter position is shifted by the
            // first visible position. An off-screen row yields null here, and the resulting
            // exception is caught below.
            View tempView = parent.getChildAt(currentPosition - firstPosition);
            int currItemTop = tempView.getTop();
            View currItemView = parent.getChildAt(currentPosition - firstPosition);
            int currItemBottom = currItemView.getBottom();
            int nextItemTop = parent.getChildAt(targetPosition - firstPosition).getTop();
            // A target row partly scrolled above the top is treated as starting at 0.
            if (nextItemTop < 0) {
                nextItemTop = 0;
            }
            // A target row starting at or below the threshold is ignored by using the current top,
            // which makes the scroll offset below 0.
            if (nextItemTop >= mChangeHeight) {
                nextItemTop = currItemTop;
            }
            // Example with a threshold of 607: current top 800, bottom 1400 and target top 100
            // give an offset of 700 and a resulting bottom of 700 (at least 607), so the list
            // scrolls 700. If the bottom is 1000 instead, the resulting bottom is 300, so the list
            // scrolls 1000-607-50 = 343.
            int toMoveItemTop = currItemTop - nextItemTop;
            int toMoveItemBottom = currItemBottom - toMoveItemTop;
            if (toMoveItemBottom < mChangeHeight) {
                parent.smoothScrollBy(0, currItemBottom - mChangeHeight - 50);
            } else {
                parent.smoothScrollBy(0, toMoveItemTop);
            }
            sIsClicked = true;
            // The switch happens only while the row's cover is enabled. Hiding the cover disables
            // it, so a row that is already playing is not restarted.
            if (currItemView.getTag() instanceof BxBaseNewsInfoVideoHolder) {
                BxBaseNewsInfoVideoHolder itemHolder = (BxBaseNewsInfoVideoHolder) currItemView.getTag();
                if (itemHolder != null && itemHolder.mCoverView != null && itemHolder.mCoverView.isEnabled()) {
                    itemHolder.changePlayerView();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Restores the cover to opaque, enabled and visible. Listeners are removed before cancel
     * because cancel also fires onAnimationEnd, which would otherwise hide the cover again.
     */
    public void cancelAlphaAnim() {
        if (mAlphaAnim != null) {
            mCoverView.setAlpha(1.0f);
            mCoverView.setEnabled(true);
            mAlphaAnim.removeAllListeners();
            mCoverView.setVisibility(View.VISIBLE);
            mAlphaAnim.cancel();
        }
    }

    public void changePlayerView() {
        if (sCurVideoPlayHolder != null) {
            int position = sCurVideoPlayHolder.mPosition;
            // Only a different holder is paused; selecting the current holder again just calls
            // onResumeAuto once more.
            if (sCurVideoPlayHolder != this) sCurVideoPlayHolder.onPauseAuto();
        }
        sCurVideoPlayHolder = this;
        onResumeAuto();
    }

    abstract public boolean onBackPressed();

    abstract public void onDestroyed();

    abstract public void onPause();

    public void doItemClick() {
        int currentPosition = mPosition;
        // Scrolls relative to the currently playing row, or relative to this row when nothing has
        // played yet.
        int targetPosition = sCurVideoPlayHolder != null ? sCurVideoPlayHolder.mPosition : currentPosition;
        autoPlayTargetPosition(targetPosition, currentPosition);
    }

    abstract public void onPauseAuto();

    abstract public void onResume();

    abstract public void onResumeAuto();

    public void setOnItemClickListener(View view) {
        if (view == null) {
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doItemClick();
            }
        });
    }

    /**
     * Showing enables the cover at once and fades it in. Hiding disables it at once, fades it out
     * over 300ms and sets it to GONE when the fade ends.
     */
    public void startCoverAnim(final boolean show) {
        cancelAlphaAnim();
        if (show) {
            mCoverView.setEnabled(true);
            mAlphaAnim = ObjectAnimator.ofFloat(mCoverView, "alpha", 0.0f, 1.0f);
        } else {
            mCoverView.setEnabled(false);
            mAlphaAnim = ObjectAnimator.ofFloat(mCoverView, "alpha", 1.0f, 0f);
        }
        mAlphaAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (mCoverView != null && !show) {
                    mCoverView.setVisibility(View.GONE);
                }
            }
        });
        mAlphaAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        mAlphaAnim.setDuration(300);
        mAlphaAnim.start();
    }
}
