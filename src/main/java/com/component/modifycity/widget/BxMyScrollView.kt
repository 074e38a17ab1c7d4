/*
 * Relays the ScrollView's scroll offsets, and the start and end of each touch gesture, to one
 * optional listener; setting null stops the reports.
 */
package com.component.modifycity.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

/**
 * 设置页的滚动容器：把滚动位置和手指按下/抬起告诉监听者。
 */
class BxMyScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ScrollView(context, attrs) {

    interface OnScrollChanged {
        fun onScroll(l: Int, t: Int, oldl: Int, oldt: Int)

        /**
         * @param isDown true：手指按下；false：抬起或取消
         */
        fun onTouch(isDown: Boolean)
    }

    private var onScrollChanged: OnScrollChanged? = null

    fun setOnScrollChanged(onScrollChanged: OnScrollChanged?) {
        this.onScrollChanged = onScrollChanged
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        onScrollChanged?.onScroll(l, t, oldl, oldt)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // This check sits in dispatchTouchEvent rather than onTouchEvent, so the listener hears
        // the press and release even when a child view consumes the touch.
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> onScrollChanged?.onTouch(true)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> onScrollChanged?.onTouch(false)
        }
        return super.dispatchTouchEvent(ev)
    }
}
