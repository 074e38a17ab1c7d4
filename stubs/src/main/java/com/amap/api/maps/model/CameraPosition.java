// Stand-in for the AMap map SDK (com.amap.api.maps.model.CameraPosition): where the map looks.
package com.amap.api.maps.model;

/** Centre, zoom level (3..20), tilt and bearing of the map camera. */
public final class CameraPosition {
    public final LatLng target;
    public final float zoom;
    public final float tilt;
    public final float bearing;

    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }

    @Override
    public String toString() {
        return "CameraPosition{target=" + target + ", zoom=" + zoom + ", tilt=" + tilt + ", bearing=" + bearing + '}';
    }
}
