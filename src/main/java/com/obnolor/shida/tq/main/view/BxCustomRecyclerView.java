/*
 * RecyclerView that keeps the default touch behaviour but writes a warn-level log line, under the
 * dkk tag, at each of the three touch stages. The log shows the path of a gesture: dispatch first,
 * then interception, then the view's own handling.
 */
package com.obnolor.shida.tq.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class BxCustomRecyclerView extends RecyclerView {


    public BxCustomRecyclerView(@NonNull Context context) {
        super(context);
    }

    public BxCustomRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BxCustomRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private float xLast;
    private float yLast;

    /**
     * Runs first for every event reaching this view, before interception or children see it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        Log.w("dkk", "CustomRecyclerView dispatchTouchEvent");
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Logged whenever the default logic decides whether to take the gesture from a child.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        Log.w("dkk", "CustomRecyclerView onInterceptTouchEvent");
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Logged only when an event reaches the list itself, either after it intercepts or when no
     * child handled the event.
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        Log.w("dkk", "CustomRecyclerView onTouchEvent");
        return super.onTouchEvent(e);
    }
}
