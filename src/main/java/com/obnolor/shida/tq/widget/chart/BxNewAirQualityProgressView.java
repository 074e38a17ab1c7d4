package com.obnolor.shida.tq.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import app.airquality.AirQualityGradient;

/**
 * The AQI gauge of the air quality page: a 270° arc over the scale 0..500, filled up to the value
 * in the colour of its level (AirQualityGradient).
 */
public class BxNewAirQualityProgressView extends View {

    /** Top of the AQI scale. */
    public static final float MAX_AQI = 500f;
    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arc = new RectF();
    private final AirQualityGradient gradient;
    private long value;

    public BxNewAirQualityProgressView(Context context) {
        this(context, null);
    }

    public BxNewAirQualityProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BxNewAirQualityProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gradient = new AirQualityGradient(context);
        float stroke = 8 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(Color.argb(0x1A, 0, 0, 0));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeWidth(stroke);
    }

    /** The AQI to show; values beyond 0..500 are held at the ends. */
    public void setValue(long aqi) {
        this.value = aqi;
        invalidate();
    }

    public long getValue() {
        return value;
    }

    /** Share of the scale the value fills, 0..1. */
    public float getProgress() {
        return Math.max(0f, Math.min(1f, value / MAX_AQI));
    }

    /** Colour of the filled arc: the level's gradient at the value. */
    public int getProgressColor() {
        float progress = getProgress();
        return gradient.colorAt(progress, progress);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = trackPaint.getStrokeWidth() / 2f;
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        arc.set(left + half, top + half, left + size - half, top + size - half);
        canvas.drawArc(arc, START_ANGLE, SWEEP_ANGLE, false, trackPaint);
        float progress = getProgress();
        if (progress > 0f) {
            progressPaint.setColor(getProgressColor());
            canvas.drawArc(arc, START_ANGLE, SWEEP_ANGLE * progress, false, progressPaint);
        }
    }
}
