// Stand-in for the AMap map SDK (com.amap.api.maps.CameraUpdate): one change of the map camera.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

/** Made by CameraUpdateFactory; applied by AMap.moveCamera/animateCamera. */
public final class CameraUpdate {
    interface Change {
        CameraPosition apply(CameraPosition current);
    }

    final Change change;

    CameraUpdate(Change change) {
        this.change = change;
    }
}
