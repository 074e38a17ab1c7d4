/*
 * A FrameLayout that reports touch activity to an optional listener before normal dispatch. Down
 * and move events call onTouchMove, and up and cancel events call onTouchCancel. Every event still
 * goes on to super.dispatchTouchEvent, so children receive touches as usual.
 */
package com.comm.widget.layout

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

class FloatAdLayout : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private var listener: OnFloatTouchListener? = null

    /**
     * Runs before the children see the event, so the listener hears touches even when a child
     * consumes them. Other actions, such as pointer down, match neither branch and are not
     * reported.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> listener?.onTouchMove()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> listener?.onTouchCancel()
        }
        // The listener cannot change the result, so reporting never consumes or blocks an event.
        return super.dispatchTouchEvent(event)
    }

    fun setFloatTouchListener(listener: OnFloatTouchListener?) {
        this.listener = listener
    }

    interface OnFloatTouchListener {
        fun onTouchMove()
        fun onTouchCancel()
    }
}
