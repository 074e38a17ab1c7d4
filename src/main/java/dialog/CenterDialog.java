/*
 * Shows a dialog centred on a full-screen window. The constructors that take a layout inflate a
 * base centre layout, add an optional content layout to its container and set the result as the
 * content view. The one-argument constructor inflates nothing, so mLayoutContainer stays null and
 * every helper setter returns early. The helper setters swallow lookup and cast errors. isCancel
 * is applied only when show runs.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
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

public class CenterDialog extends Dialog {
    private FrameLayout imageBg;
    private FrameLayout rootView;
    private View dialogView;
    private View mLayoutContainer;
    private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private boolean isBlurLayout = true;
    public boolean isCancel = true;
    public boolean isStandardWidth = true;
    private boolean mIsInsideDim;

    public CenterDialog(@NonNull Context context) {
        super(context, R.style.DialogTheme);
    }

    public CenterDialog(@NonNull Context context,int contentView,boolean mIsInsideDim,boolean isBlurLayout) {
        super(context, R.style.DialogTheme);
        this.isBlurLayout = isBlurLayout;
        this.mIsInsideDim = false;
        // isBlurLayout selects between the blurred and the plain base layout.
        dialogView = LayoutInflater.from(getContext()).inflate(isBlurLayout ? R.layout.xw_dialog_base_center : R.layout.xw_dialog_base_center_noblur, null);
        rootView = dialogView.findViewById(R.id.root_view);

        FrameLayout containerLayout = dialogView.findViewById(R.id.base_dialog_bottom_container);
        // Content is added only for a positive resource id; otherwise the getters and setters do
        // nothing.
        if(contentView > 0){
            mLayoutContainer = LayoutInflater.from(getContext()).inflate(contentView, null);
            mLayoutContainer.setOnTouchListener((view, event) -> true);
            containerLayout.addView(mLayoutContainer);
        }

        setContentView(dialogView);
    }

    public CenterDialog(@NonNull Context context, int contentView) {
        // Passes false for mIsInsideDim, so the blurred base layout is used and imageBg refers to
        // the separate background view.
        this(context, contentView, false);
    }

    public CenterDialog(@NonNull Context context, int contentView, boolean mIsInsideDim) {
        super(context, R.style.DialogTheme);
        this.mIsInsideDim = mIsInsideDim;
        dialogView = LayoutInflater.from(getContext()).inflate(R.layout.xw_dialog_base_center, null);
        // With inside dim, imageBg points at the content container itself rather than at the
        // background view.
        if(mIsInsideDim){
            imageBg = dialogView.findViewById(R.id.base_dialog_bottom_container);
        }else{
            imageBg = dialogView.findViewById(R.id.image_background);
        }
        FrameLayout containerLayout = dialogView.findViewById(R.id.base_dialog_bottom_container);
        // This constructor checks the container for null before adding content; the four-argument
        // constructor does not.
        if(null != containerLayout && contentView > 0){
            mLayoutContainer = LayoutInflater.from(getContext()).inflate(contentView, null);
            mLayoutContainer.setOnTouchListener((view, event) -> true);
            containerLayout.addView(mLayoutContainer);
        }

        setContentView(dialogView);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void setWindow(Window window) {

    }

    public View getDialogView() {
        return dialogView;
    }

    public View getView(int id) {
        if (mLayoutContainer == null) return null;
        return mLayoutContainer.findViewById(id);
    }

    public CenterDialog setCancel(boolean isCancel) {
        this.isCancel = isCancel;
        return this;
    }

    /**
     * The text is parsed as HTML, so markup such as bold tags is rendered, not shown as raw text.
     */
    public void setHtmlText(int id, String text) {
        if (mLayoutContainer == null) return;
        try {
            ((TextView) mLayoutContainer.findViewById(id)).setText(Html.fromHtml(text));
        } catch (Exception e) {
        }
    }

    public void setImageResource(int id, int res) {
        if (mLayoutContainer == null) return;
        try {
            ((ImageView) mLayoutContainer.findViewById(id)).setImageResource(res);
        } catch (Exception e) {
        }
    }

    /**
     * A missing id causes a NullPointerException, which is caught and printed. A null listener is
     * accepted, and clicks then do nothing.
     */
    public void setOnClickListener(int id, ViewClickListener listener) {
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

    public void setShowHeight(int height) {
        mHeight = height;
    }

    public void setStandardWidth(boolean standardWidth) {
        isStandardWidth = standardWidth;
    }

    public interface ViewClickListener {
        void onClick(View v);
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
        // The window always fills the screen with centred gravity, whatever mHeight or
        // isStandardWidth hold.
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        setCancelable(isCancel);
        super.show();
    }
}
