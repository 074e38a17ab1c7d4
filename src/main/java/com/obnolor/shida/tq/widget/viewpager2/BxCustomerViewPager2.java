package com.obnolor.shida.tq.widget.viewpager2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * The home screen's horizontal pager of city pages: a ViewPager2 (which cannot be subclassed)
 * inside a frame, with the calls the home screen makes on it.
 */
public class BxCustomerViewPager2 extends FrameLayout {

    private final ViewPager2 viewPager;

    public BxCustomerViewPager2(@NonNull Context context) {
        this(context, null);
    }

    public BxCustomerViewPager2(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BxCustomerViewPager2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager2(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The ViewPager2 inside. */
    public ViewPager2 getViewPager() {
        return viewPager;
    }

    public void setAdapter(@Nullable RecyclerView.Adapter adapter) {
        viewPager.setAdapter(adapter);
    }

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return viewPager.getAdapter();
    }

    public void setCurrentItem(int item) {
        viewPager.setCurrentItem(item);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        viewPager.setCurrentItem(item, smoothScroll);
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    /** Whether the user may swipe between pages. */
    public void setUserInputEnabled(boolean enabled) {
        viewPager.setUserInputEnabled(enabled);
    }

    public boolean isUserInputEnabled() {
        return viewPager.isUserInputEnabled();
    }

    /** Pages kept alive on each side of the shown one; 0 or less keeps the pager's default. */
    public void setOffscreenPageLimit(int limit) {
        viewPager.setOffscreenPageLimit(limit > 0 ? limit : ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);
    }

    public void addPageCallback(@NonNull final PageChangeCallback callback) {
        viewPager.registerOnPageChangeCallback(callback.delegate);
    }

    public void removePageCallback(@NonNull PageChangeCallback callback) {
        viewPager.unregisterOnPageChangeCallback(callback.delegate);
    }

    public void setPageTransformer(@Nullable final k_2 transformer) {
        viewPager.setPageTransformer(transformer == null ? null : transformer::transformPage);
    }

    /**
     * Told when the shown page changes or scrolls; the same events as ViewPager2's.
     */
    public abstract static class PageChangeCallback {

        final ViewPager2.OnPageChangeCallback delegate = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                PageChangeCallback.this.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                PageChangeCallback.this.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                PageChangeCallback.this.onPageScrollStateChanged(state);
            }
        };

        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        public void onPageSelected(int position) {
        }

        public void onPageScrollStateChanged(int state) {
        }
    }

    /**
     * Transforms a page as it scrolls; position is its offset from the shown page (-1..1 while
     * visible).
     */
    public interface k_2 {
        void transformPage(@NonNull View page, float position);
    }
}
