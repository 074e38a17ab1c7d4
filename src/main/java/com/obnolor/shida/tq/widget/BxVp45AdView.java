package com.obnolor.shida.tq.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The last page of the day pager while the later days are locked: a "see more days" prompt whose
 * tap runs the callback (watch the video, then show the days).
 */
public class BxVp45AdView extends AppCompatTextView {

    private Function0<Unit> callback;

    public BxVp45AdView(Context context) {
        this(context, null);
    }

    public BxVp45AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setText("查看更多天气");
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
