// Stand-in for the AMap map SDK: the link from overlays (Marker, Polyline, Circle) back to the map that holds them.
package com.amap.api.maps.model;

/** Implemented by com.amap.api.maps.AMap; overlays report changes through it. */
public interface OverlayHost {
    void removeOverlay(Object overlay);

    void showInfoWindow(Marker marker);

    void hideInfoWindow(Marker marker);

    boolean isInfoWindowShown(Marker marker);

    /** Something visible changed: redraw. */
    void invalidateMap();
}
