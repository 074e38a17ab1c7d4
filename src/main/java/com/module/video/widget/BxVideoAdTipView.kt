/*
 * A LinearLayout that inflates an ad-tip layout into itself and lets callers fill its two text
 * lines. All constructors lead to the three-argument one, which creates the binding before any
 * setter can run.
 */
package com.module.video.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.module.video.databinding.BxVideoViewItemAdTipBeforeBinding

class BxVideoAdTipView : LinearLayout {
    private var mBinding: BxVideoViewItemAdTipBeforeBinding? = null

    constructor(mContext: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        mContext,
        attrs,
        defStyleAttr
    ) {
        initData(mContext)
    }

    private fun initData(mContext: Context) {
        mBinding = BxVideoViewItemAdTipBeforeBinding.inflate(LayoutInflater.from(mContext), this, true)
    }

    /**
     * If this is called before inflation, the safe calls make it do nothing.
     */
    fun setContentFirst(string: String) {
        mBinding?.textFirst?.text = string
    }

    /**
     * Unlike setContentFirst, this accepts null, which a TextView shows as empty text.
     */
    fun setContentSecond(string: String?) {
        mBinding?.textSecond?.text = string
    }

    constructor(mContext: Context, attrs: AttributeSet?) : this(mContext, attrs, 0)

    constructor(mContext: Context) : this(mContext, null)
}
