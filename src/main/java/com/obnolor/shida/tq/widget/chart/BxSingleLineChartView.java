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
 * A line through one value per column (e.g. the AQI of each of fifteen days): the columns share
 * the width evenly, each point sits in the middle of its column, higher values higher up. Each
 * point can have its own colour.
 */
public class BxSingleLineChartView extends View {

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int[] values = new int[0];
    private int[] pointColors;

    public BxSingleLineChartView(Context context) {
        this(context, null);
    }

    public BxSingleLineChartView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BxSingleLineChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * density);
        linePaint.setColor(Color.argb(0x66, 0x33, 0x33, 0x33));
        pointPaint.setStyle(Paint.Style.FILL);
    }

    /** One value per column. */
    public void setTempDay(int[] values) {
        this.values = values == null ? new int[0] : values;
        invalidate();
    }

    public int[] getTempDay() {
        return values;
    }

    /** The colour of each point, by column; points without one use the line's colour. */
    public void setmPointColorDay(int[] colors) {
        this.pointColors = colors;
        invalidate();
    }

    /** Where column index's point is drawn: {x, y} in pixels. */
    public float[] pointAt(int index) {
        int n = values.length;
        float pad = 6 * getResources().getDisplayMetrics().density;
        float column = n == 0 ? 0 : getWidth() / (float) n;
        int max = Integer.MIN_VALUE;
        int min = Integer.MAX_VALUE;
        for (int v : values) {
            max = Math.max(max, v);
            min = Math.min(min, v);
        }
        float span = max == min ? 1 : max - min;
        float usable = Math.max(0, getHeight() - 2 * pad);
        float y = max == min ? getHeight() / 2f : pad + (max - values[index]) / span * usable;
        return new float[]{column * index + column / 2f, y};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (values.length == 0) {
            return;
        }
        Path path = new Path();
        for (int i = 0; i < values.length; i++) {
            float[] p = pointAt(i);
            if (i == 0) {
                path.moveTo(p[0], p[1]);
            } else {
                path.lineTo(p[0], p[1]);
            }
        }
        canvas.drawPath(path, linePaint);
        float radius = 3 * getResources().getDisplayMetrics().density;
        for (int i = 0; i < values.length; i++) {
            float[] p = pointAt(i);
            pointPaint.setColor(pointColors != null && i < pointColors.length ? pointColors[i] : linePaint.getColor());
            canvas.drawCircle(p[0], p[1], radius, pointPaint);
        }
    }
}
