/*
 * Supplies the layout and the three child view ids that LoadMoreView works with, so every
 * load-more state is drawn from one layout that holds a loading view, a failure view and an end
 * view.
 */
package app.adapter.loadmore;

import com.obnolor.shida.R;

public final class DefaultLoadMoreView extends LoadMoreView {
    @Override
    public int getLayoutId() {
        return R.layout.brvah_quick_view_load_more;
    }

    @Override
    public int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    public int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    public int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
