package refresh.callback;

import androidx.annotation.NonNull;

import vd.f_2;

/**
 * 功能：上拉加载监听器
 */
public interface LoadMoreListener {

    /**
     * Called with the f_2 layout that triggered the load, which is never null.
     */
    void onLoadMore( @NonNull f_2 layout);

}
