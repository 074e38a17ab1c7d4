/*
 * Wraps an androidx ViewPager2 in a FrameLayout and fans its page events out to a list of
 * PageChangeListeners. The constructor registers one ViewPager2 callback, and each event loops
 * over a copy of the list, so listeners may add or remove themselves while being told.
 * OnPageChangeCallback subclasses are wrapped in CallbackAdapter and later found again by identity
 * to unregister them. The adapter, current item, offscreen limit and user input are passed
 * straight to the inner pager.
 */
package com.module.weathernews.widget.viewpager2;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

/**
 * The news pager: an androidx ViewPager2 (horizontal, one page per channel) with the page-change
 * listener types the news layouts use.
 */
public class BxCustomerViewPager2 extends FrameLayout {

    /** Page events, as ViewPager2's callback. */
    public abstract static class OnPageChangeCallback {
        /**
         * Bodies are empty so subclasses override only the events they need.
         */
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        public void onPageSelected(int position) {
        }

        public void onPageScrollStateChanged(int state) {
        }
    }

    /** Page events for a listener that handles all three. */
    public interface PageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    private final ViewPager2 pager;
    /**
     * Listeners in registration order; the same listener added twice is called twice.
     */
    private final List<PageChangeListener> listeners = new ArrayList<>();

    public BxCustomerViewPager2(@NonNull Context context) {
        this(context, null);
    }

    public BxCustomerViewPager2(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BxCustomerViewPager2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pager = new ViewPager2(context);
        // Gives the created pager an id, because Android views save and restore their state only
        // when they have one.
        pager.setId(generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Loops over a copy so a listener that registers or unregisters during the call
                // causes no ConcurrentModificationException.
                for (PageChangeListener l : new ArrayList<>(listeners)) {
                    l.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                for (PageChangeListener l : new ArrayList<>(listeners)) {
                    l.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                for (PageChangeListener l : new ArrayList<>(listeners)) {
                    l.onPageScrollStateChanged(state);
                }
            }
        });
    }

    public ViewPager2 getViewPager2() {
        return pager;
    }

    public void setAdapter(@Nullable RecyclerView.Adapter adapter) {
        pager.setAdapter(adapter);
    }

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return pager.getAdapter();
    }

    public int getCurrentItem() {
        return pager.getCurrentItem();
    }

    /**
     * ViewPager2's one-argument setCurrentItem animates the change; use the two-argument form to
     * jump.
     */
    public void setCurrentItem(int item) {
        pager.setCurrentItem(item);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        pager.setCurrentItem(item, smoothScroll);
    }

    /**
     * ViewPager2 rejects values below 1 other than its OFFSCREEN_PAGE_LIMIT_DEFAULT with an
     * IllegalArgumentException.
     */
    public void setOffscreenPageLimit(int limit) {
        pager.setOffscreenPageLimit(limit);
    }

    public void setUserInputEnabled(boolean enabled) {
        pager.setUserInputEnabled(enabled);
    }

    public void registerOnPageChangeCallback(@NonNull OnPageChangeCallback callback) {
        // Each call makes a new wrapper, so registering the same callback twice delivers its
        // events twice.
        addOnPageChangeListener(new CallbackAdapter(callback));
    }

    public void unregisterOnPageChangeCallback(@NonNull OnPageChangeCallback callback) {
        for (PageChangeListener l : new ArrayList<>(listeners)) {
            // Matches by identity on the wrapped callback, so every wrapper of that exact object
            // is removed; an equal but different object is not.
            if (l instanceof CallbackAdapter && ((CallbackAdapter) l).callback == callback) {
                listeners.remove(l);
            }
        }
    }

    public void addOnPageChangeListener(@NonNull PageChangeListener listener) {
        listeners.add(listener);
    }

    public void removeOnPageChangeListener(@NonNull PageChangeListener listener) {
        // Removes only the first occurrence; a listener added twice needs two calls.
        listeners.remove(listener);
    }

    /**
     * Lets an OnPageChangeCallback sit in the same list as plain PageChangeListeners; the callback
     * field is what unregister compares.
     */
    private static final class CallbackAdapter implements PageChangeListener {
        final OnPageChangeCallback callback;

        CallbackAdapter(OnPageChangeCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            callback.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            callback.onPageSelected(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            callback.onPageScrollStateChanged(state);
        }
    }
}
