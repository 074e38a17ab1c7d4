/*
 * Routes permission checks and requests to an OsPermissionServerDelegate that ARouter looks up on
 * every call, through one eagerly created shared instance. With no delegate, checks report false
 * and requests do nothing, so the callback is never invoked. Activity calls pass an empty string
 * as the delegate's second argument; fragment calls have no such argument.
 */
package com.obnolor.shida.tq.helper;

import android.Manifest;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalrilor.permission.callback.OsPermissionListener;
import com.zalrilor.permission.service.OsPermissionServerDelegate;

/**
 * 描述 : 权限管理类
 */
public class PermissionManager {

    public static PermissionManager instance = new PermissionManager();

    public static PermissionManager getInstance() {
        return instance;
    }


    /**
     * Not cached: the methods below call it once for the null check and again for the actual call.
     */
    public OsPermissionServerDelegate getPermissionDelegate() {
        return ARouter.getInstance().navigation(OsPermissionServerDelegate.class);
    }

    public boolean isFragmentGranted(Fragment fragment, String permission) {
        if (getPermissionDelegate() != null) {
            return getPermissionDelegate().isGranted(fragment, permission);
        }
        return false;
    }

    public boolean isActivityGranted(FragmentActivity activity, String permission) {
        if (getPermissionDelegate() != null) {
            return  getPermissionDelegate().isGranted(activity,"", permission);
        }
        return false;
    }



    /**
     * Asks for phone-state and external-storage write permissions together, reported to one
     * callback.
     */
    public void requestDefaultPermissions(FragmentActivity activity,
                                          OsPermissionListener callback) {
        if (getPermissionDelegate() != null) {
            getPermissionDelegate().requestPermission(activity,
                    "",
                    callback,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * The varargs are passed through unchanged, including an empty array.
     */
    public void requestActivityPermissions(FragmentActivity activity, OsPermissionListener callback, String... permissions) {
        if (getPermissionDelegate() != null) {
            getPermissionDelegate().requestPermission(activity,
                    "",
                    callback,
                    permissions);
        }
    }


    public void requestPermissions(Fragment fragment,
                                   OsPermissionListener callback,
                                   String... permissions) {
        if (getPermissionDelegate() != null) {
            getPermissionDelegate().requestPermission(fragment,
                    callback,
                    permissions);
        }
    }




}
