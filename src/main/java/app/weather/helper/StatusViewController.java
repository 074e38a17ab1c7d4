/*
 * Wraps a StatusView for a screen. The constructor stores the context and view, then at once gives
 * the view a transparent background and retry click handlers. After that, callers switch the view
 * with showErrorView and hideCurrentView. A ViewListener can be attached through setListener and
 * is held in a public field.
 */
package app.weather.helper;

import android.content.Context;
import android.view.View;

import com.obnolor.shida.R;
import com.comm.widget.empty.StatusView;
import com.comm.widget.empty.StatusViewBuilder;
import com.comm.widget.helper.DoubleClickUtils;
import com.comm.widget.helper.LottieHelper;

import app.weather.listener.ViewListener;

public class StatusViewController {
    public Context mContext = null;
    public StatusView mStatusView = null;
    public final LottieHelper mLottieHelper = null;
    public ViewListener mListener = null;

    public StatusViewController(Context context, StatusView statusView) {
        mContext = context;
        mStatusView = statusView;
        // initStatusView runs from the constructor and reads mContext and mStatusView, so both
        // fields must be assigned before this call.
        initStatusView();
    }

    public final void initStatusView() {
        mStatusView.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
        // Both retry handlers are static method references. Each returns at once when
        // DoubleClickUtils reports a fast repeated click.
        StatusViewBuilder viewBuilder = new StatusViewBuilder.Builder()
                .setOnErrorRetryClickListener(StatusViewController::onRetryClick)
                .setOnErrorRetryClickListener(StatusViewController::onRetryDoubleClick)
                .build();
        mStatusView.config(viewBuilder);
    }

    public void setListener(ViewListener mListener) {
        this.mListener = mListener;
    }

    public void showErrorView() {
        mStatusView.showErrorView(true);
    }

    public void hideCurrentView() {
        mStatusView.setCurViewGone();
    }

    public static void onRetryDoubleClick(View view) {
        if (DoubleClickUtils.isFastDoubleClick()) {
            return;
        }
    }

    public static void onRetryClick(View view) {
        if (DoubleClickUtils.isFastDoubleClick()) {
            return;
        }
    }
}
