/*
 * Holds the load-more state of a list footer and, on convert, hands each child view id to the view
 * holder with a visible flag. Subclasses supply the layout and the three child ids. The status
 * field is the shared state: callers change it through setLoadMoreStatus before the holder is
 * bound again. A load end id of 0 means there is no end view, so calls for that view are skipped
 * and the end state counts as gone.
 */
package app.adapter.loadmore;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseViewHolder;

public abstract class LoadMoreView {
    /**
     * Default loading view
     */
    public static final int STATUS_DEFAULT = 1;
    /**
     * Loading view
     */
    public static final int STATUS_LOADING = 2;
    /**
     * Loading failed view
     */
    public static final int STATUS_FAIL = 3;
    /**
     * Loading end view
     */
    public static final int STATUS_END   = 4;
    /**
     * Starts at STATUS_DEFAULT. Any value other than the four constants makes convert leave the
     * holder untouched, because the switch has no default branch.
     */
    public             int loadMoreStatus = STATUS_DEFAULT;

    /**
     * Only consulted by isLoadEndGone when getLoadEndViewId is nonzero.
     */
    public boolean loadEndMoreGone = false;

    @Deprecated
    public boolean getLoadEndMoreGone() {
        return loadEndMoreGone;
    }

    // without a load end view the end state is always treated as gone
    public final boolean isLoadEndGone() {
        if (getLoadEndViewId() == 0) {
            return true;
        } else {
            return loadEndMoreGone;
        }
    }

    /**
     * load more gone
     *
     * @param gone true if you need gone the load more layout when users load to the last item.
     */
    public final void setLoadEndMoreGone(boolean gone) {
        loadEndMoreGone = gone;
    }

    @LayoutRes
    public abstract int getLayoutId();

    @IdRes
    public abstract int getLoadingViewId();

    @IdRes
    public abstract int getLoadFailViewId();

    @IdRes
    public abstract int getLoadEndViewId();

    /**
     * Each branch flags all three ids, with at most one set to true, so every child gets an
     * explicit flag on each bind whatever state the holder showed before.
     */
    public void convert(BaseViewHolder holder) {
        switch (loadMoreStatus) {
            case STATUS_LOADING:
                setLoadingVisible(holder, true);
                setLoadFailVisible(holder, false);
                setLoadEndVisible(holder, false);
                break;
            case STATUS_FAIL:
                setLoadingVisible(holder, false);
                setLoadFailVisible(holder, true);
                setLoadEndVisible(holder, false);
                break;
            case STATUS_END:
                setLoadingVisible(holder, false);
                setLoadFailVisible(holder, false);
                setLoadEndVisible(holder, true);
                break;
            case STATUS_DEFAULT:
                setLoadingVisible(holder, false);
                setLoadFailVisible(holder, false);
                setLoadEndVisible(holder, false);
                break;
        }
    }

    public int getLoadMoreStatus() {
        return loadMoreStatus;
    }

    public void setLoadMoreStatus(int loadMoreStatus) {
        this.loadMoreStatus = loadMoreStatus;
    }

    public final void setLoadEndVisible(BaseViewHolder holder, boolean visible) {
        int id = getLoadEndViewId();
        // An id of 0 means the subclass has no end view, so nothing is passed to the holder for
        // it.
        if (id != 0) {
            holder.u(id, visible);
        }
    }

    /**
     * Unlike the end view, the fail and loading ids are passed without a zero check, so subclasses
     * must supply real ids for them.
     */
    public final void setLoadFailVisible(BaseViewHolder holder, boolean visible) {
        holder.u(getLoadFailViewId(), visible);
    }

    public final void setLoadingVisible(BaseViewHolder holder, boolean visible) {
        holder.u(getLoadingViewId(), visible);
    }
}
