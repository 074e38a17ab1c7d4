/*
 * Shows one line of text in a horizontal LinearLayout, using a plain TextView when the text fits
 * and a CustomerLayout when it does not. Callers set text through setLocationAndText, and setView
 * rebuilds the children only once onMeasure has recorded a positive width. If text arrives before
 * that, onMeasure triggers the first build. Colour and bold settings are kept in fields and read
 * on the next rebuild, while setSelectColor and setTextColorAndStyle also recolour an existing
 * TextView at once. The CustomerLayout path receives a duration derived from the text length and
 * an optional AnimatorSet.
 */
package com.comm.widget.marqueeview

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.obnolor.shida.R
import com.comm.common_res.helper.FontSizeHelper
import com.zalrilor.libary.utils.TsDisplayUtils

class MarqueeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Natural single-line width of the text in pixels from the last setView, compared with
     * mWidthSize to pick which child is added.
     */
    private var textMeasuredWidth //第一部分的宽度
            = 0
    /**
     * Created only when the text is wider than the view, and kept across rebuilds so its animation
     * can be stopped before it is replaced.
     */
    private var customerLayout //第二部分==>滚动布局
            : CustomerLayout? = null

    private var isBlodText = false

    /**
     * Colour restored by setSelectColor(false); setTextColorAndStyle overwrites it.
     */
    private var normalTextColorResource = R.color.widget_white

    //控件绘制宽度
    private var mWidthSize = 0
    private var firstTextView //第一部分
            : TextView? = null
    private var mText: String? = null
    /**
     * In dp; setView sets it to 24 the first time the big-font setting is on and never resets it,
     * so later rebuilds keep 24 even if that setting changes.
     */
    private var mTextSize = 18f
    private var imageResource: Int = R.mipmap.comm_title_location_black
    private var drawablePadding = TsDisplayUtils.dip2px(context, 4f)
    private var animatorSet: AnimatorSet? = null
    private var mIsLocation = false
    /**
     * Recomputed by getDuration on each accepted text change and passed to CustomerLayout.
     */
    private var animationDuration = DURATION_BASE
    private var textColorResource = R.color.widget_white
    /**
     * Applied as this layout's gravity only when the text fits.
     */
    private var mGravity = Gravity.LEFT
    private var mMaxWidth = DEF_VALUE

    private fun getWidth(widthSize: Int): Int {
        val width = minimumWidth
        return if (mMaxWidth == DEF_VALUE) {
            if (width >= widthSize) width else widthSize
        } else {
            if (widthSize >= mMaxWidth) mMaxWidth.toInt() else if (width >= widthSize) width else widthSize
        }
    }

    /**
     * Reads index 0 of the styleable as a pixel dimension, leaving DEF_VALUE when the attribute is
     * absent, and recycles the TypedArray right after.
     */
    private fun initAttrs(mContext: Context, attrs: AttributeSet?) {
        val typedArray = mContext.obtainStyledAttributes(attrs, com.obnolor.shida.app.R.styleable.MarqueeView_Des)
        mMaxWidth = typedArray.getDimension(0, DEF_VALUE)
        typedArray.recycle()
    }

    private fun setView() {
        // Before the first measure the width is 0, so there is no way to tell whether the text
        // fits; onMeasure calls back here once a size is known.
        if (mWidthSize <= 0) {
            return
        }
        if (childCount > 0) {
            this.removeAllViews()
        }
        // Stops the previous CustomerLayout's animation before rebuilding; the reference itself is
        // kept even if the new text turns out to fit.
        if (customerLayout != null) {
            customerLayout!!.stopAnimation()
        }
        //第一部分文字
        firstTextView = TextView(context)

        firstTextView!!.text = mText
        if (FontSizeHelper.get().isBigFontSize) {
            mTextSize = 24f
        }
        firstTextView!!.textSize = TsDisplayUtils.dpToSp(context, mTextSize)
        firstTextView!!.setSingleLine()
        firstTextView!!.setTextColor(ContextCompat.getColor(context,textColorResource) )

        if (isBlodText) {
            firstTextView!!.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            firstTextView!!.typeface = Typeface.DEFAULT
        }
        //计算textview的宽度
        firstTextView!!.measure(0, 0)
        // measure(0, 0) passes UNSPECIFIED specs, so measuredWidth is the full single-line text
        // width; for example, 420 px against a 300 px view sends the text to CustomerLayout.
        textMeasuredWidth = firstTextView!!.measuredWidth
        Log.e("QQQE",
            "textMeasuredWidth : $textMeasuredWidth"
                    + "；firstTextView内容：" + firstTextView!!.text + ";mWidthSize : " + mWidthSize)
        // Equal widths count as fitting.
        if (textMeasuredWidth <= mWidthSize) {
            gravity = mGravity
            this.addView(firstTextView)
        } else {
            //布局params
            customerLayout = CustomerLayout(context)
            // MATCH_PARENT gives the CustomerLayout the whole width of this view rather than its
            // content width.
            val layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
            customerLayout!!.setMarqueeText(
                mText,
                animationDuration,
                TsDisplayUtils.dpToSp(context, mTextSize),
                textColorResource,
                animatorSet
            )
            this.addView(customerLayout, layoutParams)
        }
    }

    fun getCurrentAnimator(): ObjectAnimator? {
        return if (customerLayout != null) customerLayout!!.currentAnimator else null
    }

    /**
     * Scales DURATION_BASE by text length per animationBaseLength characters using integer maths:
     * 25 characters give 25*6000/10 = 15000, 5 give 3000, and empty text gets 6000.
     */
    fun getDuration(text: String): Int {
        return if (TextUtils.isEmpty(text)) {
            DURATION_BASE
        } else text.length * DURATION_BASE / animationBaseLength
    }

    fun getText(): CharSequence? {
        return mText
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Keeps the size part of the width spec, whatever its mode.
        mWidthSize = MeasureSpec.getSize(widthMeasureSpec)
        // Builds the children once when text was set before a width was known; the childCount
        // check stops repeated measures from rebuilding.
        if (!TextUtils.isEmpty(mText) && childCount == 0) {
            setView()
        }
    }

    fun setContentGravity(gravity: Int) {
        mGravity = gravity
    }

    fun setLocationAndText(text: String, isLocation: Boolean) {
        setLocationAndText(text, isLocation, -1, 0, null)
    }

    /**
     * 调用方必须保证text不为空
     *
     * @param text           String 文本text
     * @param isLocation     Boolean 是否是定位
     * @param animatorSet    AnimatorSet 滚动动画
     */
    fun setLocationAndText(text: String, isLocation: Boolean, animatorSet: AnimatorSet?) {
        setLocationAndText(text, isLocation, -1, 0, animatorSet)
    }

    fun setLocationAndText(text: String, isLocation: Boolean, imageResource: Int) {
        setLocationAndText(text, isLocation, imageResource, 0, null)
    }

    fun setSelectColor(isSelect: Boolean) {

        // Unselected falls back to normalTextColorResource, which may have been changed by
        // setTextColorAndStyle.
        textColorResource = if (isSelect) R.color.app_theme_text_color else normalTextColorResource

        if (firstTextView != null) {
            firstTextView!!.setTextColor(ContextCompat.getColor(context,textColorResource))
        }
        if (customerLayout != null) {
            customerLayout!!.setSelectColor(isSelect)
        }
    }

    /**
     * Sets both the current and the unselected colour resource; an existing TextView is recoloured
     * now, but the bold flag and any CustomerLayout only pick this up at the next setView.
     */
    fun setTextColorAndStyle(color: Int, isBlod: Boolean) {
        textColorResource = color
        normalTextColorResource = color
        isBlodText = isBlod
        if (firstTextView != null) {
            firstTextView!!.setTextColor(ContextCompat.getColor(context,textColorResource))
        }
    }

    fun setLocationAndText(text: String, isLocation: Boolean, imageResource: Int, drawablePadding: Int, animatorSet: AnimatorSet?) {
        // Stored even when the call returns early below.
        mIsLocation = isLocation
        // Unchanged text returns without rebuilding, so a new animatorSet or image passed with the
        // same text is ignored.
        if (TextUtils.equals(mText, text)) {
            return
        }
        // Empty text is ignored and the previous text stays shown.
        if (TextUtils.isEmpty(text)) {
            return
        }
        animationDuration = getDuration(text)
        mText = text
        // Non-positive values, such as the -1 and 0 passed by the shorter overloads, keep the
        // existing image and padding.
        if (imageResource > 0) {
            this.imageResource = imageResource
        }
        if (drawablePadding > 0) {
            this.drawablePadding = drawablePadding
        }
        // Replaced every time, so overloads without an AnimatorSet clear any earlier one.
        this.animatorSet = animatorSet
        setView()
    }

    companion object {
        //未设置最大宽度时的默认值
        const val DEF_VALUE = -1f

        /**
         * Number of characters that map to one DURATION_BASE in getDuration.
         */
        private const val animationBaseLength = 10

        //属性动画时间基数(根据字数乘以该基数)
        const val DURATION_BASE = 6000
    }

    /**
     * Runs after the property initialisers above, so initAttrs overwrites an already-set mMaxWidth
     * default.
     */
    init {
        orientation = HORIZONTAL
        initAttrs(context, attrs)
    }
}
