/*
 * A tab strip for a BxCustomerViewPager2. setViewPager inflates one tab into the strip per adapter
 * item and registers pagerListener on the pager. Each page event from the pager first updates the
 * strip through select, then reaches the single outside listener. Tab clicks only move the pager,
 * and the tab is marked when the pager reports the new page. The tab count is read once, so the
 * pager's adapter must be set before setViewPager, and any later change to the page count needs
 * another setViewPager call.
 */
package com.module.weathernews.widget.tablayout2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.module.weathernews.databinding.BxHotNewCustomTabBinding;
import com.module.weathernews.widget.viewpager2.BxCustomerViewPager2;

import java.util.ArrayList;
import java.util.List;

/**
 * A scrolling strip of tabs for a BxCustomerViewPager2: one tab (R.layout.bx_hot_new_custom_tab)
 * per page, titled by the pager's adapter when it is a {@link TitleProvider}. Tapping a tab shows
 * its page; the selected tab is bold, shows its background and is scrolled into view.
 */
public class BxSmartTabLayout2 extends HorizontalScrollView {

    /** Adapters that name their pages. */
    public interface TitleProvider {
        CharSequence getPageTitle(int position);
    }

    /**
     * The only child of the scroll view, as a HorizontalScrollView allows just one; it holds the
     * tab views in a row.
     */
    private final LinearLayout strip;
    /**
     * Tab roots in page order, so an index here equals a page position; this list is kept in step
     * with the strip's children.
     */
    private final List<View> tabs = new ArrayList<>();
    private BxCustomerViewPager2 viewPager;
    private BxCustomerViewPager2.OnPageChangeCallback pageChangeListener;
    /**
     * Registered on the pager. It selects the tab before forwarding each event, so the outside
     * listener sees the strip already updated.
     */
    private final BxCustomerViewPager2.PageChangeListener pagerListener = new BxCustomerViewPager2.PageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (pageChangeListener != null) {
                pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            select(position);
            if (pageChangeListener != null) {
                pageChangeListener.onPageSelected(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (pageChangeListener != null) {
                pageChangeListener.onPageScrollStateChanged(state);
            }
        }
    };

    public BxSmartTabLayout2(Context context) {
        this(context, null);
    }

    public BxSmartTabLayout2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BxSmartTabLayout2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        // Stretches the strip to the scroll view's width when all the tabs together are narrower.
        setFillViewport(true);
        strip = new LinearLayout(context);
        strip.setOrientation(LinearLayout.HORIZONTAL);
        addView(strip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /** Builds one tab per page of the pager's adapter and follows the pager from now on. */
    public void setViewPager(BxCustomerViewPager2 pager) {
        // Detaches from the old pager first; otherwise its events would still call select on the
        // rebuilt tabs.
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pagerListener);
        }
        viewPager = pager;
        strip.removeAllViews();
        tabs.clear();
        // A null pager only leaves the strip empty.
        if (pager == null) {
            return;
        }
        RecyclerView.Adapter<?> adapter = pager.getAdapter();
        // With no adapter yet set, the count is 0 and no tabs are built.
        int count = adapter == null ? 0 : adapter.getItemCount();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < count; i++) {
            BxHotNewCustomTabBinding tab = BxHotNewCustomTabBinding.inflate(inflater, strip, false);
            // If the adapter is not a TitleProvider, the title is null and the tab shows empty
            // text.
            CharSequence title = adapter instanceof TitleProvider ? ((TitleProvider) adapter).getPageTitle(i) : null;
            tab.customText.setText(title);
            final int position = i;
            tab.getRoot().setOnClickListener(v -> {
                // Reads the field at click time, so after setViewPager(null) the old tabs' clicks
                // do nothing.
                if (viewPager != null) {
                    // No select here; the tab is marked when the pager reports the page through
                    // pagerListener.
                    viewPager.setCurrentItem(position);
                }
            });
            strip.addView(tab.getRoot());
            tabs.add(tab.getRoot());
        }
        pager.addOnPageChangeListener(pagerListener);
        // Marks the pager's current page at once, without waiting for a page event.
        select(pager.getCurrentItem());
    }

    /** Told of the pager's page events after the strip has followed them. */
    public void setOnPageChangeListener(BxCustomerViewPager2.OnPageChangeCallback listener) {
        // Only one listener is kept; a new call replaces the old one, and null stops forwarding.
        pageChangeListener = listener;
    }

    /** The tab view of a page, or null. */
    public View getTabAt(int position) {
        // Out-of-range positions, negative ones included, give null instead of throwing.
        return position >= 0 && position < tabs.size() ? tabs.get(position) : null;
    }

    public int getTabCount() {
        return tabs.size();
    }

    private void select(int position) {
        for (int i = 0; i < tabs.size(); i++) {
            // A fresh binding is made over the existing view on each pass; none is stored.
            BxHotNewCustomTabBinding tab = BxHotNewCustomTabBinding.bind(tabs.get(i));
            boolean selected = i == position;
            tab.customText.setSelected(selected);
            // INVISIBLE rather than GONE keeps each tab's size, so the row does not shift when the
            // selection moves.
            tab.layoutBgAnimation.setVisibility(selected ? VISIBLE : INVISIBLE);
            tab.textBgBottom.setVisibility(selected ? VISIBLE : INVISIBLE);
        }
        View tab = getTabAt(position);
        if (tab != null) {
            // Posted so the tab has been laid out and its left and width are real. The x centres
            // the tab: with left 500, tab width 100 and strip width 400, it is 500 - 150 = 350.
            // Math.max keeps tabs near the start from giving a negative scroll.
            post(() -> smoothScrollTo(Math.max(0, tab.getLeft() - (getWidth() - tab.getWidth()) / 2), 0));
        }
    }
}
