package com.comm.widget.empty;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.obnolor.shida.R;

/**
 * Holds the loading, empty and error states of a page and shows one at a time. The empty and
 * error layouts carry a retry view (sv_empty_retry) wired to the configured listeners; the loading
 * layout plays its Lottie view (view_lottie) while shown.
 */
public class StatusView extends FrameLayout {

    private View loadingView;
    private View emptyView;
    private View errorView;
    private View currentView;
    private StatusViewBuilder builder;

    public StatusView(@NonNull Context context) {
        this(context, null);
    }

    public StatusView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadingView = addState(R.layout.xw_common_loading_layout);
        emptyView = addState(R.layout.xw_common_empty_layout);
        errorView = addState(R.layout.xw_common_error_layout);
        bindRetry();
    }

    private View addState(@LayoutRes int layoutId) {
        View view = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        view.setVisibility(GONE);
        addView(view);
        return view;
    }

    /**
     * Replaces the empty state's layout; it keeps the retry behaviour.
     */
    public void setEmptyView(@LayoutRes int layoutId) {
        boolean showing = currentView == emptyView;
        removeView(emptyView);
        emptyView = addState(layoutId);
        bindRetry();
        if (showing) {
            switchTo(emptyView);
        }
    }

    /**
     * Replaces the error state's layout; it keeps the retry behaviour.
     */
    public void setErrorView(@LayoutRes int layoutId) {
        boolean showing = currentView == errorView;
        removeView(errorView);
        errorView = addState(layoutId);
        bindRetry();
        if (showing) {
            switchTo(errorView);
        }
    }

    public void config(StatusViewBuilder builder) {
        this.builder = builder;
        bindRetry();
    }

    private void bindRetry() {
        View emptyRetry = emptyView.findViewById(R.id.sv_empty_retry);
        if (emptyRetry != null) {
            emptyRetry.setOnClickListener(v -> {
                if (builder != null && builder.getEmptyRetryClickListener() != null) {
                    builder.getEmptyRetryClickListener().onClick(v);
                }
            });
        }
        View errorRetry = errorView.findViewById(R.id.sv_empty_retry);
        if (errorRetry != null) {
            errorRetry.setOnClickListener(v -> {
                if (builder != null && builder.getErrorRetryClickListener() != null) {
                    builder.getErrorRetryClickListener().onClick(v);
                }
            });
        }
    }

    public void showLoadingView() {
        switchTo(loadingView);
    }

    public void showEmptyView() {
        switchTo(emptyView);
    }

    /**
     * true shows the empty state, false hides it if it is the one showing.
     */
    public void showEmptyView(boolean show) {
        if (show) {
            switchTo(emptyView);
        } else if (currentView == emptyView) {
            setCurViewGone();
        }
    }

    public void showErrorView() {
        switchTo(errorView);
    }

    /**
     * true shows the error state, false hides it if it is the one showing.
     */
    public void showErrorView(boolean show) {
        if (show) {
            switchTo(errorView);
        } else if (currentView == errorView) {
            setCurViewGone();
        }
    }

    /**
     * Hides whichever state is showing; the StatusView itself stays as it is.
     */
    public void setCurViewGone() {
        if (currentView != null) {
            currentView.setVisibility(GONE);
            if (currentView == loadingView) {
                playLoading(false);
            }
            currentView = null;
        }
    }

    /**
     * The state now showing: the loading, empty or error view, or null.
     */
    public View getCurrentView() {
        return currentView;
    }

    public boolean isLoadingShowing() {
        return currentView != null && currentView == loadingView;
    }

    public boolean isEmptyShowing() {
        return currentView != null && currentView == emptyView;
    }

    public boolean isErrorShowing() {
        return currentView != null && currentView == errorView;
    }

    private void switchTo(View target) {
        setVisibility(VISIBLE);
        if (currentView != target) {
            setCurViewGone();
        }
        target.setVisibility(VISIBLE);
        currentView = target;
        if (target == loadingView) {
            playLoading(true);
        }
    }

    private void playLoading(boolean play) {
        View lottie = loadingView.findViewById(R.id.view_lottie);
        if (!(lottie instanceof LottieAnimationView)) {
            return;
        }
        LottieAnimationView view = (LottieAnimationView) lottie;
        if (play) {
            if (view.getComposition() != null && !view.isAnimating()) {
                view.playAnimation();
            }
        } else if (view.isAnimating()) {
            view.pauseAnimation();
        }
    }
}
