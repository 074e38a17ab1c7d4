package com.obnolor.shida.main.modules.helper;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import com.obnolor.shida.main.app.BxApplicationHelper;
import com.obnolor.shida.main.app.BxMainApp;
import com.obnolor.shida.main.constants.BxGlobalConstant;
import com.obnolor.shida.main.helper.RegularPermissionHelper;
import com.zalrilor.libary.utils.TsMmkvUtils;

import java.util.List;

import permission.PermissionConfirmListener;

/**
 * 隐私协议：首次启动时弹出，同意后记录并完成应用初始化
 */
public class BxXtProtocolHelper {

    private BxXtProtocolHelper() {
    }

    /**
     * True once the user has agreed. BxMainApp reads the same key to decide whether the SDKs start.
     */
    public static boolean isAgreeProtocol() {
        return TsMmkvUtils.getInstance().getBoolean(BxGlobalConstant.USER_CLICK_PROTOCOL, false);
    }

    /**
     * Shows the protocol dialog. Agreeing stores the flag, runs the initialisation that BxMainApp
     * skipped while the flag was unset, then calls back. Disagreeing leads to the detain dialog;
     * choosing "never" there closes the activity.
     */
    public static void showProtocol(final FragmentActivity activity, final ProtocolCallback callback) {
        RegularPermissionHelper.getInstance().showProtocolDialog(activity, new PermissionConfirmListener() {
            @Override
            public void onYesClick() {
                TsMmkvUtils.getInstance().putBoolean(BxGlobalConstant.USER_CLICK_PROTOCOL, true);
                Application application = BxMainApp.sApplication;
                if (application != null) {
                    BxApplicationHelper.getInstance().initAppLog(application, activity);
                    BxApplicationHelper.getInstance().onCreate(application);
                }
                if (callback != null) {
                    callback.onAgreeClick();
                }
            }

            @Override
            public void onNoClick() {
                activity.finish();
            }

            @Override
            public void onPermissionSuccess() {
            }

            @Override
            public void onPermissionFailure(List<String> permissions) {
            }

            @Override
            public void onPermissionFailureWithAskNeverAgain(List<String> permissions) {
            }
        });
    }
}
