// Stand-in for the AMap location SDK (com.amap.api.location.AMapLocationListener): receives fixes.
package com.amap.api.location;

/** Called on the main thread with each fix (or failure) of an AMapLocationClient. */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
