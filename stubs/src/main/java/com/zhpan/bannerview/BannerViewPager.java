// Stand-in for BannerViewPager (com.zhpan.bannerview): a banner of pages on a ViewPager2.
package com.zhpan.bannerview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.IndicatorView;

import java.util.List;

/**
 * Shows the pages of its BaseBannerAdapter on a ViewPager2 and keeps the indicator view on the
 * current page. Optional looping (many copies of the list) and auto play. The one-letter methods
 * are the names the project's callers use; each says what it does.
 */
public class BannerViewPager<T> extends FrameLayout {
    /**
     * This is fixed here with no setter, whereas the library lets callers change the interval with
     * setInterval.
     */
    private static final int DEFAULT_INTERVAL = 3000;

    private final ViewPager2 mViewPager;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private BaseBannerAdapter<T> mBannerPagerAdapter;
    private IndicatorView mIndicatorView;
    private boolean isAutoPlay = true;
    private boolean isCanLoop = true;
    private boolean isLooping;
    private int mInterval = DEFAULT_INTERVAL;
    private int mIndicatorStyle = IndicatorView.STYLE_CIRCLE;
    private int mSlideMode;
    private int mNormalColor = 0x80FFFFFF;
    private int mCheckedColor = 0xFFFFFFFF;
    private int mNormalWidth = -1;
    private int mCheckedWidth = -1;
    private int mSliderHeight = -1;
    private int mSliderGap = -1;

    private final Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            int size = getListSize();
            if (size > 1 && isAutoPlay) {
                int next = mViewPager.getCurrentItem() + 1;
                if (next >= mBannerPagerAdapter.getItemCount()) {
                    next = 0;
                }
                mViewPager.setCurrentItem(next, isCanLoop || next != 0);
                mHandler.postDelayed(this, mInterval);
            } else {
                isLooping = false;
            }
        }
    };

    private final ViewPager2.OnPageChangeCallback mPageCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            if (mIndicatorView != null && mBannerPagerAdapter != null) {
                mIndicatorView.onPageSelected(mBannerPagerAdapter.getRealPosition(position));
            }
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager2(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mViewPager.registerOnPageChangeCallback(mPageCallback);
    }

    /** setAdapter */
    public BannerViewPager<T> M(BaseBannerAdapter<T> adapter) {
        mBannerPagerAdapter = adapter;
        return this;
    }

    public BaseBannerAdapter<T> getAdapter() {
        return mBannerPagerAdapter;
    }

    /** setAutoPlay */
    public BannerViewPager<T> N(boolean autoPlay) {
        isAutoPlay = autoPlay;
        if (!autoPlay) {
            stopLoop();
        }
        return this;
    }

    /** setCanLoop */
    public BannerViewPager<T> O(boolean canLoop) {
        isCanLoop = canLoop;
        return this;
    }

    /** setIndicatorView: an indicator placed elsewhere in the layout that follows this banner. */
    public BannerViewPager<T> b0(IndicatorView indicatorView) {
        mIndicatorView = indicatorView;
        return this;
    }

    /** setIndicatorSliderWidth(normalWidth, checkedWidth), in px */
    public BannerViewPager<T> Z(int normalWidth, int checkedWidth) {
        mNormalWidth = normalWidth;
        mCheckedWidth = checkedWidth;
        return this;
    }

    /** setIndicatorSlideMode */
    public BannerViewPager<T> T(int slideMode) {
        mSlideMode = slideMode;
        return this;
    }

    /** setIndicatorStyle (0 circle, 2 dash, 4 round rect) */
    public BannerViewPager<T> a0(int indicatorStyle) {
        mIndicatorStyle = indicatorStyle;
        return this;
    }

    /** setIndicatorSliderGap, in px */
    public BannerViewPager<T> V(int sliderGap) {
        mSliderGap = sliderGap;
        return this;
    }

    /** setIndicatorHeight, in px */
    public BannerViewPager<T> R(int sliderHeight) {
        mSliderHeight = sliderHeight;
        return this;
    }

    /** setIndicatorSliderColor(normalColor, checkedColor) */
    public BannerViewPager<T> U(int normalColor, int checkedColor) {
        mNormalColor = normalColor;
        mCheckedColor = checkedColor;
        return this;
    }

    /** create(data): builds the pages and shows the first one. */
    public void j(List<T> data) {
        if (mBannerPagerAdapter == null) {
            throw new NullPointerException("You must set adapter for BannerViewPager");
        }
        mBannerPagerAdapter.setCanLoop(isCanLoop);
        mBannerPagerAdapter.setData(data);
        mViewPager.setAdapter(mBannerPagerAdapter);
        setupIndicator();
        mViewPager.setCurrentItem(startPosition(), false);
        startLoop();
    }

    /** refreshData(data): replaces the pages and goes back to the first one. */
    public void E(List<T> data) {
        if (mBannerPagerAdapter == null) {
            return;
        }
        stopLoop();
        mBannerPagerAdapter.setData(data);
        mBannerPagerAdapter.notifyDataSetChanged();
        setupIndicator();
        mViewPager.setCurrentItem(startPosition(), false);
        startLoop();
    }

    public List<T> getData() {
        return mBannerPagerAdapter == null ? null : mBannerPagerAdapter.getData();
    }

    public int getCurrentItem() {
        return mBannerPagerAdapter == null ? 0 : mBannerPagerAdapter.getRealPosition(mViewPager.getCurrentItem());
    }

    private int getListSize() {
        return mBannerPagerAdapter == null ? 0 : mBannerPagerAdapter.getListSize();
    }

    private int startPosition() {
        int size = getListSize();
        if (isCanLoop && size > 1) {
            int middle = BaseBannerAdapter.MAX_VALUE / 2;
            return middle - middle % size;
        }
        return 0;
    }

    /**
     * Only an indicator given through b0 is set up; with none given, no indicator is shown,
     * whereas the library falls back to its own built-in indicator.
     */
    private void setupIndicator() {
        if (mIndicatorView == null) {
            return;
        }
        if (mNormalWidth >= 0) {
            mIndicatorView.setSliderWidth(mNormalWidth, mCheckedWidth);
        }
        if (mSliderHeight >= 0) {
            mIndicatorView.setSliderHeight(mSliderHeight);
        }
        if (mSliderGap >= 0) {
            mIndicatorView.setSliderGap(mSliderGap);
        }
        mIndicatorView.setSliderColor(mNormalColor, mCheckedColor);
        mIndicatorView.setIndicatorStyle(mIndicatorStyle);
        mIndicatorView.setSlideMode(mSlideMode);
        mIndicatorView.onPageSelected(0);
        mIndicatorView.setPageSize(getListSize());
    }

    /**
     * Touches are not watched here, so auto play keeps running while the user drags, whereas the
     * library pauses it on touch and resumes it after release.
     */
    private void startLoop() {
        if (!isLooping && isAutoPlay && getListSize() > 1 && isAttachedToWindow()) {
            isLooping = true;
            mHandler.postDelayed(mRunnable, mInterval);
        }
    }

    private void stopLoop() {
        isLooping = false;
        mHandler.removeCallbacks(mRunnable);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }
}
