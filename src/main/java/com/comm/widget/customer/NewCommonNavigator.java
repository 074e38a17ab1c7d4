/*
 * After the base navigator handles a page selection, smooth-scrolls its horizontal scroll view so
 * the selected title's centre sits at the middle of the view where the scroll range allows.
 */
package com.comm.widget.customer;

import android.content.Context;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * A CommonNavigator that brings the selected title to the middle of its scroll view.
 */
public class NewCommonNavigator extends CommonNavigator {

    public NewCommonNavigator(Context context) {
        super(context);
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        HorizontalScrollView scrollView = getHorizontalScrollView();
        LinearLayout titles = getTitleContainer();
        if (scrollView == null || titles == null || position < 0 || position >= titles.getChildCount()) {
            return;
        }
        View title = titles.getChildAt(position);
        // Example: a title at left 400 that is 100 wide, in a 300-wide scroll view, gives 400 + 50
        // - 150 = 300; titles near the start give negative values, which are clamped to 0.
        int target = title.getLeft() + title.getWidth() / 2 - scrollView.getWidth() / 2;
        scrollView.smoothScrollTo(Math.max(0, target), 0);
    }
}
