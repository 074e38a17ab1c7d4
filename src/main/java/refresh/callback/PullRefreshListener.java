package refresh.callback;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 功能：下拉刷新监听器
 */
public interface PullRefreshListener extends OnRefreshListener {

    /**
     * Invoked with the layout whose pull-to-refresh fired, which is never null.
     */
    void onRefresh(@NonNull RefreshLayout layout);

}
