// Stand-in for the AMap map SDK (com.amap.api.maps.model.Polyline): a line on the map.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

/** A polyline added by AMap.addPolyline. */
public final class Polyline {
    private final OverlayHost host;
    private final List<LatLng> points;
    private final float width;
    private final int color;
    private final boolean dottedLine;

    public Polyline(OverlayHost host, PolylineOptions options) {
        this.host = host;
        this.points = new ArrayList<>(options.getPoints());
        this.width = options.getWidth();
        this.color = options.getColor();
        this.dottedLine = options.isDottedLine();
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public float getWidth() {
        return width;
    }

    public int getColor() {
        return color;
    }

    public boolean isDottedLine() {
        return dottedLine;
    }

    public void remove() {
        host.removeOverlay(this);
    }
}
