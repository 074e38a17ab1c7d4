package refresh.callback;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * 功能：上拉加载监听器
 */
public interface LoadMoreListener extends OnLoadMoreListener {

    /**
     * Called with the layout that triggered the load, which is never null.
     */
    void onLoadMore( @NonNull RefreshLayout layout);

}
