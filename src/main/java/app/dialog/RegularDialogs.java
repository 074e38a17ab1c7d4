/*
 * Builds and shows the app's centred pop-ups (health advice, living index, location prompts,
 * location failure, push and permission prompts) and routes their button taps to caller callbacks
 * plus a click-statistics record. Each show method inflates a layout into a CenterDialog, attaches
 * it to the host window when the context is an Activity, fills in text, wires listeners and shows
 * the dialog before returning it. The public on…Click handlers are the listener bodies: each
 * forwards to a DialogCallback or LocationErrorListener and logs a label paired with a dialog
 * name. requestLocationPermission first checks the coarse-location grant and only falls back to a
 * permission dialog when it is missing.
 */
package app.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.obnolor.shida.R;
import com.obnolor.shida.tq.app.BxMainApp;
import com.obnolor.shida.tq.entitys.BxHealthAdviceBean;
import com.obnolor.shida.tq.helper.PermissionDialogHelper;
import com.obnolor.shida.tq.main.banner.BxLivingEntity;
import com.comm.widget.helper.LottieHelper;
import com.component.statistic.helper.BxXtStatisticHelper;
import com.jalriria.component.regular.OsPermissionHelper;
import com.jalriria.component.regular.listener.OsDialogCallback;

import imageloader.ImageLoaderUtils;

import app.shared.NetworkUtils;

import dialog.CenterDialog;

import java.util.List;

import callback.DialogCallbackDefaults;

import listener.LocationErrorListener;
import listener.DialogCallback;

/**
 * 常用弹窗
 * */
public class RegularDialogs {

    /**
     * 显示健康建议弹窗
     */
    public static Dialog createHealthAdviceDialog(Context context, BxHealthAdviceBean adviceBean){
        // The icon comes from getAirQualityIcon on the bean's type, so a null type throws before
        // the dialog is shown; the OK button only dismisses and reports nothing back to the
        // caller.
        CenterDialog centerDialog = new CenterDialog(context, R.layout.bx_air_quatily_item_dialog);
        if(context instanceof Activity){
            centerDialog.setWindow(((Activity)context).getWindow());
        }
        ImageView iconView = (ImageView) centerDialog.getView(R.id.image_icon);
        iconView.setImageResource(getAirQualityIcon(adviceBean.getType()));
        centerDialog.setText(R.id.dialog_name, adviceBean.getName());
        centerDialog.setText(R.id.dialog_brief, adviceBean.getBrief());
        centerDialog.setText(R.id.dialog_tips, adviceBean.getDetails());
        centerDialog.setOnClickListener(R.id.dialog_ok, v -> centerDialog.dismiss());
        centerDialog.show();
        return centerDialog;
    }

    //获取生活指数显示Dialog
    public static CenterDialog showLivingDialog(Context activity,
                                                BxLivingEntity livingEntity,
                                                String realCityName,
                                                String temperatureTips, boolean isCurrentCity, String resourceId) {
        // Returns the shown dialog so the caller can dismiss it later; the only built-in exit is
        // the OK button, which dismisses it.
        CenterDialog centerDialog = new CenterDialog(activity, R.layout.bx_living_item_dialog);
        if (activity instanceof Activity){
            centerDialog.setWindow(((Activity) activity).getWindow());
        }
        // The name gets a full-width colon appended, so a name of "穿衣" displays as "穿衣：".
        centerDialog.setText(R.id.living_item_dialog_name, livingEntity.name + "：");
        centerDialog.setText(R.id.living_item_dialog_brief, livingEntity.brief);
        centerDialog.setText(R.id.living_item_dialog_tips, livingEntity.details);
        centerDialog.setText(R.id.text_temperature_tips, temperatureTips);

        // The icon is loaded by resourceId into the image view, with the default living-index icon
        // given as the fallback.
        ImageLoaderUtils.loadImage(resourceId,
                (ImageView) centerDialog.getView(R.id.icon_living), R.mipmap.bx_living_index_default_icon);

        // Marquee setup and the location icon are applied to the same view before the city text is
        // set; the text change does not undo the single-line or compound drawable settings.
        marqueeText((TextView) centerDialog.getView(R.id.living_item_dialog_weather));
        setLocationIconDrawable((TextView) centerDialog.getView(R.id.living_item_dialog_weather), isCurrentCity);
        centerDialog.setText(R.id.living_item_dialog_weather, realCityName);
        centerDialog.setStandardWidth(false);
        centerDialog.setOnClickListener(R.id.living_item_dialog_ok, v -> centerDialog.dismiss());
        centerDialog.show();
        return centerDialog;
    }

