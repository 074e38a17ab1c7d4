package refresh.callback;

import androidx.annotation.NonNull;

import vd.f_2;

/**
 * 功能：下拉刷新监听器
 */
public interface PullRefreshListener {

    /**
     * Invoked with the f_2 layout whose pull-to-refresh fired, which is never null.
     */
    void onRefresh(@NonNull f_2 layout);

}
