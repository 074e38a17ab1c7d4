/*
 * A horizontal RecyclerView on CoverFlowLayoutManger, with a LinearSnapHelper that settles an item
 * at the middle and an item decoration that pads the first and last items so they too can reach
 * the middle. The layout manager's selected position drives the automatic carousel: a
 * self-reposting Runnable smooth-scrolls to the next item every interval and wraps to the first.
 * initCoverFlow must run before setAlphaItem, setZoomRatio and setOnItemSelectedListener, which do
 * nothing while no layout manager exists.
 */
package com.comm.widget.custom;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal banner list in cover-flow style: it snaps an item to the centre and, when automatic
 * carousel is on, moves on by one item every interval (back to the first after the last).
 */
public class RecyclerCoverFlow extends RecyclerView {

    private CoverFlowLayoutManger layoutManger;
    private float intervalRatio = 0f;
    private long autoCarouselInterval = 3000L;
    private boolean automaticCarousel = false;
    /**
     * True between startAutoCarousel and stopAutoCarousel; detaching from the window keeps it set,
     * so reattaching resumes the carousel.
     */
    private boolean carouselRunning = false;

    private final Runnable carouselTask = new Runnable() {
        @Override
        public void run() {
            if (!carouselRunning || getAdapter() == null || getAdapter().getItemCount() == 0) {
                return;
            }
            // NO_POSITION is -1, so with no selection yet the step lands on 0; with 5 items and
            // item 4 selected, 5 is out of range and wraps to 0.
            int next = layoutManger == null ? 0 : layoutManger.getSelectedPosition() + 1;
            if (next >= getAdapter().getItemCount() || next < 0) {
                next = 0;
            }
            smoothScrollToPosition(next);
            // Reposts itself, so one start keeps the carousel going; the interval is read on each
            // post, so a new interval applies from the next step.
            postDelayed(this, autoCarouselInterval);
        }
    };

    public RecyclerCoverFlow(@NonNull Context context) {
        this(context, null);
    }

    public RecyclerCoverFlow(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerCoverFlow(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Sets up the cover-flow layout, the centre snapping and the item spacing.
     */
    public void initCoverFlow() {
        layoutManger = new CoverFlowLayoutManger(getContext());
        setLayoutManager(layoutManger);
        setClipChildren(false);
        setClipToPadding(false);
        new LinearSnapHelper().attachToRecyclerView(this);
        addItemDecoration(new ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull State state) {
                int itemWidth = view.getLayoutParams() != null && view.getLayoutParams().width > 0
                        ? view.getLayoutParams().width : (int) (parent.getWidth() * 0.7f);
                int gap = (int) (itemWidth * intervalRatio / 2);
                int position = parent.getChildAdapterPosition(view);
                int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
                // Example: a 1000 px list with 700 px items gives edge 150 and, with intervalRatio
                // 0.2, a gap of 70 on each side, so 140 px between neighbours; the first item gets
                // 150 on its left so it can be centred.
                int edge = Math.max(0, (parent.getWidth() - itemWidth) / 2);
                outRect.left = position == 0 ? edge : gap;
                outRect.right = position == count - 1 ? edge : gap;
            }
        });
    }

    public void setAlphaItem(boolean alphaItem) {
        if (layoutManger != null) {
            layoutManger.setAlphaItem(alphaItem);
        }
    }

    /**
     * The gap between two items as a fraction of the item width.
     */
    public void setIntervalRatio(float intervalRatio) {
        this.intervalRatio = intervalRatio;
        // The decoration reads intervalRatio on each layout, so invalidating makes the new gap
        // take effect; the value is kept even before initCoverFlow.
        invalidateItemDecorations();
    }

    /**
     * How much bigger the centre item is than the side ones.
     */
    public void setZoomRatio(float zoomRatio) {
        if (layoutManger != null) {
            layoutManger.setZoomRatio(zoomRatio);
        }
    }

    public void setAutoCarouselInterval(long intervalMillis) {
        this.autoCarouselInterval = intervalMillis;
    }

    public void setAutomaticCarousel(boolean automatic) {
        this.automaticCarousel = automatic;
        if (automatic) {
            startAutoCarousel();
        } else {
            stopAutoCarousel();
        }
    }

    public void setOnItemSelectedListener(CoverFlowLayoutManger.OnSelected listener) {
        if (layoutManger != null) {
            layoutManger.setOnSelected(listener);
        }
    }

    public void startAutoCarousel() {
        if (!automaticCarousel) {
            return;
        }
        // Removing any pending post first keeps at most one carousel task queued, so repeated
        // starts do not speed the carousel up.
        removeCallbacks(carouselTask);
        carouselRunning = true;
        postDelayed(carouselTask, autoCarouselInterval);
    }

    public void stopAutoCarousel() {
        carouselRunning = false;
        removeCallbacks(carouselTask);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (carouselRunning) {
            startAutoCarousel();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(carouselTask);
    }
}
