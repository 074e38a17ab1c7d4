/*
 * Static checks on the scroll position of an AppBarLayout or a RecyclerView.
 */
package app.ui.widget;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * @description: RecyclerView类工具
 */
public class ScrollUtils {

    /**
     * 判断数值是否非负
     */
    public static boolean isNonNegative(int number) {
        return number >= 0;
    }

    /**
     * 判断头部广告是否完全覆盖
     */
    public static boolean isAppBarCollapsed(AppBarLayout layout, int verticalOffset) {
        // Collapsed when the offset's magnitude equals the full range, e.g. range 300 and offset
        // -300.
        return layout.getTotalScrollRange() == Math.abs(verticalOffset);
    }

    /***
     *  判断 RecyclerView 是否在底部的辅助方法
     */
    public static boolean isAtBottom(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return false;
        }
        // At bottom once extent plus offset reaches the range, e.g. 800 + 1200 ≥ 2000; a null view
        // counts as not at bottom.
        return (recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset()) >= recyclerView.computeVerticalScrollRange();
    }

    /**
     * 判断 RecyclerView 是否在顶部的辅助方法
     */
    public static boolean isAtTop(RecyclerView recyclerView) {
        return recyclerView.computeVerticalScrollOffset() <= 0;
    }
}
