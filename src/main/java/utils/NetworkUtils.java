package utils;

import android.content.Context;

import com.jalriria.upgrade.receivers.OsNetworkConnectChangedReceiver;

/**
 * The current network as the update service counts it: 0 none, 1 wifi, 2 mobile, 3 other.
 */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    public static int networkType(Context context) {
        if (context == null) {
            return OsNetworkConnectChangedReceiver.TYPE_NONE;
        }
        return OsNetworkConnectChangedReceiver.networkType(context);
    }
}
