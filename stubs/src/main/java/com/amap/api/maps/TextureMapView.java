// Stand-in for the AMap map SDK (com.amap.api.maps.TextureMapView): a FrameLayout showing an AMap (overlays on a plain background).
package com.amap.api.maps;

import android.content.Context;
import android.util.AttributeSet;

/** getMap() gives the map; the host forwards its lifecycle (onCreate ... onDestroy). */
public class TextureMapView extends BaseMapView {
    public TextureMapView(Context context) {
        this(context, null);
    }

    public TextureMapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextureMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
