/*
 * Static helpers that build and drive the location dialogs on CenterDialog. One is a loading
 * dialog with a looping Lottie animation that the user cannot cancel. The other is a failure
 * dialog whose tip text and positive button depend on whether the network is available. Each click
 * handler dismisses the dialog first, then forwards to the optional PermissionClickListener, then
 * logs the click with the button text under the "定位失败" label. enableMarquee stands apart and sets
 * a TextView up to scroll long text.
 */
package com.obnolor.shida.main.helper;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.util.NetworkChecker;

import com.airbnb.lottie.LottieAnimationView;
import com.obnolor.shida.R;
import com.comm.widget.helper.LottieHelper;
import com.component.statistic.helper.BxXtStatisticHelper;

import dialog.CenterDialog;
import permission.PermissionClickListener;

/**
 *
 *  对话框管理类： 将各种对话框操作封装到独立类中
 */
public class LocationDialogHelper {

    /**
     * 点击重试定位
     */
    public static void onRetryClick(CenterDialog dialog, PermissionClickListener clickListener, Context context, View it) {
        // The listener may be null; the dialog is still dismissed and the click still logged.
        dialog.dismiss();
        if (clickListener != null)
            clickListener.clickRetry();

        // Logs the same string resource that the retry button shows, so the statistic label
        // matches the visible text.
        BxXtStatisticHelper.dialogClick(context.getResources().getString(R.string.xt_location_retry_tips), "定位失败");
    }


    /**
     * 点击前往系统设置手动开运行位置权限
     */
    public static void onOpenSettingClick(CenterDialog dialog, PermissionClickListener clickListener, Context context, View it) {
        dialog.dismiss();
        if (clickListener != null)
            clickListener.clickOpenSetting();


        // Logs the same string resource that the settings button shows, so the statistic label
        // matches the visible text.
        BxXtStatisticHelper.dialogClick(context.getResources().getString(R.string.xt_location_opensetting_tips), "定位失败");
    }

    /**
     * 点击取消定位
     */
    public static void onCancelClick(CenterDialog dialog, PermissionClickListener clickListener, View it) {
        dialog.dismiss();

        if (clickListener != null) {
            clickListener.clickCancel();
        }

        // The cancel click is logged with a literal label rather than a string resource.
        BxXtStatisticHelper.dialogClick("知道了", "定位失败");
    }

    //设置TextView文本过长滚动跑马灯效果
    public static void enableMarquee(TextView textView) {
        // 设置TextView的属性以启用跑马灯
        textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        textView.setSingleLine(true); // MARQUEE效果需要单行文本
        textView.setSelected(true); // 对于MARQUEE，通常需要调用setSelected(true)
        // The focus flags go with setSelected so the marquee can start and keep scrolling.
        textView.setFocusable(true);
        textView.setFocusableInTouchMode(true);
    }

    /**
     * 定位中的菊花等待
     */
    public static CenterDialog showLocationLoadingDialog(Context mContext) {

        CenterDialog mIOSDialog=null;

        // The cast requires mContext to be an Activity; any other Context throws
        // ClassCastException here.
        if(((Activity) mContext)!=null){
            mIOSDialog = new CenterDialog(mContext, R.layout.bx_dialog_location_loading);
        }

        LottieAnimationView lottieAnimationView =(LottieAnimationView) mIOSDialog.getView(R.id.lottie_view_location);
        // Loops until the dialog goes away; frames come from the "location" assets folder and the
        // animation from location.json.
        lottieAnimationView.setRepeatCount(ValueAnimator.INFINITE);
        LottieHelper loadHelper=new LottieHelper(lottieAnimationView);
        loadHelper.setImageAssetsFolder("location");
        loadHelper.start(mContext,null,"location.json");

        mIOSDialog.setStandardWidth(false);
        mIOSDialog.setCancel(false);
        mIOSDialog.show();
        // Returned so the caller can dismiss it later; LocationPresenter keeps it as
        // loadingDialog.
        return mIOSDialog;
    }

    /**
     * 定位失败弹窗，弹出重试对话框
     */
    public static CenterDialog showLocationErrorDialog(Context mContext,PermissionClickListener onclick) {
        CenterDialog locationFailedDialog = new CenterDialog(mContext, R.layout.bx_dialog_location_error);
        // Only an Activity supplies a window; any other context leaves the dialog's window as it
        // is.
        if (mContext instanceof Activity) {
            locationFailedDialog.setWindow(((Activity) mContext).getWindow());
        }

        // With network, the tip reports a failed fix and yes retries; without network, the tip
        // points to network settings and yes opens settings.
        if(NetworkChecker.isNetworkAvailable(mContext)){
            locationFailedDialog.setText(R.id.text_tips, mContext.getResources().getString(R.string.xt_location_error_tips));
            locationFailedDialog.setText(R.id.yes, mContext.getResources().getString(R.string.xt_location_retry_tips));
            locationFailedDialog.setOnClickListener(R.id.yes, (view) -> onRetryClick(locationFailedDialog,onclick, mContext,view));
        }else{
            locationFailedDialog.setText(R.id.text_tips, mContext.getResources().getString(R.string.xt_location_error_network_tips));
            locationFailedDialog.setText(R.id.yes, mContext.getResources().getString(R.string.xt_location_opensetting_tips));
            locationFailedDialog.setOnClickListener(R.id.yes, (view) -> onOpenSettingClick(locationFailedDialog,onclick, mContext,view));
        }
        // The cancel button is wired the same way in both branches.
        locationFailedDialog.setOnClickListener(R.id.no, (view) -> onCancelClick(locationFailedDialog,onclick,  view));
        locationFailedDialog.show();
        return locationFailedDialog;
    }

}