    public static CenterDialog showCurrentWeatherDialog(Context context, DialogCallback callback) {
        CenterDialog dialog = new CenterDialog(context, R.layout.bx_dialog_current_weather);
        // The tips view is looked up but not changed; the text shown is whatever the layout
        // provides.
        TextView contentTxt = (TextView) dialog.getView(R.id.text_tips);

        if (context instanceof Activity) {
            dialog.setWindow(((Activity) context).getWindow());
        }

        // Listeners are attached only with a non-null callback, because onAutoLocateClick and
        // onLocationAbandonClick call the callback without a null check; with a null callback the
        // yes and no buttons get no listener from this method.
        if (callback != null){
            dialog.setOnClickListener(R.id.yes, v -> onAutoLocateClick(dialog, callback, v));
            dialog.setOnClickListener(R.id.no, v -> onLocationAbandonClick(dialog, callback, v));
        }
        dialog.setCancel(false);
        dialog.show();
        return dialog;
    }

    public static CenterDialog showLocationLoadingDialog(Context context) {
        CenterDialog centerDialog = null;
        // The cast requires the context to be an Activity; any other Context type throws
        // ClassCastException here.
        Activity activity = (Activity) context;
        if (activity != null) {
            centerDialog = new CenterDialog(context, R.layout.bx_dialog_location_loading);
        }
        LottieAnimationView animView = (LottieAnimationView) centerDialog.getView(R.id.lottie_view_location);
        // A repeat count of -1 makes the Lottie animation loop indefinitely, so the loading
        // spinner runs until the caller dismisses the returned dialog.
        animView.setRepeatCount(-1);
        LottieHelper lottieHelper = new LottieHelper(animView);
        // The images folder and the JSON name must match the assets layout: images are read from
        // assets/location and the animation from location.json.
        lottieHelper.setImageAssetsFolder("location");
        lottieHelper.start(context, null,"location.json");
        centerDialog.setStandardWidth(false);
        centerDialog.setCancel(false);
        centerDialog.show();
        return centerDialog;
    }

    public static CenterDialog showLocationErrorDialog(Context context, LocationErrorListener listener) {
        CenterDialog dialog = new CenterDialog(context, R.layout.bx_dialog_location_error);
        if (context instanceof Activity) {
            dialog.setWindow(((Activity) context).getWindow());
        }
        // Network availability is checked once, when the dialog is built: with a network the yes
        // button offers a retry, without one it offers to open settings; the choice is not
        // re-evaluated if connectivity changes while the dialog is open.
        if (NetworkUtils.hasAvailableNetwork(context)) {
            dialog.setText(R.id.text_tips, context.getResources().getString(R.string.location_error_tips));
            dialog.setText(R.id.yes, context.getResources().getString(R.string.location_retry_tips));
            dialog.setOnClickListener(R.id.yes, v -> onRetryClick(dialog, listener, context, v));
        } else {
            dialog.setText(R.id.text_tips, context.getResources().getString(R.string.location_error_network_tips));
            dialog.setText(R.id.yes, context.getResources().getString(R.string.location_opensetting_tips));
            dialog.setOnClickListener(R.id.yes, v -> onOpenSettingClick(dialog, listener, context, v));
        }
        // The no button always dismisses and reports clickCancel to the listener, whichever branch
        // above was taken.
        dialog.setOnClickListener(R.id.no, v -> onKnowClick(dialog, listener, v));
        dialog.show();
        return dialog;
    }

    /**
     * 显示当前定位的弹窗
     */
    public static CenterDialog showCurrentLocationDialog(Activity activity, String city, String secondArea, DialogCallback callback ) {
        // A null activity yields null rather than a dialog, so callers must handle a null return.
        if (activity == null) {
            return null;
        }

        CenterDialog dialog = new CenterDialog(activity, R.layout.bx_dialog_current_location);
        // Empty or null city and area strings are skipped, leaving the layout's own text in place.
        if(!TextUtils.isEmpty(city)){
            dialog.setText(R.id.text_location_city, city);
        }

        if(!TextUtils.isEmpty(secondArea)){
            dialog.setText(R.id.text_location_second_area, secondArea);
        }

        // Both handlers call the callback without a null check, so they are wired only when one is
        // supplied; they also do not dismiss the dialog, since they receive no reference to it.
        if(null != callback){
            dialog.setOnClickListener(R.id.yes, v -> onLocationConfirmClick(callback, v));
            dialog.setOnClickListener(R.id.no, v -> onLocationRetryClick(callback, v));
        }

        // The dialog is bound to the activity window only when the activity's layout contains
        // layout_root and the activity is not finishing; otherwise it is shown without that
        // binding.
        if((null != activity.findViewById(R.id.layout_root)) && !activity.isFinishing()){
            dialog.setWindow(activity.getWindow());
        }
        dialog.show();
        return dialog;
    }

