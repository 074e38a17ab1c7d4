// Stand-in for the AMap map SDK (com.amap.api.maps.model.Circle): a circle on the map.
package com.amap.api.maps.model;

/** A circle added by AMap.addCircle. */
public final class Circle {
    /**
     * Fixed at creation: there are no setters here, while the SDK's Circle can change its centre,
     * radius and colours.
     */
    private final OverlayHost host;
    private final LatLng center;
    private final double radius;
    private final int fillColor;
    private final int strokeColor;
    private final float strokeWidth;

    public Circle(OverlayHost host, CircleOptions options) {
        this.host = host;
        this.center = options.getCenter();
        this.radius = options.getRadius();
        this.fillColor = options.getFillColor();
        this.strokeColor = options.getStrokeColor();
        this.strokeWidth = options.getStrokeWidth();
    }

    public LatLng getCenter() {
        return center;
    }

    /** Metres. */
    public double getRadius() {
        return radius;
    }

    public int getFillColor() {
        return fillColor;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public void remove() {
        host.removeOverlay(this);
    }
}
