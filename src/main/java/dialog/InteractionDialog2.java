/*
 * Shows a full-screen dialog that cannot be cancelled and holds a supplied ad view. onCreate sets
 * the layout and then moves the view into its ads container. onStart stretches the window, and
 * show dismisses the dialog at once when no view was given.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.obnolor.shida.R;

public class InteractionDialog2 extends Dialog {
    public static final String TAG = "InteractionDialogFragme";
    public final View adView;
    public FrameLayout adsLayout;

    public InteractionDialog2(@NonNull Activity activity, View adView) {
        super(activity,R.style.MyDialogTheme);
        this.adView = adView;
        this.getWindow().requestFeature(1);
    }

    public final void attachAdView() {
        adsLayout = findViewById(R.id.fl_ads_layout);
        // The container is cleared first, so calling this again still leaves only one copy of the
        // ad view.
        adsLayout.removeAllViews();
        if (adView != null) {
            adsLayout.addView(adView);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.comm_dialog_home_full_interaction);
        setCancelable(false);
        attachAdView();
    }

    @Override
    public void onStart(){
        getWindow().setLayout(-1,-1);
    }

    @Override
    public void show() {
        super.show();
        // The dialog is shown first and then dismissed right away, so a null ad view never leaves
        // an empty dialog on screen.
        if (adView == null) {
            dismiss();
        }
    }
}
