/*
 * A HorizontalScrollView that scrolls a string endlessly by sliding a row of two identical
 * TextViews. setMarqueeText stores the text, size, duration, color and optional AnimatorSet, then
 * setText rebuilds the single LinearLayout child and measures the first TextView. start then adds
 * a copy after the textDistance gap and animates the row's translationX from 0 to -(gap + text
 * width), restarting forever. When a cycle ends, the copy sits exactly where the first view began,
 * so each restart is seamless. Touches are ignored. stopAnimation empties the row, and
 * setSelectColor recolors both views in place.
 */
package com.comm.widget.marqueeview

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.obnolor.shida.R
import com.zalrilor.libary.utils.TsDisplayUtils

/**
 * 定义水平循环滚动控件
 */
class CustomerLayout : HorizontalScrollView {
    /**
     * 循环滚动的时间 默认6秒
     */
    private var duration = 6000

    /**
     * 循环滚动的文字
     */
    private var mText: String? = null

    /**
     * 循环滚动的文字的默认颜色  设置白色  默认黑色
     */
    private var mTextColorResource = R.color.color_black_a80

    /**
     * 循环滚动的文字的大小  默认18sp
     */
    private var mTextSize = 18f

    /**
     * Text距离 40dp
     */
    private val textDistance: Int

    /**
     * The scroll view's only child, and the view the animator moves.
     */
    private var parentLinearLayout: LinearLayout? = null

    private var firstTextView: TextView? = null
    private var secondText: TextView? = null
    /**
     * The full one-line width of the text, used with textDistance to size each scroll cycle.
     */
    private var textMeasuredWidth = 0

    /**
     * When non-null, start plays the animator through this set instead of starting it directly.
     */
    private var animatorSet: AnimatorSet? = null

    /**
     * Readable from outside but assigned only in start, so it is null until text has been set.
     */
    var currentAnimator: ObjectAnimator? = null
        private set

    constructor(context: Context?) : super(context) {
        // textDistance is a val with no initializer, so each constructor must assign it.
        textDistance = TsDisplayUtils.dip2px(getContext(), 40f)
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        textDistance = TsDisplayUtils.dip2px(getContext(), 40f)
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        textDistance = TsDisplayUtils.dip2px(getContext(), 40f)
        init()
    }

    private fun init() {
        setHorizontalScrollBarEnabled(false) //设置水平滚动条不显示
    }

    /**
     * Must run after the text fields are stored, because both TextViews are built from mText,
     * mTextSize and mTextColorResource.
     */
    private fun setText() {
        parentLinearLayout = LinearLayout(context)
        val layoutParams = ViewGroup.LayoutParams(
            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
        )
        // HorizontalScrollView accepts only one direct child, so the previous LinearLayout and its
        // animation are removed before another is added here.
        currentAnimator?.cancel()
        removeAllViews()
        addView(parentLinearLayout, layoutParams)
        firstTextView = TextView(context)
        firstTextView?.text = mText
        firstTextView?.setTextSize(mTextSize)
        firstTextView?.setTextColor(
            ContextCompat.getColor(
                context,
                mTextColorResource
            )
        )
        // Measuring with 0 specs is unbounded, so the width covers the whole text. For example, a
        // 300px text with a 120px gap gives a 420px scroll per cycle.
        firstTextView?.measure(0, 0)
        textMeasuredWidth = firstTextView!!.measuredWidth
        //这里直接开始滚动  若需要设置监听  则在动画开始的时候设置即可
        start()
    }

    /**
     * Expects setText to have just created firstTextView and an empty parentLinearLayout.
     */
    private fun start() {
        parentLinearLayout?.addView(firstTextView)
        secondText = TextView(context)
        secondText?.text = mText
        secondText?.setTextSize(mTextSize)
        secondText?.setTextColor(
            ContextCompat.getColor(
                context,
                mTextColorResource
            )
        )
        val layoutParams = LinearLayout.LayoutParams(
            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
        )
        // The copy starts one text width plus this gap to the right, which is exactly the distance
        // the row travels.
        layoutParams.leftMargin = textDistance
        parentLinearLayout?.addView(secondText, layoutParams)
        // Holds the scroll distance as a negative offset in pixels, despite its name.
        val newTextSize = -(textDistance + textMeasuredWidth)
        currentAnimator =
            ObjectAnimator.ofFloat(parentLinearLayout, "translationX", 0f, newTextSize.toFloat())
        currentAnimator?.interpolator = LinearInterpolator()
        currentAnimator?.repeatMode = ObjectAnimator.RESTART
        currentAnimator?.repeatCount = ObjectAnimator.INFINITE
        currentAnimator?.duration = duration.toLong()
        //保证textView在开始滚动前保持在起始位置
        currentAnimator?.setupStartValues()
        if (animatorSet != null) {
            // The set receives the new animator on every rebuild.
            animatorSet!!.playTogether(currentAnimator)
            animatorSet!!.start()
        } else {
            currentAnimator?.start()
        }
    }

    /**
     * Returning false without calling super skips HorizontalScrollView's drag scrolling, so only
     * the animator moves the content.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return false
    }

    /**
     * 包含一个viewGroup，里面有两个textview
     * 设置内容之后开始滚动
     * 从textview1的起始坐标向左移动width1+widthSpacing*/
    fun setMarqueeText(
        text: String?,
        animationDuration: Int,
        textSize: Float,
        textColorResource: Int,
        animatorSet: AnimatorSet?
    ) {
        this.mText = text
        // Non-positive sizes and durations keep the previous values. The color and the AnimatorSet
        // are always replaced, even by null.
        if (textSize > 0) {
            this.mTextSize = textSize
        }
        if (animationDuration > 0) {
            this.duration = animationDuration
        }
        this.animatorSet = animatorSet
        this.mTextColorResource = textColorResource
        setText()
    }

    /**
     * Selected uses the dark color, unselected uses white. The value is also kept for any later
     * rebuild.
     */
    fun setSelectColor(isSelect: Boolean) {
        mTextColorResource =
            if (isSelect) R.color.color_black_a80 else R.color.widget_white
        if (firstTextView != null)
            firstTextView!!.setTextColor(ContextCompat.getColor(context, mTextColorResource))
        if (secondText != null)
            secondText!!.setTextColor(ContextCompat.getColor(context, mTextColorResource))
    }

    /**
     * Leaves the empty row in place. The translation is reset to 0 only if the animator was
     * running when this was called.
     */
    fun stopAnimation() {
        if (parentLinearLayout != null) {
            parentLinearLayout?.removeAllViews()
            if (currentAnimator != null) {
                if (currentAnimator!!.isRunning) {
                    currentAnimator!!.cancel()
                    parentLinearLayout?.translationX = 0f
                }
            }
        }
    }
}
