package com.comm.widget.customer;

import android.content.Context;
import android.util.AttributeSet;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * A MagicIndicator that does not follow the pager while it is dragged; it changes only when a
 * page is selected.
 */
public class NoScrollMagicIndicator extends MagicIndicator {

    public NoScrollMagicIndicator(Context context) {
        super(context);
    }

    public NoScrollMagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }
}
