// Stand-in for the AMap map SDK (com.amap.api.maps.model.MyLocationStyle): look of the my-location dot.
package com.amap.api.maps.model;

import android.graphics.Color;

/** Icon and accuracy-circle colours of the my-location layer. */
public class MyLocationStyle {
    /**
     * Only icon, stroke and fill are kept, while the SDK's style also sets the location type,
     * interval and anchor.
     */
    private BitmapDescriptor myLocationIcon;
    private int strokeColor = Color.argb(180, 3, 145, 255);
    private float strokeWidth = 1f;
    private int radiusFillColor = Color.argb(100, 0, 0, 180);

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        this.myLocationIcon = icon;
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        this.strokeColor = color;
        return this;
    }

    public MyLocationStyle strokeWidth(float width) {
        this.strokeWidth = width;
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        this.radiusFillColor = color;
        return this;
    }

    public BitmapDescriptor getMyLocationIcon() {
        return myLocationIcon;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public int getRadiusFillColor() {
        return radiusFillColor;
    }
}
