package utils;

import com.zalrilor.libary.utils.TsAppInfoUtils;

/**
 * The installed app's version, as the update dialog shows it.
 */
public final class DeviceUtils2 {

    private DeviceUtils2() {
    }

    public static String currentVersionName() {
        return TsAppInfoUtils.getVersionName();
    }
}
