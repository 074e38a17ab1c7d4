/*
 * Reports network state through ConnectivityManager and NetworkInfo. getNetworkType maps the
 * active connection to a label. The boolean helpers either inspect the active network or scan
 * every entry from getAllNetworkInfo and match entries by type name. The availability checks ask
 * whether a network is available, while the scans require isConnected.
 */
package app.shared;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * 网络相关工具类
 */

public class NetworkUtils {

    /**
     * 获取第一个已连接的网络信息
     *
     * @param context 上下文
     * @return 已连接的网络信息，没有则为 {@code null}
     */
    public static NetworkInfo getConnectedNetworkInfo(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] networkInfos = cm.getAllNetworkInfo();
        // The order is whatever getAllNetworkInfo returns, so when several networks are connected,
        // the result depends on that order.
        for (NetworkInfo ni : networkInfos) {
            if (ni.isConnected()) {
                return ni;
            }
        }
        return null;
    }


    /**
     * 获取网络类型
     *
     * @param context 上下文
     * @return WIFI、2G、3G、4G、子类型名称 或 NoNetwork
     */
    public static String getNetworkType(Context context) {
        String netWorkType = "NoNetwork";
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // A missing or unconnected active network leaves the result at NoNetwork. A connected
        // network that is neither WIFI nor MOBILE also returns NoNetwork.
        if (networkInfo != null && networkInfo.isConnected()) {
            int nType = networkInfo.getType();
            if (nType == ConnectivityManager.TYPE_WIFI) {
                netWorkType = "WIFI";
            } else if (nType == ConnectivityManager.TYPE_MOBILE) {
                String extraName = networkInfo.getSubtypeName();
                int nSubType = networkInfo.getSubtype();
                // Listed subtypes return a generation label at once: LTE yields "4G" and HSPA
                // yields "3G". Unlisted subtypes fall through to the name check in the default
                // branch.
                switch (nSubType) {

                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case 7:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                        return "2G";
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                    case 15:
                        return "3G";
                    case TelephonyManager.NETWORK_TYPE_LTE:
                        return "4G";
                    default:
                        // TD-SCDMA、WCDMA、CDMA2000 三种3G制式
                        if (extraName.equalsIgnoreCase("TD-SCDMA") || extraName.equalsIgnoreCase("WCDMA")
                                || extraName.equalsIgnoreCase("CDMA2000")) {
                            netWorkType = "3G";
                        } else {
                            // Any other subtype returns its raw subtype name, so the result is not
                            // limited to the fixed labels.
                            netWorkType = extraName;
                        }
                        break;
                }

            }
        }
        return netWorkType;
    }

    public static boolean isMobileNetworkOnly(Context context) {

        // Returns false when no active network is available. Otherwise it returns true unless WIFI
        // is connected or connecting, so a WIFI link that is still connecting also gives false.
        if (!isActiveNetworkAvailable(context)) {
            return false;
        }
        return !isWifiConnected(context);
    }

    public static boolean isMobileConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] networkInfos = cm.getAllNetworkInfo();
        for (NetworkInfo ni : networkInfos) {
            // Type names are compared case-insensitively against MOBILE, and one connected entry
            // is enough.
            if (ni.getTypeName().equalsIgnoreCase("MOBILE")) {
                if (ni.isConnected()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 是否有可用的活动网络
     */
    public static boolean hasAvailableNetwork(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = null;
        // A null ConnectivityManager makes the call below throw a NullPointerException; the catch
        // leaves info null, so the method returns false.
        try {
            info = connectivityManager.getActiveNetworkInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Available does not mean connected, so this can be true while a connection is still being
        // set up.
        return info != null && info.isAvailable();
    }


    /**
     * 有无网络，不要求连接成功
     */
    public static boolean isActiveNetworkAvailable(Context context) {
        if (context == null) return false;
        // Same test as hasAvailableNetwork, but with an explicit null check on the manager, and
        // exceptions are dropped without printing.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        try {
            NetworkInfo info = cm.getActiveNetworkInfo();
            if (info != null && info.isAvailable()) {
                return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }


    public static boolean isMobileOrWifiConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] networkInfos = cm.getAllNetworkInfo();
        for (NetworkInfo ni : networkInfos) {
            // Returns true as soon as any WIFI or MOBILE entry is connected; entries with other
            // type names are ignored.
            if (ni.getTypeName().equalsIgnoreCase("WIFI")) {
                if (ni.isConnected()) {
                    return true;
                }
            } else if (ni.getTypeName().equalsIgnoreCase("MOBILE")) {
                if (ni.isConnected()) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * 判断是否连接着wifi
     *
     * @param context 上下文
     */
    public static boolean isWifiConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        try {
            NetworkInfo info = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (null == info) {
                return false;
            }
            NetworkInfo.State wifiState = info.getState();
            // CONNECTING counts as well as CONNECTED, so a WIFI link that is still negotiating
            // returns true.
            if (wifiState == NetworkInfo.State.CONNECTED || wifiState == NetworkInfo.State.CONNECTING) {
                return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }


    public static boolean isWifiOnlyConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] networkInfos = cm.getAllNetworkInfo();
        for (NetworkInfo ni : networkInfos) {
            // Returns true when any WIFI entry is connected, whatever the state of the mobile
            // entries. Unlike isWifiConnected, CONNECTING does not count.
            if (ni.getTypeName().equalsIgnoreCase("WIFI")) {
                if (ni.isConnected()) {
                    return true;
                }
            }
        }
        return false;
    }

}