    /**
     * 显示定位权限弹窗
     */
    public static Dialog requestLocationPermission(Context activity, Fragment fragment, String type, DialogCallback callback) {
        // Stays false if isGranted throws, so a failed check is treated as not granted and the
        // method goes on to show a permission dialog.
        boolean granted = false;
        // A supplied fragment takes priority for the grant check; the activity is checked only
        // when the fragment is null and the context is a FragmentActivity. If neither applies, no
        // check is made.
        if (fragment != null) {
            try {
                granted = OsPermissionHelper.Companion.getInstance().isGranted(fragment, Manifest.permission.ACCESS_COARSE_LOCATION);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // When already granted, the callback gets onPermissionSuccess and null is returned
            // with no dialog, so a null return can mean either granted or no dialog shown.
            if (granted) {
                if (null != callback) {
                    callback.onPermissionSuccess();
                }
                return null;
            }
        } else if (activity instanceof FragmentActivity) {
            FragmentActivity fragmentActivity = (FragmentActivity) activity;
            try {
                granted = OsPermissionHelper.Companion.getInstance().isGranted(fragmentActivity, Manifest.permission.ACCESS_COARSE_LOCATION);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (granted) {
                if (null != callback) {
                    callback.onPermissionSuccess();
                }
                return null;
            }
        }

        // The adapter translates permission-dialog events into DialogCallback calls; every forward
        // is null-guarded, while the statistics calls run whether or not a callback exists.
        OsDialogCallback osDialogCallback = new OsDialogCallback() {
            @Override
            public void onNeverClick(View v) {
                if (null != callback) {
                    callback.clickCancel();
                }
                BxXtStatisticHelper.dialogClick("暂时放弃", "开启定位服务");
            }

            @Override
            public void onOkClick(View v) {
                String clickType = "";
                if(null != callback){

                    // For "refuse" only the label is set and no callback method runs; for any
                    // other type the label is fixed and clickSetting receives that type.
                    if("refuse".equals(type)){
                        clickType = activity.getResources().getString(R.string.location_open);

                    }else{
                        clickType = "去设置";
                        callback.clickSetting(type);
                    }
                }
                BxXtStatisticHelper.dialogClick(clickType, "开启定位服务");
            }

            @Override
            public void onPermissionFailure(List<String> permissions) {
                if (null != callback) {
                    callback.onPermissionFailure(permissions);
                }
            }

            @Override
            public void onPermissionFailureWithAskNeverAgain(List<String> permissions) {
                // The denial is recorded under the same key the dialogs below use, before the
                // callback is told, so the permission helper already knows about it when the
                // callback runs.
                PermissionDialogHelper.getInstance().markPermissionDenied("REGULAR_PERMISSION_LOCATION");
                if (null != callback) {
                    callback.onPermissionFailureWithAskNeverAgain(permissions);
                }
            }

            @Override
            public void onPermissionStatus(List<String> permissions) {
                if (null != callback) {
                    // A non-empty permission list counts as success; a null or empty list is
                    // reported as a cancel.
                    if (permissions != null && !permissions.isEmpty()) {
                        callback.onPermissionSuccess();
                    } else {
                        callback.clickCancel();
                    }
                }
            }

            @Override
            public void onPermissionSuccess() {
                if (null != callback) {
                    callback.onPermissionSuccess();
                }
            }

            // Policy, protocol and floating-window events are handed to DialogCallbackDefaults,
            // with this adapter passed in.
            @Override
            public void onPolicyClick() {
                DialogCallbackDefaults.onPolicyClick(this);
            }

            @Override
            public void onProtocalClick() {
                DialogCallbackDefaults.onProtocalClick(this);
            }

            @Override
            public void onSuspendWindowStatus(boolean status) {
                DialogCallbackDefaults.onSuspendWindowStatus(this, status);
            }
        };

        // Only the types "refuse" and "nerver" produce a dialog; any other type, or a context that
        // is not a FragmentActivity where one is needed, ends with null at the bottom.
        if ("refuse".equals(type)) {
            if (fragment != null) {
                // This path casts the context to FragmentActivity without checking, so a fragment
                // must come with a FragmentActivity context.
                return PermissionDialogHelper.getInstance().showPermissionDialogInternal((FragmentActivity) activity,
                        fragment,
                        true,
                        "REGULAR_PERMISSION_LOCATION",
                        activity.getResources().getString(R.string.dialog_permission_location_title),
                        R.mipmap.icon_regular_dialog_location,
                        osDialogCallback);
            }
            else if (activity instanceof FragmentActivity) {
                FragmentActivity fragmentActivity = (FragmentActivity) activity;
                return PermissionDialogHelper.getInstance().showPermissionDialogSimple(fragmentActivity, "REGULAR_PERMISSION_LOCATION", activity.getResources().getString(R.string.dialog_permission_location_title), R.mipmap.icon_regular_dialog_location, osDialogCallback);
            }
        } else if ("nerver".equals(type)) {
            if (activity instanceof FragmentActivity) {
                FragmentActivity fragmentActivity = (FragmentActivity) activity;
                // The "nerver" type ignores the fragment and always needs a FragmentActivity
                // context.
                return PermissionDialogHelper.getInstance().showPermissionDialogDefault(fragmentActivity, "REGULAR_PERMISSION_LOCATION", true, osDialogCallback);
            }
        }
        return null;
    }

    public static CenterDialog showPushPermissionDialog(Context activity, DialogCallback callback) {
        CenterDialog centerDialog = null;
        centerDialog = new CenterDialog(activity, R.layout.bx_dialog_push_permission);
        if (activity instanceof Activity) {
            centerDialog.setWindow(((Activity) activity).getWindow());
        }
        // Without a callback the buttons get no listeners, because onPushAcceptClick and
        // onPushCancelClick dereference it directly.
        if (null != callback) {
            centerDialog.setOnClickListener(R.id.yes, v -> onPushAcceptClick(callback, v));
            centerDialog.setOnClickListener(R.id.no, v -> onPushCancelClick(callback, v));
        }
        centerDialog.setCancel(false);
        centerDialog.show();
        return centerDialog;
    }

    public static CenterDialog showPermissionNeverDialog(Context activity, String title, String content, DialogCallback callback) {
        CenterDialog centerDialog = null;
        // Built with standard width false, and title and content are rendered as HTML, so markup
        // in the strings is interpreted.
        centerDialog = new CenterDialog(activity, R.layout.bx_dialog_permission_never, false);
        if (activity instanceof Activity) {
            centerDialog.setWindow(((Activity) activity).getWindow());
        }
        centerDialog.setCancel(false);
        centerDialog.setHtmlText(R.id.dialog_title, title);
        centerDialog.setHtmlText(R.id.dialog_content, content);
        if (null != callback) {
            centerDialog.setOnClickListener(R.id.yes, v -> onPositiveClick(callback, v));
            centerDialog.setOnClickListener(R.id.no, v -> onCancelClick(callback, v));
        }
        centerDialog.show();
        return centerDialog;
    }

    public static CenterDialog showPermissionFailedDialog(Context activity, String title, String content, String cancel, boolean standardWidth, DialogCallback callback) {
        CenterDialog centerDialog = null;
        // Width follows the caller's flag; the title is used both as the heading and as the dialog
        // name in the click statistics of both buttons.
        centerDialog = new CenterDialog(activity, R.layout.bx_dialog_permission_failed, standardWidth);
        if (activity instanceof Activity) {
            centerDialog.setWindow(((Activity) activity).getWindow());
        }
        centerDialog.setCancel(false);
        centerDialog.setText(R.id.dialog_title, title);
        centerDialog.setHtmlText(R.id.dialog_content, content);
        // The cancel label replaces the no button's text only when it is non-empty; otherwise the
        // layout's default label stays.
        if (!TextUtils.isEmpty(cancel)) {
            centerDialog.setText(R.id.no, cancel);
        }
        if (null != callback) {
            centerDialog.setOnClickListener(R.id.yes, v -> onEnableNowClick(callback, title, v));
            centerDialog.setOnClickListener(R.id.no, v -> onLaterClick(callback, title, v));
        }
        centerDialog.show();
        return centerDialog;
    }

    // 当前定位弹窗点击“确定”
    public static void onLocationConfirmClick(DialogCallback callback, View v) {
        // Confirmation passes an empty string to clickConfirm; this handler and the retry one
        // below never dismiss the dialog.
        callback.clickConfirm("");
        BxXtStatisticHelper.dialogClick("确定", "您当前定位");
    }

    // 当前定位弹窗点击“重新定位”
    public static void onLocationRetryClick(DialogCallback callback, View v) {
        callback.clickCancel();
        BxXtStatisticHelper.dialogClick("重新定位", "您当前定位");
    }

    // 当前天气弹窗点击“自动定位”
    public static void onAutoLocateClick(CenterDialog dialog, DialogCallback callback, View v) {
        // Dismisses before notifying, so the callback runs with the dialog already closed.
        dialog.dismiss();
        callback.clickConfirm("");
        BxXtStatisticHelper.dialogClick("自动定位", "定位专享功能");

    }

    // 当前天气弹窗点击“暂时放弃”
    public static void onLocationAbandonClick(CenterDialog dialog, DialogCallback callback, View v) {
        dialog.dismiss();
        callback.clickCancel();
        BxXtStatisticHelper.dialogClick("暂时放弃", "定位专享功能");
    }

    // 定位失败弹窗点击重试
    public static void onRetryClick(CenterDialog dialog, LocationErrorListener listener, Context activity, View v) {
        dialog.dismiss();
        if (listener != null) {
            listener.clickRetry();
        }
        // The statistics label is read from the same string resource as the button text set in
        // showLocationErrorDialog, so the two stay in step.
        BxXtStatisticHelper.dialogClick(activity.getResources().getString(R.string.location_retry_tips), "定位失败");
    }

    // 定位失败弹窗点击去设置
    public static void onOpenSettingClick(CenterDialog dialog, LocationErrorListener listener, Context activity, View v) {
        // The listener may be null here, unlike the DialogCallback handlers, because
        // showLocationErrorDialog wires this listener without checking it.
        dialog.dismiss();
        if (listener != null) {
            listener.clickOpenSetting();
        }
        BxXtStatisticHelper.dialogClick(activity.getResources().getString(R.string.location_opensetting_tips), "定位失败");
    }

    // 定位失败弹窗点击“知道了”
    public static void onKnowClick(CenterDialog dialog, LocationErrorListener listener, View v) {
        dialog.dismiss();
        if (listener != null) {
            listener.clickCancel();
        }
        BxXtStatisticHelper.dialogClick("知道了", "定位失败");
    }

    // 权限失败弹窗点击“以后再说”
    public static void onLaterClick(DialogCallback callback, String title, View v) {
        callback.clickCancel();
        BxXtStatisticHelper.dialogClick("以后再说", title);
    }

    // 权限失败弹窗点击“立即开启”
    public static void onEnableNowClick(DialogCallback callback, String title, View v) {
        callback.clickConfirm("");
        BxXtStatisticHelper.dialogClick("立即开启", title);
    }

    // 权限永久拒绝弹窗点击确认
    public static void onPositiveClick(DialogCallback callback, View v) {
        // Passes an empty type to clickSetting, unlike requestLocationPermission, which passes the
        // caller's type.
        callback.clickSetting("");
    }

    // 权限永久拒绝弹窗点击取消
    public static void onCancelClick(DialogCallback callback, View v) {
        callback.clickCancel();
    }

    // 推送权限弹窗点击确认
    public static void onPushAcceptClick(DialogCallback callback, View v) {
        callback.clickConfirm("");
    }

    // 推送权限弹窗点击取消
    public static void onPushCancelClick(DialogCallback callback, View v) {
        callback.clickCancel();
    }

    public static void setLocationIconDrawable(TextView textView, boolean isCurrentCity) {
        if (isCurrentCity) {
            // The drawable is loaded through the application context rather than the TextView's
            // own context.
            Drawable img = BxMainApp.getContext().getResources().getDrawable(R.mipmap.bx_title_location_normal);
            // Bounds are required because setCompoundDrawables draws nothing without them; both
            // sides use the minimum width, so the icon is drawn as a square of that width.
            img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumWidth());
            textView.setCompoundDrawables(img, null, null, null);
        } else {
            // Clearing all four drawables removes an icon left over from an earlier call on the
            // same view.
            textView.setCompoundDrawables(null, null, null, null);
        }
    }

    public static void marqueeText(TextView textView) {
        // A marquee only scrolls when the view is single-line and selected, so all of these
        // settings are needed together for long city names to scroll.
        textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        textView.setSingleLine(true);
        textView.setSelected(true);
        textView.setFocusable(true);
        textView.setFocusableInTouchMode(true);
    }

    /**
     * A null name throws NullPointerException from the string switch, so callers must pass a
     * non-null type.
     */
    public static int getAirQualityIcon(String name){
        int res=0;
        switch (name){
            case "ac":
                res= R.mipmap.xw_air_quality_kongtiao;
                break;
            case "air_pollution":
                res= R.mipmap.xw_air_quality_kongqi;
                break;
            case "morning_sport":
                res= R.mipmap.xw_air_quality_chenlian;
                break;
            // Any unrecognised name, for example "uv", falls back to the guomin icon, so the
            // method never returns 0.
            default:
                res= R.mipmap.xw_air_quality_guomin;
                break;
        }
        return res;
    }
}
