package com.obnolor.shida.tq.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Cover of a locked day page of the 15-day detail: an "unlock" prompt whose tap runs the callback
 * (watch the ad, then show the day).
 */
public class BxDay45AdView extends AppCompatTextView {

    private Function0<Unit> callback;

    public BxDay45AdView(Context context) {
        this(context, null);
    }

    public BxDay45AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setText("观看视频，解锁更多天气");
        setOnClickListener(v -> {
            if (callback != null) {
                callback.invoke();
            }
        });
    }

    public void setCallback(Function0<Unit> callback) {
        this.callback = callback;
    }
}
