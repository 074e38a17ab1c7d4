/*
 * Checks and requests three runtime permissions (coarse location, phone state and external
 * storage) for a FragmentActivity. Each request method first asks PermissionHelper whether the
 * permission is granted. If it is not, the method reads a cached status from PermissionCache. It
 * then either shows the RegularPermissionHelper dialog, when the cache holds the "never ask again"
 * status, or starts a system request through OsPermissionHelper. The system request callbacks
 * clear BackStatusHelper.isRequestPermission and show a denial dialog; on a permanent denial they
 * mark the dialog key never-ask and fall back to the settings dialog. savePermissionStatus writes
 * the cache entries that the request methods read.
 */
package com.obnolor.shida.main.helper;

import android.Manifest;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.obnolor.shida.main.constant.BxPermissionStatus;
import com.comm.common_res.helper.BackStatusHelper;
import com.jalriria.component.regular.OsPermissionHelper;
import com.zalrilor.permission.callback.OsPermissionListener;

import java.util.ArrayList;
import java.util.List;

import app.util.PermissionLogger;
import app.cache2.PermissionCache;

import org.jetbrains.annotations.NotNull;

/**
 * 常规权限管理类（电话状态：设备信息；文件存储：存储权限；定位权限）
 */
public class RegularPermissionManager {

    /**
     * Built lazily by getInstance and volatile, so the double-checked locking there publishes a
     * fully built object to other threads. The constructor is public, so getInstance is not the
     * only way to get an instance.
     */
    public static volatile RegularPermissionManager instance;

    public RegularPermissionManager() {
    }

    public static RegularPermissionManager getInstance() {
        // The outer check avoids locking once the instance exists. The inner check stops two
        // threads that both passed the first check from each creating one.
        if (instance == null) {
            synchronized (RegularPermissionManager.class) {
                if (instance == null) {
                    instance = new RegularPermissionManager();
                }
            }
        }
        return instance;
    }

