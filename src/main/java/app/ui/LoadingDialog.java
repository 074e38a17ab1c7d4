/*
 * Themed loading dialog with a message line. messageView is assigned only in onCreate, which
 * Dialog runs when the dialog is first shown or created, so the message setters need that to have
 * happened.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.obnolor.shida.R;

public class LoadingDialog extends Dialog {

    public static final int DEFAULT_THEME = R.style.DialogTheme;

    public TextView messageView;
    public Context context;

    public LoadingDialog(Context context) {
        this(context, DEFAULT_THEME);
    }

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    /**
     * Dismisses only while showing, so calling it on a hidden dialog does nothing.
     */
    public void dismissIfShowing() {
        if (isShowing()) {
            dismiss();
        }
    }

    public void setMessageRes(int resource) {
        messageView.setText(resource);
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bx_dialog_loading);
        messageView = (TextView) findViewById(R.id.text_message);
    }
}
