/*
 * Static lookups for device and process details: the current process name, Wi-Fi and
 * network-interface MAC addresses, a random UUID string, and whether a package is installed. Each
 * method queries platform services or java.net afresh on every call, with no caching.
 */
package share;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.UUID;

public class DeviceUtils2 {

    /***
     * @description 获取进程名
     * @param context
     */
    public static String getProcessName(Context context) {
        // Matches running processes by the current pid and returns null when no entry matches.
        int pid = android.os.Process.myPid();
        String processName = null;
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
            try {
                if (process.pid == pid) {
                    processName = process.processName;
                    break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return processName;
    }
    

    /*****
     * @description 获取设备WIFI MAC地址
     * @param context 上下文
     */
    public static String getWifiMacAddress(Context context) {
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        // Returns null when the Wi-Fi service is unavailable.
        if (wifi == null)
            return null;
        @SuppressLint("HardwareIds") WifiInfo info = wifi.getConnectionInfo();
        return info.getMacAddress();
    }

    /**
     * 获取设备MAC地址
     */
    public static String getMacAddressFromInterfaces() throws SocketException {
        Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
        // Returns the first interface in enumeration order that reports a non-empty hardware
        // address. If none does, it returns an empty string.
        for (Enumeration<NetworkInterface> en = interfaces; en.hasMoreElements(); ) {
            NetworkInterface nif = en.nextElement();
            byte[] macBytes = nif.getHardwareAddress();
            if (macBytes == null || macBytes.length == 0) {
                continue;
            }

            StringBuilder macBuilder = new StringBuilder();
            for (byte b : macBytes) {
                // Formatter treats a negative byte as unsigned, so each byte becomes two uppercase
                // hex digits. For example, bytes 0x0A and 0xAB give "0A:AB:", and the trailing
                // colon is then removed.
                macBuilder.append(String.format("%02X:", b));
            }

            if (macBuilder.length() > 0) {
                macBuilder.deleteCharAt(macBuilder.length() - 1);
            }
            String mac = macBuilder.toString();
            return mac;
        }
        return "";
    }

   

    
   /**
     * 获取设备上当前应用进程的进程名
     * @param context 上下文
     */
    public static String getCurrentProcessName(Context context) {
        // Returns "" rather than null on every failure: a null context, a missing service, a null
        // list, no matching pid or an exception.
        if (context == null) {
            return "";
        }
        try {
            ActivityManager am = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
            if (am == null) {
                return "";
            }
            List<ActivityManager.RunningAppProcessInfo> processInfoList = am.getRunningAppProcesses();
            if (processInfoList == null) {
                return "";
            }
            for (ActivityManager.RunningAppProcessInfo processInfo: processInfoList) {
                if ((processInfo.pid == android.os.Process.myPid()) && (processInfo.processName != null)) {
                    return processInfo.processName;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 生成UUID
     * @description 生成UUID
     */
    public static String generateUuid() {
        String uuid = "";
        try {
            // Produces a random version 4 UUID in the usual hyphenated 36-character form.
            uuid = UUID.randomUUID().toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return uuid;
    }


     /**
     * 判断目标应用是否安装在本地
     * @param context
     * @param packageName
     */
    public static boolean isPackageInstalled(Context context, String packageName){
        PackageManager pm = context.getPackageManager();
        // Flag 0 requests basic PackageInfo only. The names are collected into a list and matched
        // with equals, so the match is exact and case-sensitive.
        List<PackageInfo> installedPackages = pm.getInstalledPackages(0);
        List<String> packageNames = new ArrayList<>();
        if (null != installedPackages) {
            for (int i=0;i < installedPackages.size();i++) {
                packageNames.add(installedPackages.get(i).packageName);
            }
        }
        return packageNames.contains(packageName);
    }

}