    /**
     * 检查定位权限，未授权时弹框或直接申请
     *
     * @return true-无权限并已处理
     */
    public boolean requestLocationPermission(FragmentActivity activity) {
        // Returns true whenever the permission is missing, because a dialog or request was
        // started; false means it was already granted and nothing was done.
        boolean flag = false;
        //获取权限
        boolean has = hasPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION);
        if (!has) {
            // 当前权限状态 (从本地读取是否选过 不再提醒的选项）
            String currentPermission = PermissionCache.getPermission("zx_permsssion_location");

            // Only the exact "never ask again" status name skips the system request; a null cache
            // value (never saved) or any other status goes to requestPermission. Unlike the phone
            // and storage methods, location shows the dialog here directly, so
            // PermissionLogger.logOpenSettings is not called for it.
            if (BxPermissionStatus.PermissionFailureWithAskNeverAgain.getName().equals(currentPermission)) {
                //调用dialog
                RegularPermissionHelper.getInstance().showPermissionDialogDefault(activity, "REGULAR_PERMISSION_LOCATION", true, null);
            } else {
                //直接调用系统权限
                requestPermission(activity, "定位");
            }
            flag = true;
        }
        return flag;
    }

    /**
     * Same flow as requestLocationPermission, using READ_PHONE_STATE and the
     * "zx_permsssion_readphonestate" cache key; the never-ask branch goes through
     * openPermissionSettings, which logs before showing the phone dialog.
     */
    public boolean requestPhoneStatePermission(FragmentActivity activity) {
        boolean flag = false;
        //获取权限
        boolean has = hasPermission(activity, Manifest.permission.READ_PHONE_STATE);
        if (!has) {
            // 当前权限状态 (从本地读取是否选过 不再提醒的选项）
            String currentPermission = PermissionCache.getPermission("zx_permsssion_readphonestate");

            if (BxPermissionStatus.PermissionFailureWithAskNeverAgain.getName().equals(currentPermission)) {
                //跳转权限页面
                openPermissionSettings(activity, "设备");
            } else {
                //直接调用系统权限
                requestPermission(activity, "设备");
            }
            flag = true;
        }
        return flag;
    }

    /**
     * Same flow for WRITE_EXTERNAL_STORAGE with the "zx_permsssion_writestorage" cache key.
     */
    public boolean requestStoragePermission(FragmentActivity activity) {
        boolean flag = false;
        //获取权限
        boolean has = hasPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (!has) {
            // 当前权限状态 (从本地读取是否选过 不再提醒的选项）
            String currentPermission = PermissionCache.getPermission("zx_permsssion_writestorage");

            if (BxPermissionStatus.PermissionFailureWithAskNeverAgain.getName().equals(currentPermission)) {
                //跳转权限页面
                openPermissionSettings(activity, "存储");
            } else {
                //直接调用系统权限
                requestPermission(activity, "存储");
            }

            flag = true;
        }
        return flag;
    }

    /**
     * 检查权限
     *
     * @param permission
     * @return false-无权限
     */
    public boolean hasPermission(FragmentActivity activity, String permission) {
        // All three request methods rely on this result; true here makes them return false without
        // any dialog or request.
        return PermissionHelper.getInstance().isActivityPermissionGranted(activity, permission);
    }

    /**
     * 权限被拒且不再询问时，弹出前往设置的提示框
     *
     * @param permissionName
     */
    public void openPermissionSettings(FragmentActivity activity, String permissionName) {
        // A null or empty name returns before anything is logged.
        if (TextUtils.isEmpty(permissionName)) {
            return;
        }
        PermissionLogger.logOpenSettings(permissionName);

        List<String> permissons = new ArrayList<>();
        //使用：目前只有这三类
        String permission = "";
        String permissionKey = "";
        // Matching uses contains, so the name only has to include one of the three words. If it
        // includes several, the first branch in this order (设备, 存储, 定位) wins. A name with none of
        // them leaves permission empty and returns at the check below without showing a dialog.
        if (permissionName.contains("设备")) {
            permission = Manifest.permission.READ_PHONE_STATE;
            permissionKey = "REGULAR_PERMISSION_PHONE";
        } else if (permissionName.contains("存储")) {
            permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
            permissionKey = "REGULAR_PERMISSION_STORAGE";
        } else if (permissionName.contains("定位")) {
            permission = Manifest.permission.ACCESS_COARSE_LOCATION;
            permissionKey = "REGULAR_PERMISSION_LOCATION";
        }

        if (TextUtils.isEmpty(permission)) {
            return;
        }
        permissons.add(permission);

        // Passes true, as requestLocationPermission's never-ask branch does; requestPermission
        // passes false after an ordinary denial.
        RegularPermissionHelper.getInstance().showPermissionDialogDefault(activity, permissionKey, true, null);
    }

    /**
     * 动态申请权限，失败时弹出提示框
     *
     * @param permissionName
     */
    public void requestPermission(FragmentActivity activity, String permissionName) {
        // Returns without touching BackStatusHelper when the activity is null or the name is
        // empty.
        if (activity == null || TextUtils.isEmpty(permissionName)) {
            return;
        }

        //使用：目前只有这三类
        String permission = "";
        String permissionKey = "";
        // Same name-to-permission mapping as openPermissionSettings; here an unmatched name leaves
        // both strings empty and the code carries on to the request.
        if (permissionName.contains("设备")) {
            permission = Manifest.permission.READ_PHONE_STATE;
            permissionKey = "REGULAR_PERMISSION_PHONE";
        } else if (permissionName.contains("存储")) {
            permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
            permissionKey = "REGULAR_PERMISSION_STORAGE";
        } else if (permissionName.contains("定位")) {
            permission = Manifest.permission.ACCESS_COARSE_LOCATION;
            permissionKey = "REGULAR_PERMISSION_LOCATION";
        }
        //开关
        BackStatusHelper.isRequestPermission = true;

        // The flag was set just above and is cleared in each of the three callbacks, so it stays
        // true from the request until a callback runs. The copies are final so the anonymous
        // listener can capture them; permission and permissionKey are reassigned, so they are not
        // effectively final.
        final String requestedPermission = permission;
        final String dialogKey = permissionKey;

        //申请权限
        OsPermissionHelper.Companion.getInstance().requestPermissions(activity, new OsPermissionListener() {
            // Success only clears the flag; no cache entry or dialog is touched.
            @Override
            public void onPermissionSuccess() {

                BackStatusHelper.isRequestPermission = false;

            }

            @Override
            public void onPermissionFailure(@NotNull List<String> permissions) {

                // Ordinary denial: clears the flag, logs the name, then shows the dialog for the
                // same key with false.
                BackStatusHelper.isRequestPermission = false;

                //被拒绝，但未勾选“不再询问”选项--------
                //开启权限失败
                //dialog提示
                PermissionLogger.logDenied(permissionName);

                List<String> permissionDialog = new ArrayList<>();
                permissionDialog.add(requestedPermission);

                RegularPermissionHelper.getInstance().showPermissionDialogDefault(activity, dialogKey, false, null);
            }

            @Override
            public void onPermissionFailureWithAskNeverAgain(@NotNull List<String> strings) {

                // The key is marked never-ask only when the callback reports at least one
                // permission, but the settings dialog opens in every case; the original name is
                // passed on and mapped again there.
                BackStatusHelper.isRequestPermission = false;

                //被拒绝，已勾选“不再询问”选项--------
                //开启权限失败
                if (strings != null && !strings.isEmpty()) {
                    //不再弹框提醒
                    RegularPermissionHelper.getInstance().markPermissionNeverAsk(dialogKey);
                }

                //跳转权限页面
                openPermissionSettings(activity, permissionName);
            }

        }, permission);
    }

    /**
     * 保存权限状态
     *
     * @param status
     */
    public final void savePermissionStatus(String permission, BxPermissionStatus status) {
        // Writes status.getName() under the cache key the request methods read. For example,
        // saving PermissionFailureWithAskNeverAgain for ACCESS_COARSE_LOCATION makes the next
        // requestLocationPermission show the dialog instead of the system prompt. A permission
        // matching none of the three is ignored, and status is dereferenced only when one matches.
        if (TextUtils.equals(permission, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            PermissionCache.savePermission("zx_permsssion_location", status.getName());
        }
        if (TextUtils.equals(permission, Manifest.permission.READ_PHONE_STATE)) {
            PermissionCache.savePermission("zx_permsssion_readphonestate", status.getName());
        }
        if (TextUtils.equals(permission, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            PermissionCache.savePermission("zx_permsssion_writestorage", status.getName());
        }
    }


}
