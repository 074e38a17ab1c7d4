// Stand-in for BannerViewPager (com.zhpan.bannerview.provider): a ViewPager2 layout manager with a set scroll duration.
package com.zhpan.bannerview.provider;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.lang.reflect.Method;

/**
 * Takes the place of ViewPager2's own layout manager: smooth scrolls to a page take about the given
 * duration, and extra layout space (the pager's offscreen pages) is still asked of the replaced one.
 */
public class ScrollDurationManger extends LinearLayoutManager {
    private final LinearLayoutManager mLinearLayoutManager;
    private final int mScrollDuration;

    public ScrollDurationManger(ViewPager2 viewPager2, int scrollDuration, LinearLayoutManager linearLayoutManager) {
        super(viewPager2.getContext(), linearLayoutManager.getOrientation(), false);
        this.mLinearLayoutManager = linearLayoutManager;
        this.mScrollDuration = scrollDuration;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected int calculateTimeForDeceleration(int dx) {
                return mScrollDuration;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    @Override
    protected void calculateExtraLayoutSpace(@NonNull RecyclerView.State state, @NonNull int[] extraLayoutSpace) {
        try {
            Method method = LinearLayoutManager.class.getDeclaredMethod(
                    "calculateExtraLayoutSpace", RecyclerView.State.class, int[].class);
            method.setAccessible(true);
            method.invoke(mLinearLayoutManager, state, extraLayoutSpace);
        } catch (ReflectiveOperationException e) {
            super.calculateExtraLayoutSpace(state, extraLayoutSpace);
        }
    }
}
