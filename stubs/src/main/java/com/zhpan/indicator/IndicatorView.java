// Stand-in for the zhpan indicator library (com.zhpan.indicator): page dots under a banner.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws one mark per page in a row, the current page in the checked colour and width. Styles:
 * 0 circle, 2 dash, 4 round rect (the row's height is the slider height).
 */
public class IndicatorView extends View {
    public static final int STYLE_CIRCLE = 0;
    public static final int STYLE_DASH = 2;
    public static final int STYLE_ROUND_RECT = 4;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int mPageSize;
    private int mCurrentPosition;
    private int mNormalColor = 0x80FFFFFF;
    private int mCheckedColor = 0xFFFFFFFF;
    private float mNormalWidth;
    private float mCheckedWidth;
    private float mSliderHeight;
    private float mSliderGap;
    private int mIndicatorStyle = STYLE_CIRCLE;
    private int mSlideMode;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        mNormalWidth = mCheckedWidth = mSliderHeight = 8 * density;
        mSliderGap = 8 * density;
    }

    public void setPageSize(int pageSize) {
        mPageSize = pageSize;
        if (mCurrentPosition >= pageSize) {
            mCurrentPosition = 0;
        }
        requestLayout();
        invalidate();
    }

    public void onPageSelected(int position) {
        mCurrentPosition = position;
        invalidate();
    }

    public void setSliderColor(int normalColor, int checkedColor) {
        mNormalColor = normalColor;
        mCheckedColor = checkedColor;
    }

    public void setSliderWidth(float normalWidth, float checkedWidth) {
        mNormalWidth = normalWidth;
        mCheckedWidth = checkedWidth;
    }

    public void setSliderHeight(float sliderHeight) {
        mSliderHeight = sliderHeight;
    }

    public void setSliderGap(float sliderGap) {
        mSliderGap = sliderGap;
    }

    public void setIndicatorStyle(int indicatorStyle) {
        mIndicatorStyle = indicatorStyle;
    }

    /**
     * The mode is only stored and never read, so every mode jumps the checked mark straight to the
     * new page; the library animates the slider by mode.
     */
    public void setSlideMode(int slideMode) {
        mSlideMode = slideMode;
    }

    public void notifyDataChanged() {
        requestLayout();
        invalidate();
    }

    private float markHeight() {
        return mIndicatorStyle == STYLE_CIRCLE ? Math.max(mNormalWidth, mCheckedWidth) : mSliderHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = mPageSize <= 0 ? 0
                : (int) Math.ceil((mPageSize - 1) * (mNormalWidth + mSliderGap) + mCheckedWidth);
        int height = (int) Math.ceil(markHeight());
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mPageSize <= 1) {
            return;
        }
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - markHeight()) / 2;
        float x = getPaddingLeft();
        for (int i = 0; i < mPageSize; i++) {
            boolean checked = i == mCurrentPosition;
            float w = checked ? mCheckedWidth : mNormalWidth;
            mPaint.setColor(checked ? mCheckedColor : mNormalColor);
            if (mIndicatorStyle == STYLE_CIRCLE) {
                canvas.drawCircle(x + w / 2, top + markHeight() / 2, w / 2, mPaint);
            } else {
                mRect.set(x, top, x + w, top + mSliderHeight);
                float radius = mIndicatorStyle == STYLE_ROUND_RECT ? mSliderHeight / 2 : 0;
                canvas.drawRoundRect(mRect, radius, radius, mPaint);
            }
            x += w + mSliderGap;
        }
    }
}
