/*
 * A single-line TextView that scrolls its text endlessly as a marquee without needing real focus.
 * The init block sets focusability, one line, MARQUEE ellipsizing and an unlimited repeat count.
 * isFocused always returns true, and onFocusChanged does nothing, so losing focus never stops the
 * scroll.
 */
package com.comm.widget.marquee

import android.content.Context
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class BxMarqueeTextView : AppCompatTextView {
    /**
     * Runs after the superclass constructor on every constructor path, so each instance gets the
     * marquee settings.
     */
    init {
        initMarqueeAttrs();
    }

    @JvmOverloads
    constructor(context: Context?, attrs: AttributeSet? = null) : super(context!!, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!,
        attrs,
        defStyleAttr
    )

    private fun initMarqueeAttrs(){
        isFocusable = true
        isFocusableInTouchMode = true
        setSingleLine()
        ellipsize = TextUtils.TruncateAt.MARQUEE
        // A limit of -1 repeats the marquee forever.
        marqueeRepeatLimit = -1
    }

    /**
     * TextView only runs a marquee while focused or selected, so reporting true keeps it
     * scrolling.
     */
    override fun isFocused(): Boolean {
        return true
    }

    // Focus changes are ignored so the marquee keeps running
    public override fun onFocusChanged(
        focused: Boolean,
        direction: Int,
        previouslyFocusedRect: Rect?
    ) {
    }
}
