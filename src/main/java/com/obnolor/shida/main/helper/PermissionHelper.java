/*
 * A single instance forwards permission checks and requests to the OsPermissionServerDelegate
 * service, which is looked up through ARouter on every call. When no service is available, every
 * method either does nothing or returns false. The calls that take an Activity pass an empty
 * string as the service's second argument.
 */
package com.obnolor.shida.main.helper;

import android.Manifest;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalrilor.permission.callback.OsPermissionListener;
import com.zalrilor.permission.service.OsPermissionServerDelegate;

/**
 *
 *  权限辅助类
 */
public class PermissionHelper {

    public static PermissionHelper INSTANCE = new PermissionHelper();

    public static PermissionHelper getInstance() {
        return INSTANCE;
    }

    public OsPermissionServerDelegate getPermissionServer() {

        // A fresh lookup runs each time, so each method below looks the service up twice, once for
        // the null check and once to use it.
        return ARouter.getInstance().navigation(OsPermissionServerDelegate.class);
    }

    /**
     * 判断是否通过
     * @param fragment
     * @param permission
     * @return
     */
    public boolean isFragmentPermissionGranted(Fragment fragment, String permission) {
        if (getPermissionServer() != null) {
            return getPermissionServer().isGranted(fragment, permission);
        } else {
            // A missing service counts as not granted.
            return false;
        }
    }
    
    /**
     * 判断是否通过
     * @param fragment
     * @param permission
     * @return
     */
    public boolean isActivityPermissionGranted(FragmentActivity fragment, String permission) {
        if (getPermissionServer() != null) {
            return getPermissionServer().isGranted(fragment, "", permission);
        } else {
            return false;
        }
    }

    /**
     * 申请电话和存储权限
     * @param fragment
     * @param permissionListener
     */
    public void requestPhoneAndStoragePermissions(FragmentActivity fragment, OsPermissionListener permissionListener) {
        if (getPermissionServer() != null) {
            // Asks for both permissions in one request with a single listener; without a service
            // the listener is never called.
            getPermissionServer().requestPermission(fragment, "", permissionListener,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * 申请权限
     * @param fragment
     * @param permissionListener
     * @param permissions
     */
    public void requestActivityPermissions(FragmentActivity fragment, OsPermissionListener permissionListener, String... permissions) {
        if (getPermissionServer() != null) {
            getPermissionServer().requestPermission(fragment, "", permissionListener, permissions);
        }
    }

    /**
     * 申请权限
     * @param fragment
     * @param permissionListener
     * @param permissions
     */
    public void requestPermissions(Fragment fragment, OsPermissionListener permissionListener, String... permissions) {
        if (getPermissionServer() != null) {
            // The Fragment overload of the service takes no string argument.
            getPermissionServer().requestPermission(fragment, permissionListener, permissions);
        }
    }

}
