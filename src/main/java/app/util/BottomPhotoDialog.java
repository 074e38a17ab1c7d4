/*
 * Shows a bottom-gravity dialog sized to match its parent, with two photo choices and a cancel
 * button, and reports the chosen button's text to a Listener. show2 builds a PhotoDialog, whose
 * constructor calls back into createContentView to inflate the layout, keep the views and wire the
 * clicks. The dialog field is assigned once that constructor returns and before the dialog is
 * shown, so the click handlers can dismiss it.
 */
package app.util;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obnolor.shida.R;

public class BottomPhotoDialog {


    public final Context context;
    public final Listener listener;

    public FrameLayout shareLayout;

    public TextView fromPhotoView;
    public TextView takePhotoView;
    public TextView cancelView;
    public PhotoDialog dialog;

    public BottomPhotoDialog(Context context, Listener listener) {
        this.context = context;
        this.listener = listener;
    }

    public static View createView(BottomPhotoDialog bottomPhotoDialog, Context context) {
        return bottomPhotoDialog.createContentView(context);
    }

    public final View createContentView(final Context context) {

        View view = LayoutInflater.from(context).inflate(R.layout.bx_layout_getphoto_dialog, null);

        shareLayout = view.findViewById(R.id.share_blue_layout);

        fromPhotoView = view.findViewById(R.id.fromphoto);
        takePhotoView = view.findViewById(R.id.takephoto);

        cancelView = view.findViewById(R.id.btn_cancel);

        fromPhotoView.setOnClickListener(this::onFromPhotoClick);
        takePhotoView.setOnClickListener(this::onTakePhotoClick);
        cancelView.setOnClickListener(this::onCancelClick);
        return view;
    }

    private void onFromPhotoClick(View view) {
        TextView textView=(TextView) view;
        // Passes the button's visible label, not an index, so listeners match on the displayed
        // text.
        listener.onSelected(textView.getText().toString());
        dialog.dismiss();
    }

    private void onTakePhotoClick(View view) {
        TextView textView=(TextView) view;
        listener.onSelected(textView.getText().toString());
       dialog.dismiss();
    }

    /**
     * Cancel dismisses without notifying the listener.
     */
    private void onCancelClick(View view) {
        TextView textView=(TextView) view;
        dialog.dismiss();
    }


    ///showDialog
   public void show2() {

        // A new PhotoDialog and fresh views are built on every call; the field then points at the
        // newest dialog.
        dialog = new PhotoDialog(context);
        Window mWindow = dialog.getWindow();
        mWindow.setGravity(Gravity.BOTTOM);
        mWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);//设置弹层宽度
        dialog.show();
    }

    public class PhotoDialog extends Dialog {
        public PhotoDialog(@NonNull Context context) {
            super(context, R.style.DialogTheme);
            // Views inflated here are stored on the outer BottomPhotoDialog, and their click
            // handlers dismiss through its dialog field.
            setContentView(createView( BottomPhotoDialog.this,context));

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

    /**
     * Receives the label of the tapped choice through onSelected.
     */
    public interface Listener {
        public  void onSelectType(int position);

        public  void onSelected(String type);
    }
}
