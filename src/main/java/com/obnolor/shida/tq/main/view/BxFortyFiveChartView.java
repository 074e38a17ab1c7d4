/*
 * Draws each day's highest and lowest temperature as two polylines, with a label at each point.
 * refreshData copies the days to draw, cut to SHORT_DAYS when showAll is false, and asks for
 * layout and redraw. onDraw scales all points between the lowest and the highest temperature of
 * those copied days. showAll is also read by the click handler, which calls the look listener only
 * while the chart is cut.
 */
package com.obnolor.shida.tq.main.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.comm.common_res.entity.D45WeatherX;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The trend chart of the daily forecast: the highest and the lowest temperature of each day as
 * two lines, with the degrees written at each point. When not all days may be shown, only the
 * first week is drawn and a tap asks for the rest (the "look" listener).
 */
public class BxFortyFiveChartView extends View {

    /** Days drawn when not all days may be shown. */
    public static final int SHORT_DAYS = 7;

    /**
     * This is the chart's own copy, refilled on each refreshData call; getDays hands out this live
     * list.
     */
    private final List<D45WeatherX> days = new ArrayList<>();
    private final Paint maxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint minPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private Function0<Unit> onLookAdListener;
    private boolean showAll = true;

    public BxFortyFiveChartView(Context context) {
        this(context, null);
    }

    public BxFortyFiveChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sizes below are given in dp and multiplied by density to get pixels.
        density = context.getResources().getDisplayMetrics().density;
        maxPaint.setStyle(Paint.Style.STROKE);
        maxPaint.setStrokeWidth(2 * density);
        maxPaint.setColor(Color.parseColor("#FFB74D"));
        minPaint.setStyle(Paint.Style.STROKE);
        minPaint.setStrokeWidth(2 * density);
        minPaint.setColor(Color.parseColor("#4FC3F7"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(11 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        setOnClickListener(v -> {
            // While all days are shown, a tap does nothing.
            if (!this.showAll && onLookAdListener != null) {
                onLookAdListener.invoke();
            }
        });
    }

    /**
     * Draws the days; with showAll false only the first week.
     */
    public void refreshData(boolean showAll, List<D45WeatherX> list) {
        this.showAll = showAll;
        days.clear();
        if (list != null) {
            // Example: 15 days with showAll false draw 7, and 5 days draw 5. With showAll true all
            // days are drawn.
            int count = showAll ? list.size() : Math.min(SHORT_DAYS, list.size());
            days.addAll(list.subList(0, count));
        }
        // Both are needed: requestLayout re-runs onMeasure and invalidate schedules onDraw. With a
        // null list the chart is cleared.
        requestLayout();
        invalidate();
    }

    public void setOnLookAdAdListener(Function0<Unit> listener) {
        this.onLookAdListener = listener;
    }

    /**
     * This returns the internal list itself, so a caller sees later refreshes and can change what
     * is drawn.
     */
    public List<D45WeatherX> getDays() {
        return days;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The width is whatever the parent offers, and the wanted height of 160dp is fitted to the
        // height spec by resolveSize.
        int height = (int) (160 * density);
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (days.isEmpty()) {
            return;
        }
        // One pass finds the highest maximum and the lowest minimum, so both lines share one
        // scale.
        int highest = Integer.MIN_VALUE;
        int lowest = Integer.MAX_VALUE;
        for (D45WeatherX day : days) {
            highest = Math.max(highest, day.getMaxTemp());
            lowest = Math.min(lowest, day.getMinTemp());
        }
        float top = 24 * density;
        float bottom = getHeight() - 24 * density;
        // The range is at least 1, so equal temperatures do not divide by zero; with every day at
        // 20°, range is 1 and all points sit at the bottom.
        float range = Math.max(1, highest - lowest);
        // Each day gets an equal slot, and a point sits in the middle of its slot; with a width of
        // 700 and 7 days, x is 50, 150 and so on up to 650.
        float step = getWidth() / (float) days.size();
        Path maxPath = new Path();
        Path minPath = new Path();
        for (int i = 0; i < days.size(); i++) {
            D45WeatherX day = days.get(i);
            float x = step * i + step / 2;
            // This is a linear map from temperature to height. With lowest 10 and highest 30, a
            // 30° maximum lands on top and a 10° minimum on bottom. A 20° value lands halfway
            // between.
            float yMax = bottom - (day.getMaxTemp() - lowest) / range * (bottom - top);
            float yMin = bottom - (day.getMinTemp() - lowest) / range * (bottom - top);
            // The first point starts each path, and the later points extend it.
            if (i == 0) {
                maxPath.moveTo(x, yMax);
                minPath.moveTo(x, yMin);
            } else {
                maxPath.lineTo(x, yMax);
                minPath.lineTo(x, yMin);
            }
            // Labels are centred on x because the paint aligns to centre. A maximum label sits 6dp
            // above its point and a minimum label 16dp below.
            canvas.drawText(day.getMaxTemp() + "°", x, yMax - 6 * density, textPaint);
            canvas.drawText(day.getMinTemp() + "°", x, yMin + 16 * density, textPaint);
        }
        // The lines are drawn after the labels, so a line crossing a label is painted over it.
        canvas.drawPath(maxPath, maxPaint);
        canvas.drawPath(minPath, minPaint);
    }
}
