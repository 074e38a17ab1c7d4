// Stand-in for the AMap map SDK (com.amap.api.maps.model.animation.RotateAnimation): turns a marker.
package com.amap.api.maps.model.animation;

import com.amap.api.maps.model.Marker;

/** Rotates a marker from one angle to another (degrees) about its anchor. */
public class RotateAnimation extends Animation {
    private final float fromDegrees;
    private final float toDegrees;

    public RotateAnimation(float fromDegrees, float toDegrees, float pivotX, float pivotY, float pivotZ) {
        this.fromDegrees = fromDegrees;
        this.toDegrees = toDegrees;
    }

    public float getFromDegrees() {
        return fromDegrees;
    }

    public float getToDegrees() {
        return toDegrees;
    }

    @Override
    public void applyEnd(Marker marker) {
        marker.setRotateAngle(toDegrees % 360f);
    }
}
