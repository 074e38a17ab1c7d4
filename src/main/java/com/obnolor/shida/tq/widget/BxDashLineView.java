/*
 * Draws one dashed line through the centre of the view along its longer side; a square view gets a
 * horizontal line. The paint is set up once in the constructor with sizes scaled by screen
 * density, and setLineColor changes only its colour before asking for a redraw.
 */
package com.obnolor.shida.tq.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * A dashed divider: horizontal when wider than tall, vertical otherwise, drawn along the middle of
 * the view.
 */
public class BxDashLineView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BxDashLineView(Context context) {
        this(context, null);
    }

    public BxDashLineView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BxDashLineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.STROKE);
        // One density unit thick but never under 1 px: 2 px at density 2, and 1 px at density
        // 0.75.
        paint.setStrokeWidth(Math.max(1f, density));
        paint.setColor(Color.argb(0x33, 0, 0, 0));
        // Dashes of 4 units with 3-unit gaps, e.g. 8 px on and 6 px off at density 2.
        paint.setPathEffect(new DashPathEffect(new float[]{4 * density, 3 * density}, 0));
    }

    public void setLineColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getWidth() >= getHeight()) {
            float y = getHeight() / 2f;
            canvas.drawLine(0, y, getWidth(), y, paint);
        } else {
            float x = getWidth() / 2f;
            canvas.drawLine(x, 0, x, getHeight(), paint);
        }
    }
}
