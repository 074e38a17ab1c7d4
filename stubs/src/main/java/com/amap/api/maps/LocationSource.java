// Stand-in for the AMap map SDK (com.amap.api.maps.LocationSource): the app's supplier of my-location fixes.
package com.amap.api.maps;

import android.location.Location;

/** AMap.setMyLocationEnabled(true) calls activate with the listener that the fixes go to. */
public interface LocationSource {
    void activate(OnLocationChangedListener listener);

    void deactivate();

    /** Receives the fixes for the my-location layer. */
    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
