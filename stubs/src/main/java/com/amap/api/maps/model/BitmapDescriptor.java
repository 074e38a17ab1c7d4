// Stand-in for the AMap map SDK (com.amap.api.maps.model.BitmapDescriptor): an icon image for markers.
package com.amap.api.maps.model;

import android.graphics.Bitmap;

/** Wraps the bitmap an overlay draws. */
public final class BitmapDescriptor {
    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getWidth() {
        return bitmap == null ? 0 : bitmap.getWidth();
    }

    public int getHeight() {
        return bitmap == null ? 0 : bitmap.getHeight();
    }
}
