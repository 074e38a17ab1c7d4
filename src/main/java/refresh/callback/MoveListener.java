package refresh.callback;

/**
 * 功能：刷新和加载的组合监听器 (the layout's pull-to-refresh and load-more callbacks together)
 */
public interface MoveListener extends PullRefreshListener, LoadMoreListener {
}
