/*
 * Text view that replaces its text size with a pixel size read from its own styleable attribute,
 * but only when the shared FontSizeHelper reports big-font mode.
 */
package com.comm.common_res.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import com.obnolor.shida.app.R
import com.comm.common_res.helper.FontSizeHelper

class FontSizeTextView : AppCompatTextView {

    /**
     * The delegate is lazy, but the constructor reads it, so it is resolved during inflation.
     */
    val helper: FontSizeHelper by lazy {
        FontSizeHelper.get()
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        android.R.attr.textViewStyle
    )

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        // 拿到自定义属性
        val arr = context.obtainStyledAttributes(attrs, R.styleable.FontSizeTextView)
        //获取默认textSize
        val oldTextSize = arr.getDimension(0, 0f)
        arr.recycle()
        // Index 0 is the first attribute of the FontSizeTextView styleable. A missing attribute
        // reads as 0, and like normal font mode it leaves the usual textSize untouched.
        if (oldTextSize > 0 && helper.isBigFontSize) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, oldTextSize)
        }
    }
}
