package navigation;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Route planning to a place in the map apps of the phone (Amap, Baidu, Tencent), by their URI
 * schemes. Positions are GCJ-02 degrees.
 */
public final class MapNavigationUtils {

    public static final String AMAP = "com.autonavi.minimap";
    public static final String BAIDU = "com.baidu.BaiduMap";
    public static final String TENCENT = "com.tencent.map";

    private MapNavigationUtils() {
    }

    /**
     * The map apps offered, package name to the name shown, in the order offered.
     */
    public static Map<String, String> getMapApps() {
        Map<String, String> apps = new LinkedHashMap<>();
        apps.put(AMAP, getMapName(AMAP));
        apps.put(BAIDU, getMapName(BAIDU));
        apps.put(TENCENT, getMapName(TENCENT));
        return apps;
    }

    /** The name of the map app of a package; "" for any other package. */
    public static String getMapName(String pkg) {
        if (AMAP.equals(pkg)) {
            return "高德地图";
        } else if (BAIDU.equals(pkg)) {
            return "百度地图";
        } else if (TENCENT.equals(pkg)) {
            return "腾讯地图";
        }
        return "";
    }

    /** The installed package of that name: one entry, or none when it is not installed. */
    public static List<PackageInfo> queryInstalledApps(Context context, String pkg) {
        List<PackageInfo> out = new ArrayList<>();
        if (context == null || pkg == null) {
            return out;
        }
        try {
            out.add(context.getPackageManager().getPackageInfo(pkg, 0));
        } catch (PackageManager.NameNotFoundException e) {
            // not installed
        }
        return out;
    }

    /**
     * Opens route planning to the place in the map app of pkg; nothing happens when that app is
     * not installed or the place has no position.
     */
    public static void openNavigation(Context context, Double longitude, Double latitude, String address, String pkg) {
        if (longitude == null || latitude == null || queryInstalledApps(context, pkg).isEmpty()) {
            return;
        }
        String name = Uri.encode(address == null ? "" : address);
        String uri;
        if (AMAP.equals(pkg)) {
            uri = String.format(Locale.US, "amapuri://route/plan/?dlat=%f&dlon=%f&dname=%s&dev=0&t=0",
                    latitude, longitude, name);
        } else if (BAIDU.equals(pkg)) {
            uri = String.format(Locale.US, "baidumap://map/direction?destination=name:%s|latlng:%f,%f&coord_type=gcj02&mode=driving",
                    name, latitude, longitude);
        } else if (TENCENT.equals(pkg)) {
            uri = String.format(Locale.US, "qqmap://map/routeplan?type=drive&to=%s&tocoord=%f,%f",
                    name, latitude, longitude);
        } else {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.setPackage(pkg);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
