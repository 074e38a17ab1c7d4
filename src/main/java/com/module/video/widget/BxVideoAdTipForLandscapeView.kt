/*
 * A LinearLayout that only inflates a landscape ad-tip layout into itself and has no setters or
 * listeners. The shorter constructors pass a null attribute set and zero style down to the
 * three-argument one, so the layout is inflated once per view.
 */
package com.module.video.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.module.video.databinding.BxVideoViewItemAdTipBeforeLandscapeBinding

class BxVideoAdTipForLandscapeView : LinearLayout {
    private var mBinding: BxVideoViewItemAdTipBeforeLandscapeBinding? = null

    constructor(mContext: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        mContext,
        attrs,
        defStyleAttr
    ) {
        initData(mContext)
    }

    private fun initData(mContext: Context) {
        // With attachToParent true, the inflated root is added as a child of this layout, so no
        // addView call is needed.
        mBinding = BxVideoViewItemAdTipBeforeLandscapeBinding.inflate(
            LayoutInflater.from(mContext),
            this,
            true
        )
    }

    constructor(mContext: Context, attrs: AttributeSet?) : this(mContext, attrs, 0)

    constructor(mContext: Context) : this(mContext, null)
}
