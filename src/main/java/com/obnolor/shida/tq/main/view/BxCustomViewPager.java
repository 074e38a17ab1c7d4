/*
 * ViewPager whose swiping is off until setScrollable(true) is called. While it is off, both touch
 * hooks return false, so children and parents get the gestures. canScrollHorizontally always
 * reports false to callers. Any nested ViewPager is reported as scrollable, so drags go to the
 * inner pager first.
 */
package com.obnolor.shida.tq.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class BxCustomViewPager extends ViewPager {
    public BxCustomViewPager(@NonNull Context context) {
        super(context);
    }

    public BxCustomViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    private boolean scrollable = false;

    @Override
    public boolean canScrollHorizontally(int direction) {
        return false;
    }

    @Override
    public boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        // The && binds first: any child ViewPager other than this one counts as scrollable;
        // otherwise the default check decides.
        return v != this && v instanceof ViewPager || super.canScroll(v, checkV, dx, x, y);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Any exception from the default handling is printed and the event is then reported as not
        // intercepted.
        if (scrollable) {
            try {
                return super.onInterceptTouchEvent(ev);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // While scrolling is off, touches are reported as unhandled, so the pager never moves by
        // drag.
        if (scrollable) {
            try {
                return super.onTouchEvent(ev);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }
}
