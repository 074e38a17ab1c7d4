/*
 * Keeps a ViewPager's swipes from being taken by a scrolling parent unless the pager can no longer
 * move in the swipe's main direction, and passes touch and window events on to an optional
 * listener. dispatchTouchEvent records the press point on ACTION_DOWN and decides again on every
 * ACTION_MOVE whether the parent may intercept. It hands control back on UP or CANCEL. The attach
 * and detach callbacks store the latest state in viewStatus, which setViewStatusListener replays,
 * so a listener set late still learns whether the view is attached.
 */
package com.obnolor.shida.tq.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.comm.common_sdk.listener.BxViewStatusListener;

/**
 * ViewPager that decides on each move whether its parent may take the gesture. It forwards touch
 * and window events to an optional BxViewStatusListener.
 */
public class BxNewsViewPager extends ViewPager {

    private int startX;//按下的X坐标
    private int startY;//按下的Y坐标
    /**
     * Only the attach state is kept, and INIT means neither callback has run yet. Focus and
     * visibility are forwarded but not stored, so they cannot be replayed.
     */
    private ViewStatus viewStatus= ViewStatus.INIT;

    private BxViewStatusListener viewStatusListener;

    public BxNewsViewPager(@NonNull Context context) {
        this(context,null);
    }

    public BxNewsViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The listener sees every event first, before the intercept decision and before the
        // pager's own handling.
        if (viewStatusListener != null) {
            viewStatusListener.onDispatchTouchEvent(ev);
        }
        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                startX= (int) ev.getX();
                startY= (int) ev.getY();
                // The pager claims the gesture at once, so the parent cannot intercept before the
                // first move decides the direction.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                int moveX= (int) ev.getX();
                int moveY= (int) ev.getY();
                int changeX=Math.abs(moveX - startX);
                int changeY=Math.abs(moveY-startY);
                // Compares the total travel from the press point, not the last step. Example: a
                // press at (100, 200) that moves to (60, 210) gives changeX 40 and changeY 10, so
                // the horizontal branch runs. A tie, including no movement at all, goes to the
                // vertical branch.
                if(changeX>changeY){
                    //左右滑动
                    //水平方向还能够滚动
                    boolean scrollHorizontally = canScrollHorizontally(startX - moveX);
                    // startX - moveX is positive when the finger moves left, so in the example
                    // canScrollHorizontally(40) asks whether there is content further on. On the
                    // last page it returns false, and the parent may take the swipe.
                    getParent().requestDisallowInterceptTouchEvent(scrollHorizontally);
                }else{
                    //上下滑动
                    //同理，依据水平方向的判断也一样
                    boolean scrollVertically = canScrollVertically(startY - moveY);
                    // The parent gets the gesture whenever the pager reports that it cannot scroll
                    // vertically in the drag's direction.
                    getParent().requestDisallowInterceptTouchEvent(scrollVertically);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // Releases the claim so the parent can intercept the next gesture normally.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        viewStatus = ViewStatus.ATTACHED;
        if (viewStatusListener != null) {
            viewStatusListener.onAttachToWindow();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        viewStatus = ViewStatus.DETACHED;
        if (viewStatusListener != null) {
            viewStatusListener.onDetachFromWindow();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (viewStatusListener != null) {
            viewStatusListener.onWindowFocusChanged(hasWindowFocus);
        }
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (viewStatusListener != null) {
            viewStatusListener.onWindowVisibilityChanged(visibility);
        }
    }

    // 设置监听时立即回放当前的附着状态
    public void setViewStatusListener(BxViewStatusListener viewStatusListener) {
        // Replaces any earlier listener, and passing null just stops forwarding.
        this.viewStatusListener = viewStatusListener;
        if (viewStatusListener != null) {
            // Only attach state is replayed. Before the first attach nothing is sent, and focus
            // and visibility are never replayed.
            switch (viewStatus) {
                case INIT:
                    break;
                case ATTACHED:
                    this.viewStatusListener.onAttachToWindow();
                    break;
                case DETACHED:
                    this.viewStatusListener.onDetachFromWindow();
                    break;
            }
        }
    }

    public enum ViewStatus {
        INIT,
        ATTACHED,
        DETACHED
    }

}
