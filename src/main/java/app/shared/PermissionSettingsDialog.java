/*
 * Builds a centred dialog that tells the user a permission is needed and offers to open this app's
 * system settings page. The constructor stores the context and permission type and builds the
 * views at once, so show works right after construction. The tip text is chosen by the permission
 * type.
 */
package app.shared;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.obnolor.shida.R;

/**
 * 应用跳转系统权限对话框
 */
public class PermissionSettingsDialog {

    /**
     * 上下文
     */
    public final Context context;
    /**
     * Expected to be one of the three constants below. Any other value keeps the layout's own tip
     * text, and null throws in the switch.
     */
    public final String permissionType;

    public Dialog dialog;

    public TextView tipsText, cancelView, gotoView;

    public static final String STORAGE_PERMISSION = "STORAGE";
    public static final String CAMERA_PERMISSION = "CAMERA";
    public static final String LOCATION_PERMISSION = "LOCATION";

    /**
     * 构建器
     * @param context 上下文
     * @param permissionType 申请权限的权限类型
     */
    public PermissionSettingsDialog(Context context,String permissionType) {
        this.context = context;
        this.permissionType = permissionType;
        initViews();
    }

    /**
     * 初始化控件
     */
    public final void initViews() {

        // The null check makes repeat calls do nothing, so the listeners are attached only once.
        if (dialog == null) {
            dialog = UiHelper.createCenteredDialog(
                    this.context, R.layout.bx_gotosettins_dialog);

            tipsText = dialog.findViewById(R.id.tv_tips);
            cancelView = dialog.findViewById(R.id.tv_cancel);
            gotoView = dialog.findViewById(R.id.tv_goto);

            updateTipText();

            cancelView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss(); // 取消后关闭对话框
                }
            });

            // The back key and outside taps cannot close it; only the two buttons dismiss it.
            dialog.setCancelable(false);

            gotoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The package: URI opens this app's details screen in system settings. The
                    // dialog closes only after the activity has been started.
                    Uri packageURI = Uri.parse("package:" + context.getPackageName());
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                    context.startActivity(intent);
                    dialog.dismiss(); // 跳转设置后关闭对话框
                }
            });
        }

    }

    /**
     * 更新提示文字：根据申请权限的类型更新
     */
    public final void updateTipText() {

        switch(permissionType) {
            case LOCATION_PERMISSION:
                tipsText.setText(context.getResources().getString(R.string.need_request_location_permissions_two));
                break;
            case STORAGE_PERMISSION:
                tipsText.setText(context.getResources().getString(R.string.need_request_storage_permissions_two));
                break;
            case CAMERA_PERMISSION:
                tipsText.setText(context.getResources().getString(R.string.camera_permission_for_never_hint));
                break;
        }

    }

    /**
     * 展示设置权限对话框
     */
    public void show() {
        dialog.show();
    }

    public Dialog getDialog() {
        return dialog;
    }
}
