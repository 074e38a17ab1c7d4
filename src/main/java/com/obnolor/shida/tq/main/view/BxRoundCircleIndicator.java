/*
 * Draws a row of round page dots for a banner, with the current page's dot in the selected colour
 * and size and the rest in the normal ones. The constructor writes fixed sizes and colours into
 * the shared config. onMeasure derives the radii, maxRadius and the row's size from that config.
 * onDraw then lays the circles out left to right using those stored values.
 */
package com.obnolor.shida.tq.main.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.obnolor.shida.R;
import com.zalrilor.libary.utils.TsDisplayUtils;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.BaseIndicator;

public class BxRoundCircleIndicator extends BaseIndicator {
    /**
     * Half of the configured dot width, using integer division, so an odd pixel width loses half a
     * pixel.
     */
    private int mNormalRadius;
    private int mSelectedRadius;
    /**
     * The vertical centre of every dot. It stays 0 until onMeasure runs with more than one page.
     */
    private int maxRadius;

    public BxRoundCircleIndicator(Context context) {
        this(context, null);
    }

    public BxRoundCircleIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BxRoundCircleIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initIndicatorConfig(config);

        mNormalRadius = config.getNormalWidth() / 2;
        mSelectedRadius = config.getSelectedWidth() / 2;
    }

    private void initIndicatorConfig(IndicatorConfig config) {
        // The sizes are diameters converted from dp: 4 for normal dots and 6 for the selected one.
        config.setNormalWidth(TsDisplayUtils.dip2px(getContext(), 4));
        config.setNormalColor(ContextCompat.getColor(getContext(), R.color.white_30));
        config.setSelectedColor(ContextCompat.getColor(getContext(), R.color.white));
        config.setSelectedWidth(TsDisplayUtils.dip2px(getContext(), 6));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = config.getIndicatorSize();
        // With one page or none, nothing is drawn.
        if (count <= 1) {
            return;
        }
        float left = 0;
        int width;
        float radius;
        for (int i = 0; i < count; i++) {
            if (config.getCurrentPosition() == i) {
                mPaint.setColor(config.getSelectedColor());
                width = config.getSelectedWidth();
                radius = mSelectedRadius;
            } else {
                mPaint.setColor(config.getNormalColor());
                width = config.getNormalWidth();
                radius = mNormalRadius;
            }
            // Each circle is centred one radius from the running left edge, so dots of different
            // sizes keep equal gaps. Example with widths 8 and 12 px, space 10 and page 1
            // selected: the centres fall at 4, 24 and 44.
            canvas.drawCircle(left + radius, maxRadius, radius, mPaint);
            left = left + width + config.getIndicatorSpace();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = config.getIndicatorSize();
        // With one page or none, the size from super.onMeasure is kept.
        if (count <= 1) {
            return;
        }
        mNormalRadius = config.getNormalWidth() / 2;
        mSelectedRadius = config.getSelectedWidth() / 2;
        maxRadius = Math.max(mSelectedRadius, mNormalRadius);
        // One selected dot plus count - 1 normal dots and gaps. With 3 pages, widths 8 and 12 and
        // space 10, this is 16 + 12 + 20 = 48 px, which matches where the last dot drawn in onDraw
        // ends. The height is 12.
        int width = (count - 1) * config.getNormalWidth() + config.getSelectedWidth() + (count - 1) * config.getIndicatorSpace();
        int height = Math.max(config.getNormalWidth(), config.getSelectedWidth());
        setMeasuredDimension(width, height);
    }
}
