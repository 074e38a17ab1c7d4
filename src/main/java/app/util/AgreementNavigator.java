package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.common_res.config.AppConfigMgr;
import com.jess.arms.integration.AppManager;
import com.obnolor.shida.main.constants.BxGlobalConstant;

import app.constants.RouterPaths;

/**
 * Where the app leads the user outside the page at hand: the agreement web pages, the system
 * settings, the hot-start splash and leaving the app.
 */
public final class AgreementNavigator {
    /** The request code whose cancel result BxAbsBaseActivity answers by starting over. */
    public static final int REQUEST_APP_SETTINGS = 200;
    public static final String WEB_PAGE_PATH = "/webPage/webpagenew/webpageactivity";
    /** Extra naming the page the user came back to; the hot splash returns to it unless it is the main screen. */
    public static final String EXTRA_ACTIVITY = "activity";

    private AgreementNavigator() {
    }

    /**
     * Back from the background: the hot-start splash, the classic one or the master page by the same
     * switch the launcher uses.
     */
    public static void navigate(Activity activity) {
        if (activity == null) {
            return;
        }
        String path = AppConfigMgr.getSwitchStartClassic()
                ? RouterPaths.ActivityPaths.FLASH_HOT : RouterPaths.ActivityPaths.MASTER_HOT;
        ARouter.getInstance().build(path)
                .withString(EXTRA_ACTIVITY, activity.getClass().getSimpleName())
                .navigation(activity);
    }

    /** The web page screen for the url. */
    public static void openWebPage(Context context, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", "");
        ARouter.getInstance().build(WEB_PAGE_PATH).with(bundle).navigation(context);
    }

    /** 用户协议 */
    public static void openProtocol(Activity activity) {
        openWebPage(activity, BxGlobalConstant.PRIVACY_USER_H5);
    }

    /** 隐私政策 */
    public static void openPolicy(Activity activity) {
        openWebPage(activity, BxGlobalConstant.PRIVACY_NEW_PROTOCOL_H5);
    }

    /** The app's page in the system settings; the result comes back with request code 200. */
    public static void openAppSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + activity.getPackageName()));
        activity.startActivityForResult(intent, REQUEST_APP_SETTINGS);
    }

    /** The app's page in the system settings, from any context. */
    public static void openSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + context.getPackageName()));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** The system location (GPS) settings. */
    public static void openGpsSettings(Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    /** Closes every open page of the app, this one last. */
    public static void exitApp(Activity activity) {
        AppManager.getAppManager().killAll();
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }
}
