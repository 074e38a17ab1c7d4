/*
 * Holds the context and privacy presenter used by location flows, an RxErrorHandler whose listener
 * only logs, and the dialogs it shows. showLoadingDialog stores the dialog returned by
 * LocationDialogHelper so that dismissLoadingDialog or dismissAllDialogs can close it later.
 * dismissDialog skips null dialogs, so either dismiss call is harmless before anything is shown.
 */
package com.obnolor.shida.main.helper;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;

import privacy.BxPrivacyPresenter;

import com.zalrilor.locationservice.bean.OsLocationCityInfo;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public class LocationPresenter {

    public Context context = null;
    public RxErrorHandler errorHandler = null;
    public BxPrivacyPresenter view = null;
    public ResultCallback callback;
    public Dialog loadingDialog = null;
    /**
     * Both are final and null, so in dismissAllDialogs only loadingDialog can actually be closed.
     */
    public final Dialog errorDialog = null;
    public final Dialog permissionDialog = null;
    public static final String TAG = "dkk";

    public interface LocationListener {

        void onLocationSuccess(OsLocationCityInfo info);

        void onPermissionStatus(String status);

        void onPermissionError(String status);

        void onSelectedCity();
    }

    public final boolean enabled = false;

    public LocationPresenter(Context context, BxPrivacyPresenter view) {
        // Whatever the throwable, the listener ends by writing one warning under TAG.
        this.errorHandler = RxErrorHandler.builder().with(context).responseErrorListener(new ResponseErrorListener() {
            @Override
            public void handleResponseError(Context context, Throwable t) {
                if (!(t instanceof UnknownHostException)) {
                    if (t instanceof SocketTimeoutException) {
                    }
                }
                Log.w(LocationPresenter.TAG, "Error handle");
            }
        }).build();

        this.context = context;
        this.view = view;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    /**
     * 关闭所有对话框
     */
    public void dismissAllDialogs() {

        // Each call goes through dismissDialog, which ignores null entries.
        dismissDialog(loadingDialog);
        dismissDialog(errorDialog);
        dismissDialog(permissionDialog);

    }

    /**
     * 关闭定位加载框
     */
    public void dismissLoadingDialog() {
        dismissDialog(loadingDialog);
    }

    public final void dismissDialog(Dialog dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }


    public interface ResultCallback {
        void onResult(String cp12, String cp7, String msg2);
    }


    public void setCallback(ResultCallback callback) {
        this.callback = callback;
    }

    /**
     * 定位中的菊花等待
     */
    public void showLoadingDialog() {
        // Overwrites loadingDialog with the new dialog; context must be an Activity because of the
        // cast in LocationDialogHelper.
        loadingDialog = LocationDialogHelper.showLocationLoadingDialog(context);
    }


}
