/*
 * A frame layout that inflates the skycon animation layout into itself when it is constructed, so
 * the Lottie view can be reached through animViewBinding.
 */
package com.jalriria.lanlafen.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.jalriria.lanlafen.databinding.XtLayoutSkyconAnimBinding

/**
 * 天气动画容器，内含一个 Lottie 动画控件。
 */
class XtSkyconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this with attach true adds the inflated frame as a child of this view.
     */
    val animViewBinding: XtLayoutSkyconAnimBinding =
        XtLayoutSkyconAnimBinding.inflate(LayoutInflater.from(context), this, true)
}
