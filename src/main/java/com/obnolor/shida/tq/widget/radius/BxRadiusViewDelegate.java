package com.obnolor.shida.tq.widget.radius;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * The rounded background of a radius view: a solid colour, a corner radius and an optional stroke,
 * drawn by one GradientDrawable set as the view's background.
 */
public class BxRadiusViewDelegate {

    private final View view;
    private final GradientDrawable drawable = new GradientDrawable();
    private int backgroundColor;
    private float radius;
    private int strokeWidth;
    private int strokeColor;

    public BxRadiusViewDelegate(View view) {
        this.view = view;
        // Rounded ends by default, about half of a one-line label's height.
        this.radius = 12f * view.getResources().getDisplayMetrics().density;
    }

    public BxRadiusViewDelegate setBackgroundColor(int color) {
        this.backgroundColor = color;
        apply();
        return this;
    }

    public BxRadiusViewDelegate setRadius(float radiusPx) {
        this.radius = radiusPx;
        apply();
        return this;
    }

    public BxRadiusViewDelegate setStroke(int widthPx, int color) {
        this.strokeWidth = widthPx;
        this.strokeColor = color;
        apply();
        return this;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    private void apply() {
        drawable.setColor(backgroundColor);
        drawable.setCornerRadius(radius);
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, strokeColor);
        } else {
            drawable.setStroke(0, 0);
        }
        view.setBackground(drawable);
    }
}
