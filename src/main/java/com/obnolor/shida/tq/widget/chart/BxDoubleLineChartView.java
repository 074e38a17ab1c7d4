/*
 * Stores copies of the day and night temperature arrays and a today index, and turns them into a
 * chart in onDraw. Both curves share one vertical scale, from the lowest to the highest value in
 * either array. They also share one column width taken from the longer array, so points with the
 * same index line up. Each point gets a dot, faded when its index is below today, and straight
 * segments in full colour join each curve. The setters only store values, which show on the next
 * draw.
 */
package com.obnolor.shida.tq.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Two temperature curves across equally wide day columns: the day's highs (upper curve) and the
 * night's lows (lower curve), one point in the middle of each column. Columns before the today
 * index are drawn faded.
 */
public class BxDoubleLineChartView extends View {

    private static final int DAY_COLOR = 0xFFFF9A3E;
    private static final int NIGHT_COLOR = 0xFF4EA8FF;

    private int[] tempDay = new int[0];
    private int[] tempNight = new int[0];
    private int today = 0;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public BxDoubleLineChartView(Context context) {
        this(context, null);
    }

    public BxDoubleLineChartView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BxDoubleLineChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * density);
        pointPaint.setStyle(Paint.Style.FILL);
    }

    public void setTempDay(int[] temps) {
        // Copied so later changes to the caller's array leave the chart alone; null becomes an
        // empty array.
        tempDay = temps == null ? new int[0] : temps.clone();
    }

    public void setTempNight(int[] temps) {
        tempNight = temps == null ? new int[0] : temps.clone();
    }

    /** Index of today's column; earlier columns are faded. */
    public void setToday(int index) {
        today = index;
    }

    public int[] getTempDay() {
        return tempDay.clone();
    }

    public int[] getTempNight() {
        return tempNight.clone();
    }

    public int getToday() {
        return today;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = Math.max(tempDay.length, tempNight.length);
        // Nothing is drawn without data or before layout has given the view a size.
        if (count == 0 || getWidth() == 0 || getHeight() == 0) return;
        int max = Integer.MIN_VALUE;
        int min = Integer.MAX_VALUE;
        for (int t : tempDay) { max = Math.max(max, t); min = Math.min(min, t); }
        for (int t : tempNight) { max = Math.max(max, t); min = Math.min(min, t); }
        float pad = 8 * density;
        float top = getPaddingTop() + pad;
        float bottom = getHeight() - getPaddingBottom() - pad;
        // At least 1, so equal temperatures don't divide by zero; in that case every point sits on
        // the top line.
        float range = Math.max(1, max - min);
        // E.g. width 700 with 7 days gives 100 px columns and points at x = 50, 150, …, 650.
        float column = (float) getWidth() / count;
        drawCurve(canvas, tempDay, column, top, bottom, max, range, DAY_COLOR);
        drawCurve(canvas, tempNight, column, top, bottom, max, range, NIGHT_COLOR);
    }

    private void drawCurve(Canvas canvas, int[] temps, float column, float top, float bottom, int max,
                           float range, int color) {
        if (temps.length == 0) return;
        Path path = new Path();
        for (int i = 0; i < temps.length; i++) {
            float x = column * i + column / 2f;
            // The highest value maps to top and the lowest to bottom: with max 30 and min 20, a 25
            // lands halfway.
            float y = top + (max - temps[i]) / range * (bottom - top);
            if (i == 0) path.moveTo(x, y); else path.lineTo(x, y);
            // With today 2, indexes 0 and 1 are faded; 0 or a negative index fades none.
            pointPaint.setColor(i < today ? faded(color) : color);
            canvas.drawCircle(x, y, 3 * density, pointPaint);
        }
        linePaint.setColor(color);
        canvas.drawPath(path, linePaint);
    }

    private static int faded(int color) {
        // Keeps the colour's red, green and blue and sets alpha to 77 of 255, about 30% opacity.
        return Color.argb(77, Color.red(color), Color.green(color), Color.blue(color));
    }
}
