package app.util;

import android.content.Context;

import com.zalrilor.libary.utils.TsMmkvUtils;

/**
 * The area code of the located city, as the home page stores it ("Location_AreaCode_Key"); empty
 * before the first location.
 */
public final class AreaCodeProvider {
    public static final String LOCATION_AREACODE_KEY = "Location_AreaCode_Key";

    private AreaCodeProvider() {
    }

    public static String getAreaCode(Context context) {
        return TsMmkvUtils.getInstance().getString(LOCATION_AREACODE_KEY, "");
    }
}
