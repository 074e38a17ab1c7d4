/*
 * Shows a dialog docked to the bottom of the screen. The constructor inflates a base layout,
 * either blurred or not, places an optional content layout inside its container, and makes taps
 * outside the content dismiss the dialog. The helper setters look up views inside the content
 * layout and do nothing when that layout is absent. show sets full width, bottom gravity, a slide
 * animation and the cancel flag just before the dialog appears.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obnolor.shida.R;

public class BottomDialog extends Dialog {
    private FrameLayout imageBg;
    private final Context mContext;
    private FrameLayout rootView;
    private final View dialogView;
    private View mLayoutContainer;
    /**
     * This value never changes from WRAP_CONTENT and becomes the window height in show.
     */
    private final int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    /**
     * Read only in show, so setCancel must be called before show to take effect.
     */
    public boolean isCancel = true;

    /**
     * @param layoutResID 如果传值0则不添加到容器层
     */
    public BottomDialog(@NonNull Context context, int layoutResID) {
        super(context, R.style.BottomDialogTheme);
        this.mContext = context;
        // This constructor always uses the non-blurred base layout.
        dialogView = LayoutInflater.from(getContext()).inflate(R.layout.xw_dialog_base_bottom_noblur, null);
        initDialog(layoutResID);
    }

    /**
     * @param isBlurLayout 是否设置模糊效果
     */
    public BottomDialog(@NonNull Context context, int layoutResID, boolean isBlurLayout) {
        super(context, R.style.BottomDialogTheme);
        this.mContext = context;
        if (isBlurLayout) {
            dialogView = LayoutInflater.from(getContext()).inflate(R.layout.xw_dialog_base_bottom, null);
        } else {
            dialogView = LayoutInflater.from(getContext()).inflate(R.layout.xw_dialog_base_bottom_noblur, null);
        }
        initDialog(layoutResID);
    }

    public void setWindow(Window window) {

    }

    private void initDialog(int layoutResID) {
        // If the layout or the window is missing, the dialog dismisses itself and never gets a
        // content view.
        if (dialogView == null || getWindow() == null) {
            dismiss();
            return;
        }
        imageBg = dialogView.findViewById(R.id.image_background);
        FrameLayout containerLayout = dialogView.findViewById(R.id.base_dialog_bottom_container);
        // A layoutResID of 0 or below adds no content and leaves mLayoutContainer null, so getView
        // returns null and the setters return early.
        if (layoutResID > 0) {
            mLayoutContainer = LayoutInflater.from(getContext()).inflate(layoutResID, null);
            // The content consumes its own touches, so taps on it do not reach rootView, whose
            // click listener would dismiss the dialog.
            mLayoutContainer.setOnTouchListener((view, event) -> true);
            containerLayout.addView(mLayoutContainer);
        }
        rootView = dialogView.findViewById(R.id.root_view);
        setContentView(dialogView);
        Window window = getWindow();
        if (null != window) {
            // The window starts at the display width; show later replaces this with MATCH_PARENT.
            window.setLayout(window.getWindowManager().getDefaultDisplay().getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // 点击内容以外的区域关闭对话框
        if (rootView != null) {
            rootView.setOnClickListener(view -> {
                dismiss();
            });
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public View getView(int id) {
        if (mLayoutContainer == null) return null;
        return mLayoutContainer.findViewById(id);
    }

    public BottomDialog setCancel(boolean isCancel) {
        this.isCancel = isCancel;
        return this;
    }

    /**
     * The height is in pixels or a LayoutParams constant. It changes only the content view, not
     * the window height set in show.
     */
    public void setDialogContentHeight(int height){
        if(mLayoutContainer != null){
            ViewGroup.LayoutParams loParams = mLayoutContainer.getLayoutParams();
            loParams.height = height;
            mLayoutContainer.setLayoutParams(loParams);
        }
    }

    public interface ViewClickListener {
        void onClick(View v);
    }

    /**
     * A wrong id or a view that is not an ImageView throws, and the exception is swallowed without
     * notice.
     */
    public void setImageResource(int id, int res) {
        if (mLayoutContainer == null) return;
        try {
            ((ImageView) mLayoutContainer.findViewById(id)).setImageResource(res);
        } catch (Exception e) {
        }
    }

    /**
     * This takes CenterDialog's listener type, not the ViewClickListener nested here. A missing id
     * causes a NullPointerException, which is caught and printed.
     */
    public void setOnClickListener(int id, CenterDialog.ViewClickListener listener) {
        if (mLayoutContainer == null) return;
        try {
            mLayoutContainer.findViewById(id).setOnClickListener(view -> {
                if (listener != null) {
                    listener.onClick(view);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setText(int id, String text) {
        if (mLayoutContainer == null) return;
        try {
            ((TextView) mLayoutContainer.findViewById(id)).setText(text);
        } catch (Exception e) {
        }
    }

    @Override
    public void show() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setWindowAnimations(R.style.picker_view_slide_anim);
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = mHeight;
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(lp);
        setCancelable(isCancel);
        super.show();
    }
}
