/*
 * A single-line text view that scrolls its text as an endless marquee without holding real focus.
 * TextView animates a marquee only while focused, so isFocused always reports true, and
 * onFocusChanged does nothing, so that focus changes in the layout cannot stop the scroll.
 */
package com.obnolor.shida.tq.main.view;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class BxMarqueeTextView extends AppCompatTextView {

    public BxMarqueeTextView(Context context) {
        // Delegates to the two-argument constructor so that the marquee setup runs exactly once.
        this(context, null);
    }

    public BxMarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initMarqueeAttrs();
    }

    public BxMarqueeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initMarqueeAttrs();
    }

    private void initMarqueeAttrs() {//初始化跑马灯属性（本质跑马灯需要textview获取焦点实现的）
        setFocusable(true);
        setFocusableInTouchMode(true);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // A limit of -1 repeats the marquee forever.
        setMarqueeRepeatLimit(-1);
    }

    @Override
    public boolean isFocused() {//返回true，欺骗系统，获取TextView获得焦点
        return true;
    }

    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        //防止布局重新请求焦点后marquee失效的问题
    }
}
