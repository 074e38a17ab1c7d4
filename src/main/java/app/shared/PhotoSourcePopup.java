/*
 * Shows a bottom dialog with two option views (ids fromphoto and takephoto) and a cancel view.
 * show3 builds a new PhotoSourceDialog on each call. Its constructor calls back into createView
 * through createContentView3, which inflates the layout, keeps the views in fields and wires their
 * clicks. Both option handlers pass the tapped view's label text to listener.onTextSelected and
 * then dismiss, so callers tell the choices apart by that text. Cancel only dismisses.
 */
package app.shared;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obnolor.shida.R;

/**
 * 选择照片来源（相册 / 拍照）的底部弹窗
 */

public class PhotoSourcePopup {

    public final Context context;

    /**
     * Assigned in show3 after the dialog is constructed. The click handlers dismiss through this
     * field, so a click only works once show3 has run.
     */
    public PhotoSourceDialog dialog;
    public final PhotoSourceListener listener;
    public FrameLayout shareBlueLayout;

    public interface PhotoSourceListener {
        public void onTextSelected(String text);
        public void onCodeSelected(int code);
    }

    public PhotoSourcePopup(Context context, PhotoSourceListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Bound in createView and null until the first dialog has been built; each new dialog rebinds
     * them.
     */
    public TextView  fromPhotoView;
    public TextView takePhotoView;
    public TextView cancelView;

    /**
     * The layout is inflated with a null parent, so the root view's layout_ attributes are
     * ignored; the window size set in show3 governs the size instead.
     */
    public final View createView(Context context) {
        final View view = LayoutInflater.from(context).inflate(R.layout.bx_layout_getphoto_dialog, null);
        shareBlueLayout=view.findViewById(R.id.share_blue_layout);
         fromPhotoView = view.findViewById(R.id.fromphoto);
        takePhotoView = view.findViewById(R.id.takephoto);
        cancelView = view.findViewById(R.id.btn_cancel);

        fromPhotoView.setOnClickListener(v -> onFromPhotoClick(v));
        takePhotoView.setOnClickListener(v -> onTakePhotoClick(v));
        cancelView.setOnClickListener(v -> onCancelClick(v));

        return view;
    }

    private void onFromPhotoClick(View v) {
        final TextView tv = (TextView) v;
        listener.onTextSelected(tv.getText().toString());
        dialog.dismiss();
    }
    private void onTakePhotoClick(View v) {
        final TextView tv = (TextView) v;
        listener.onTextSelected(tv.getText().toString());
        dialog.dismiss();
    }
    private void onCancelClick(View v) {
        final TextView tv = (TextView) v;
        dialog.dismiss();
    }

    /**
     * Each call creates a fresh dialog and does not dismiss an earlier one. The window is placed
     * at the bottom and sized to match the parent in both directions, on top of the DialogTheme
     * style set in the constructor.
     */
    public void show3() {
        dialog = new PhotoSourceDialog(context);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.show();

    }

    /**
     * This is an inner, non-static class so that it can reach the outer popup through
     * PhotoSourcePopup.this when it builds its content.
     */
    public class PhotoSourceDialog extends Dialog {

        public PhotoSourceDialog(@NonNull Context context) {
            super(context, R.style.DialogTheme);
            final View contentView = PhotoSourcePopup.createContentView3(PhotoSourcePopup.this, context);
            setContentView(contentView);
        }

        @Override
        public void show() {
            super.show();
        }

        @Override
        public void dismiss() {
            super.dismiss();

        }
    }

    public static View createContentView3(PhotoSourcePopup popup, Context context) {
        return popup.createView(context);
    }

}
