package com.comm.widget.empty;

import android.content.Context;
import android.view.View;

import java.util.Collection;

/**
 * Drives a page's StatusView: wires its retries to a StatusViewListener and switches it between
 * loading, empty, error and hidden. In each switch true shows the state and false hides it; a
 * hidden state leaves the StatusView gone so the page content shows.
 */
public class EmptyStatusManager {

    private static final EmptyStatusManager INSTANCE = new EmptyStatusManager();

    public static EmptyStatusManager getInstance() {
        return INSTANCE;
    }

    private EmptyStatusManager() {
    }

    /**
     * The retry of the empty state calls clickEmptyRetry, that of the error state clickErrorRetry.
     */
    public void bind(Context context, StatusView statusView, StatusViewListener listener) {
        if (statusView == null) {
            return;
        }
        statusView.config(new StatusViewBuilder.Builder()
                .setOnEmptyRetryClickListener(v -> {
                    if (listener != null) {
                        listener.clickEmptyRetry();
                    }
                })
                .setOnErrorRetryClickListener(v -> {
                    if (listener != null) {
                        listener.clickErrorRetry();
                    }
                })
                .build());
    }

    public void bindStatusView(Context context, StatusView statusView, StatusViewListener listener) {
        bind(context, statusView, listener);
    }

    public void init(Context context, StatusView statusView, StatusViewListener listener) {
        bind(context, statusView, listener);
    }

    public void setStatusViewListener(Context context, StatusView statusView, StatusViewListener listener) {
        bind(context, statusView, listener);
    }

    // ---- loading ----

    public void showLoadingView(boolean show, StatusView statusView) {
        if (statusView == null) {
            return;
        }
        if (show) {
            statusView.showLoadingView();
        } else if (statusView.isLoadingShowing()) {
            hide(statusView);
        }
    }

    public void showLoading(boolean show, StatusView statusView) {
        showLoadingView(show, statusView);
    }

    public void showLoadingState(boolean show, StatusView statusView) {
        showLoadingView(show, statusView);
    }

    public void setLoading(boolean show, StatusView statusView) {
        showLoadingView(show, statusView);
    }

    public void setLoadingVisible(boolean show, StatusView statusView) {
        showLoadingView(show, statusView);
    }

    /**
     * A page's first state: true starts it on the loading state.
     */
    public void initStatusView(boolean show, StatusView statusView) {
        showLoadingView(show, statusView);
    }

    // ---- error ----

    public void showErrorView(boolean show, StatusView statusView) {
        if (statusView == null) {
            return;
        }
        if (show) {
            statusView.showErrorView();
        } else if (statusView.isErrorShowing()) {
            hide(statusView);
        }
    }

    public void showError(boolean show, StatusView statusView) {
        showErrorView(show, statusView);
    }

    public void showErrorState(boolean show, StatusView statusView) {
        showErrorView(show, statusView);
    }

    public void setError(boolean show, StatusView statusView) {
        showErrorView(show, statusView);
    }

    public void setErrorVisible(boolean show, StatusView statusView) {
        showErrorView(show, statusView);
    }

    /**
     * No network is shown with the error state.
     */
    public void setNoNetworkVisible(boolean show, StatusView statusView) {
        showErrorView(show, statusView);
    }

    /**
     * true shows the error state; false hides whatever state is showing.
     */
    public void updateStatus(boolean show, StatusView statusView) {
        if (statusView == null) {
            return;
        }
        if (show) {
            statusView.showErrorView();
        } else {
            hide(statusView);
        }
    }

    // ---- empty ----

    public void setEmptyVisible(boolean show, StatusView statusView) {
        if (statusView == null) {
            return;
        }
        if (show) {
            statusView.showEmptyView();
        } else if (statusView.isEmptyShowing()) {
            hide(statusView);
        }
    }

    /**
     * Data arrived: a null or empty list shows the empty state, anything else hides the states.
     * Any other object counts as data.
     */
    public void checkEmpty(Object data, StatusView statusView) {
        if (statusView == null) {
            return;
        }
        if (isEmpty(data)) {
            statusView.showEmptyView();
        } else {
            hide(statusView);
        }
    }

    public void showDataState(Object data, StatusView statusView) {
        checkEmpty(data, statusView);
    }

    public void showDataStatus(Object data, StatusView statusView) {
        checkEmpty(data, statusView);
    }

    public void showListStatus(Object data, StatusView statusView) {
        checkEmpty(data, statusView);
    }

    private static boolean isEmpty(Object data) {
        if (data == null) {
            return true;
        }
        if (data instanceof Collection) {
            return ((Collection<?>) data).isEmpty();
        }
        return false;
    }

    private static void hide(StatusView statusView) {
        statusView.setCurViewGone();
        statusView.setVisibility(View.GONE);
    }
}
