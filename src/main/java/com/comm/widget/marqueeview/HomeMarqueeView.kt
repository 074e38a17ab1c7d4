/*
 * A horizontal LinearLayout that shows one TextView, either static or as a TextView marquee,
 * depending on whether the text fits. setLocationAndText ignores empty or unchanged text, stores
 * the text and a length-based duration, and calls setView. onMeasure records the width the parent
 * offers and builds the view the first time there is text but no child. setView measures the text
 * without bounds. If the text fits, it is added at wrap size with mGravity; otherwise it is added
 * at full width with marquee settings. Colors and bold come from setSelectColor and
 * setTextColorAndStyle, and a maximum width attribute is read into mMaxWidth.
 */
package com.comm.widget.marqueeview

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.obnolor.shida.R
import com.zalrilor.libary.utils.TsDisplayUtils

class HomeMarqueeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private var imageResource = R.mipmap.comm_title_location_white
    private var drawablePadding = TsDisplayUtils.dip2px(context, 4f)
    private var animationDuration = DURATION_BASE
    private var mText: String? = null
    private var textMeasuredWidth = 0
    private val mTextSize = 18f
    private var firstTextView: TextView? = null
    private var textColorResource = R.color.widget_white

    /**
     * 是否需要定位图标
     */
    private var mIsLocation = false
    /**
     * The width from the latest onMeasure. It stays 0 before the first measure, and setView does
     * nothing until then.
     */
    private var mWidthSize = 0
    private var animatorSet: AnimatorSet? = null
    /**
     * When non-null, it is stopped on every rebuild and supplies currentAnimator.
     */
    private var customerLayout: CustomerLayout? = null
    private var mGravity = Gravity.LEFT
    private var isBlodText = false

    /**
     * DEF_VALUE means the layout gave no maximum width.
     */
    private var mMaxWidth: Float = DEF_VALUE

    /**
     * @return
     * @desc getWidth
     * @describe 获取宽度
     */
    private fun getWidth(widthSize: Int): Int {
        val minimumWidth = getMinimumWidth()
        if (mMaxWidth == DEF_VALUE) {
            return if (minimumWidth >= widthSize) {
                minimumWidth
            } else widthSize
        }
        return if (widthSize >= mMaxWidth) {
            mMaxWidth.toInt()
        } else if (minimumWidth >= widthSize) {
            minimumWidth
        } else {
            widthSize
        }
    }

    init {
        orientation = HORIZONTAL
        initAttrs(context, attrs)
    }


    /**
     * Reads index 0 of the styleable as a pixel dimension, falling back to DEF_VALUE. The array is
     * recycled straight after.
     */
    private fun initAttrs(mContext: Context, attrs: AttributeSet?) {
        val typedArray: TypedArray =
            mContext.obtainStyledAttributes(attrs, com.obnolor.shida.app.R.styleable.MarqueeView_Des)
        mMaxWidth = typedArray.getDimension(0, DEF_VALUE)
        typedArray.recycle()
    }

    /**
     * 初始化滚动控件的属性
     *
     * @param textView
     */
    private fun initMarqueeAttrs(textView: TextView) {
        textView.isFocusable = true
        textView.isFocusableInTouchMode = true
        textView.setSingleLine()
        textView.ellipsize = TextUtils.TruncateAt.MARQUEE
        textView.marqueeRepeatLimit = -1
        textView.isSelected = true
    }

    private fun setView() {
        if (mWidthSize <= 0) {
            return
        }
        // Clears the previous TextView, so the layout always holds at most one.
        if (childCount > 0) {
            removeAllViews()
        }
        if (customerLayout != null) {
            customerLayout!!.stopAnimation()
        }
        firstTextView = TextView(context)
        firstTextView?.text = mText
        firstTextView?.setTextSize(TsDisplayUtils.dpToSp(context, mTextSize))
        firstTextView?.setSingleLine()
        firstTextView?.setTextColor(
            ContextCompat.getColor(
                context,
                textColorResource
            )
        )
        if (isBlodText) {
            firstTextView?.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        } else {
            firstTextView?.setTypeface(Typeface.DEFAULT)
        }
        // Measures with unbounded specs to get the full one-line text width.
        firstTextView?.measure(0, 0)
        textMeasuredWidth = firstTextView!!.measuredWidth
        Log.e(
            "QQQE",
            "textMeasuredWidth : $textMeasuredWidth；firstTextView内容：${firstTextView?.text};mWidthSize : $mWidthSize"
        )
        // For example, with mWidthSize at 300: a 250px text is shown static, and a 400px text
        // scrolls.
        if (textMeasuredWidth <= mWidthSize) {//文字没有超过父容器的长度  不需要滚动
            // Gravity is applied only in this branch, so a later setContentGravity takes effect on
            // the next rebuild.
            gravity = mGravity //这里需要设置默认居左
            addView(firstTextView)
        } else {
            // Full width bounds the TextView to the layout, leaving the overflowing text for the
            // marquee to scroll through.
            val params = LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
            )
            addView(firstTextView, params)
            initMarqueeAttrs(firstTextView!!)
        }
    }

    /**
     * 获取当前的滚动动画
     */
    val currentAnimator: ObjectAnimator?
        get() = if (customerLayout != null) {
            customerLayout!!.currentAnimator
        } else {
            null
        }

    /**
     * Builds the view only once here. Later text changes rebuild through setLocationAndText, which
     * uses the width recorded by this method.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        mWidthSize = MeasureSpec.getSize(widthMeasureSpec) //获取父容器的宽度
        if (!TextUtils.isEmpty(mText)) {
            if (childCount == 0) {
                setView()
            }
        }
    }

    companion object {
        const val DURATION_BASE = 6000
        private const val animationBaseLength = 10
        const val DEF_VALUE = -1.0f
    }

    /**
     * 根据动画基本时长和字符数量，获取动画时长
     *
     * @param text
     * @return
     */
    fun getDuration(text: String): Int {
        // Integer math at 600ms per character: 25 characters gives 15000 and 3 characters gives
        // 1800, while empty text gives 6000.
        return if (TextUtils.isEmpty(text)) DURATION_BASE else text.length * DURATION_BASE / animationBaseLength
    }

    /**
     * Gets the text content of the widget.
     *
     * @return The text content of the widget.
     */
    val text: CharSequence?
        get() = mText

    //设置文字的位置，默认是左边，系统gravity属性设置无效
    fun setContentGravity(gravity: Int) {
        // Used only when setView takes the static branch, so it must be set before the text is
        // applied.
        mGravity = gravity
    }

    fun setLocationAndText(text: String, isLocation: Boolean) {
        // An icon of -1 and a padding of 0 keep the current values, because only positive values
        // replace them.
        setLocationAndText(text, isLocation, -1, 0, null)
    }

    /**
     * Also forwards the choice to customerLayout when one exists, keeping both displays in the
     * same color.
     */
    fun setSelectColor(isSelect: Boolean) {
        textColorResource =
            if (isSelect) R.color.color_black_a80 else R.color.widget_white
        if (firstTextView != null)
            firstTextView!!.setTextColor(ContextCompat.getColor(context, textColorResource))
        if (customerLayout != null) {
            customerLayout!!.setSelectColor(isSelect)
        }
    }

    /**
     * color is a resource id, applied now. Bold is read only in setView, so it affects the next
     * rebuild.
     */
    fun setTextColorAndStyle(color: Int, isBlod: Boolean) {
        textColorResource = color
        isBlodText = isBlod
        if (firstTextView != null)
            firstTextView!!.setTextColor(ContextCompat.getColor(context, textColorResource))
    }

    fun setLocationAndText(
        text: String,
        isLocation: Boolean,
        animatorSet: AnimatorSet?
    ) {
        setLocationAndText(text, isLocation, -1, 0, animatorSet)
    }

    fun setLocationAndText(
        text: String,
        isLocation: Boolean,
        imageResource: Int
    ) {
        setLocationAndText(text, isLocation, imageResource, 0, null)
    }

    fun setLocationAndText(
        text: String,
        isLocation: Boolean,
        imageResource: Int,
        drawablePadding: Int,
        animatorSet: AnimatorSet?
    ) {
        // Stored even when the method then returns early.
        mIsLocation = isLocation
        // Same or empty text returns before anything else is stored, so a new icon, padding or
        // AnimatorSet passed with it is ignored.
        if (TextUtils.equals(mText, text)) {
            return
        }
        if (TextUtils.isEmpty(text)) {
            return
        }
        animationDuration = getDuration(text)
        mText = text
        if (imageResource > 0) {
            this.imageResource = imageResource
        }
        if (drawablePadding > 0) {
            this.drawablePadding = drawablePadding
        }
        // Replaced on every accepted call, including with null.
        this.animatorSet = animatorSet

        //重新绘制布局，创建滚动控件
        setView()
    }
}
