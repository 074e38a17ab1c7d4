// Stand-in for BaseRecyclerViewAdapterHelper's MultiTypeDelegate, under the name the project imports (o5.b_2).
package o5;

import android.util.SparseIntArray;

import java.util.List;

/**
 * Maps each item to a view type (getItemType) and each view type to a layout (registerItemType).
 * BaseQuickAdapter asks it for both when it is set as the adapter's multiTypeDelegate.
 */
public abstract class b_2<T> {
    private static final int DEFAULT_VIEW_TYPE = -0xff;
    private final SparseIntArray layouts = new SparseIntArray();

    protected abstract int getItemType(T t);

    public final int getDefItemViewType(List<T> data, int position) {
        T item = data.get(position);
        return item != null ? getItemType(item) : DEFAULT_VIEW_TYPE;
    }

    public final int getLayoutId(int viewType) {
        return layouts.get(viewType, 0);
    }

    public b_2<T> registerItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
        return this;
    }
}
