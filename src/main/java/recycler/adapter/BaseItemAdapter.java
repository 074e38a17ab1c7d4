/*
 * Abstract base that holds a context and an item list. Subclasses report the item count and layout
 * id and fill a view holder for each item, while the long-press hook defaults to unhandled and the
 * post-bind hook does nothing.
 */
package recycler.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public abstract class BaseItemAdapter<T, V extends BaseViewHolder> {
    public Context context;
    public List<T> items; // 数据源

    public abstract int getItemCount();

    // 绑定布局 ID
    public abstract int getItemLayoutId();

    // 绑定数据到视图
    public abstract void convert(V viewHolder, T item, int position);

    // 可选：处理长按事件
    public boolean onItemLongClick(V viewHolder, T item, int position) {
        return false; // 默认不处理点击事件
    }

    // 可选：其他生命周期回调
    public void onItemBound(V viewHolder, T item, int position) {}
}
