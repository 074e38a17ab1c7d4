/*
 * Builds a horizontal strip of text tabs from a ViewPager's adapter and keeps the strip and the
 * pager in step. Tapping a tab sets the pager's current item, and the pager's page-selected
 * callback calls select, which recolours the tabs, scrolls the chosen tab toward the centre and
 * redraws. onDraw paints the underline under the tab at selectedPosition. Tabs are built only in
 * setViewPager, so it has to be called again after the page count or titles change.
 */
package com.comm.common_sdk.widget.smarttablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A scrollable row of tabs for a ViewPager: one tab per page titled by the adapter, the selected
 * tab underlined; tapping a tab selects its page.
 */
public class SmartTabLayout extends HorizontalScrollView {
    /**
     * The selected tab's text and the underline use the first colour; other tabs use the second.
     */
    private static final int SELECTED_COLOR = Color.parseColor("#FF2F80ED");
    private static final int NORMAL_COLOR = Color.parseColor("#FF666666");

    private final LinearLayout tabStrip;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private int selectedPosition = 0;

    public SmartTabLayout(Context context) {
        this(context, null);
    }

    public SmartTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setHorizontalScrollBarEnabled(false);
        // setFillViewport stretches the strip to the full view width when its tabs are narrower
        // than the view.
        setFillViewport(true);
        tabStrip = new LinearLayout(context);
        tabStrip.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorPaint.setColor(SELECTED_COLOR);
        // ViewGroups skip onDraw by default; this turns it on so the underline gets painted.
        setWillNotDraw(false);
    }

    public void setViewPager(ViewPager viewPager) {
        // Removing the listener from the old pager first stops its page changes from moving this
        // strip's selection.
        if (this.viewPager != null && pageChangeListener != null) {
            this.viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        this.viewPager = viewPager;
        tabStrip.removeAllViews();
        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        PagerAdapter adapter = viewPager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            int padding = (int) (12 * getResources().getDisplayMetrics().density);
            tab.setPadding(padding, 0, padding, 0);
            // The click reads the field rather than the pager passed in, so a tap goes to
            // whichever pager is attached at that moment.
            tab.setOnClickListener(v -> {
                if (this.viewPager != null) {
                    this.viewPager.setCurrentItem(position);
                }
            });
            tabStrip.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
        }
        pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        };
        viewPager.addOnPageChangeListener(pageChangeListener);
        // Matches the tabs to a pager that is not on page 0. Before the first layout, tab
        // positions are still 0, so the scroll in select goes to 0.
        select(viewPager.getCurrentItem());
    }

    /**
     * The tab view of a page, or null when there is none.
     */
    public View getTabAt(int position) {
        if (position < 0 || position >= tabStrip.getChildCount()) {
            return null;
        }
        return tabStrip.getChildAt(position);
    }

    private void select(int position) {
        selectedPosition = position;
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View child = tabStrip.getChildAt(i);
            child.setSelected(i == position);
            if (child instanceof TextView) {
                ((TextView) child).setTextColor(i == position ? SELECTED_COLOR : NORMAL_COLOR);
            }
        }
        View tab = getTabAt(position);
        if (tab != null) {
            // Centres the tab in the view, with the scroll clamped at 0 on the left and clamped by
            // smoothScrollTo on the right. Example: tab left 500, width 200, view width 400 gives
            // 500 + 100 - 200 = 400.
            smoothScrollTo(Math.max(0, tab.getLeft() + tab.getWidth() / 2 - getWidth() / 2), 0);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = getTabAt(selectedPosition);
        if (tab == null) {
            return;
        }
        // A 3 dp bar along the bottom edge, spanning the tab's left to right. The tab's
        // coordinates are in the scrolled content, so the bar moves with the tabs.
        float height = 3 * getResources().getDisplayMetrics().density;
        canvas.drawRect(tab.getLeft(), getHeight() - height, tab.getRight(), getHeight(), indicatorPaint);
    }
}
