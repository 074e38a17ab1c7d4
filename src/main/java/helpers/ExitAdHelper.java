/*
 * Builds an exit-confirmation dialog from the bx_dialog_exit layout, keeps references to its
 * buttons and ad containers, and routes button taps to an ExitListener. The constructor does all
 * view lookup and click wiring, so the show, dismiss and isShowing methods only act on the dialog
 * created there. showDialog also calls preloadNextAd when the ad container already holds a view. A
 * click on the OK or cancel button notifies the listener and then closes the dialog.
 */
package helpers;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obnolor.shida.R;

import dialog.CenterDialog;

import java.lang.ref.WeakReference;

/**
 * 退出提示弹框
 */
public class ExitAdHelper implements View.OnClickListener {
    public static final String TAG = "ExitAdHelper";
    /**
     * 广告视图的key
     */
    public final String viewTag = "key_exit_ad_view";
    /**
     * 内部Activity弱引用
     */
    public WeakReference<Context> activityRef = null;
    /**
     * 退出弹框
     */
    public final CenterDialog dialogHolder;
    /**
     * 按钮
     */
    public TextView okButton = null;
    /**
     * 按钮
     */
    public TextView cancelButton = null;
    /**
     * Midas广告容器
     */
    public FrameLayout midasContainer = null;
    /**
     * 广告的容器
     */
    public FrameLayout adContainer = null;
    /**
     * 弹窗的内容
     */
    public RelativeLayout contentLayout = null;

    public long delayMillis = 1800;

    public void release() {

    }

    public ExitAdHelper(Activity activity) {
        activityRef = new WeakReference<>(activity);

        // The dialog must exist first because every view below is looked up through it.
        dialogHolder = new CenterDialog(activity, R.layout.bx_dialog_exit);
        this.midasContainer = (FrameLayout) dialogHolder.getView(R.id.fl_midas_container);
        adContainer = (FrameLayout) dialogHolder.getView(R.id.exit_activity_adcontainer);
        midasContainer = (FrameLayout) dialogHolder.getView(R.id.fl_midas_container);

        contentLayout = (RelativeLayout) dialogHolder.getView(R.id.exit_content_rlyt);
        okButton = (TextView) dialogHolder.getView(R.id.exit_activity_ok);
        cancelButton = (TextView) dialogHolder.getView(R.id.exit_activity_cancel);

        // Both buttons share onClick, which tells them apart by view id.
        dialogHolder.setOnClickListener(R.id.exit_activity_ok, this::onClick);
        dialogHolder.setOnClickListener(R.id.exit_activity_cancel, this::onClick);
        dialogHolder.setCancel(true);

        // The dialog is given the activity's window only while the activity is not finishing.
        if (!activity.isFinishing()) {
            dialogHolder.setWindow(activity.getWindow());
        }
    }

    /**
     * 关闭弹框
     */
    public void dismiss() {
        // Dismisses only a dialog that is currently showing, so repeated calls do nothing.
        if (dialogHolder != null) {
            if (dialogHolder.isShowing()) {
                dialogHolder.dismiss();
            }
        }
    }

    public void preloadNextAd() {
        setLoading(true);
    }

    ///////////////////////////////////////////////////////////////////////////
    // 暴露出来的属性
    ///////////////////////////////////////////////////////////////////////////
    public boolean isShowing() {
        return dialogHolder != null && dialogHolder.isShowing();
    }

    public void setListener(ExitListener listener) {
        this.listener = listener;
    }

    /**
     * May stay null; onClick checks it before each callback and still dismisses the dialog.
     */
    public ExitListener listener = null;

    public interface ExitListener {
        void onConfirm();

        void onCancel();
    }

    ///////////////////////////////////////////////////////////////////////////
    // 广告的显示相关
    ///////////////////////////////////////////////////////////////////////////

    public final void showDialog() {
        if (dialogHolder != null) {
            // Skips show() when already visible, so calling this twice does not show it again.
            if (!dialogHolder.isShowing()) {
                dialogHolder.show();
            }
        }

        // Preloading is requested only when the ad container already has at least one child; an
        // empty or missing container skips it.
        if (adContainer != null && adContainer.getChildCount() > 0) {
            Log.w("dkk", "=================== 预加载下一个广告");
            preloadNextAd();
        }
    }

    public final void setLoading(boolean isHidden) {

    }

    /**
     * 显示弹框
     */
    public final void showNextAd() {
        // setLoading(false) runs before the dialog is shown.
        setLoading(false);
        showDialog();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Ids are compared with the buttons found in the constructor. A view with any other id
        // triggers no callback but still reaches the dismiss below.
        if (id == okButton.getId()) {
            if (listener != null) {
                listener.onConfirm();
            }
        } else if (id == cancelButton.getId()) {
            if (listener != null) {
                listener.onCancel();
            }
        }
        // The listener is notified before the dialog closes.
        if (dialogHolder != null) {
            if (dialogHolder.isShowing()) {
                dialogHolder.dismiss();
            }
        }
    }
}
