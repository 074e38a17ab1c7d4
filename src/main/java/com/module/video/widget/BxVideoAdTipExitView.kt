/*
 * A LinearLayout that inflates an exit-prompt layout into itself and passes taps on its exit and
 * keep-on buttons to an optional Callback. Every constructor path ends in the three-argument one,
 * which inflates the binding. The callback constructor stores the listener only after inflation,
 * which still works because the click handlers read mCallback at tap time.
 */
package com.module.video.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.module.video.databinding.BxVideoViewItemAdTipExitBinding

class BxVideoAdTipExitView : LinearLayout {
    private var mBinding: BxVideoViewItemAdTipExitBinding? = null

    constructor(mContext: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        mContext,
        attrs,
        defStyleAttr
    ) {
        initData(mContext)
    }

    constructor(mContext: Context, attrs: AttributeSet?) : this(mContext, attrs, 0)

    constructor(mContext: Context) : this(mContext, null)

    /**
     * Stays null unless the callback constructor is used, so taps on either button then do
     * nothing.
     */
    private var mCallback: Callback? = null
    constructor(mContext: Context, callback: Callback) : this(mContext) {
        mCallback = callback
    }

    /**
     * Implemented by the host; exit and keepOn each fire once per tap on the matching button.
     */
    interface Callback {
        fun exit()
        fun keepOn()
    }

    private fun initData(mContext: Context) {
        mBinding = BxVideoViewItemAdTipExitBinding.inflate(LayoutInflater.from(mContext), this, true)
        mBinding?.exit?.setOnClickListener {
            mCallback?.exit()
        }
        mBinding?.keepOn?.setOnClickListener {
            mCallback?.keepOn()
        }
    }
}
