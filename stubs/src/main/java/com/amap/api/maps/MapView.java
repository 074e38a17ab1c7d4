// Stand-in for the AMap map SDK (com.amap.api.maps.MapView): a FrameLayout showing an AMap (overlays on a plain background).
package com.amap.api.maps;

import android.content.Context;
import android.util.AttributeSet;

/** getMap() gives the map; the host forwards its lifecycle (onCreate ... onDestroy). */
public class MapView extends BaseMapView {
    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
