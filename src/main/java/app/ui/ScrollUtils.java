/*
 * Static scroll-position tests for an AppBarLayout and a RecyclerView.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public class ScrollUtils {
    /**
     * AppBarLayout是否处于折叠状态
     */
    public static boolean isCollapsed(AppBarLayout appbar, int verticalOffset) {
        // Math.abs accepts the offset listener's negative values: with a range of 300, an offset
        // of -300 counts as collapsed and -299 does not.
        return appbar.getTotalScrollRange() == Math.abs(verticalOffset);
    }

    /**
     * recyclerView是否滚动到底部
     */
    public static boolean isAtBottom(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return false;
        }
        return recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset() >= recyclerView.computeVerticalScrollRange();
    }

    /**
     * recyclerView是否滚动到顶部
     */
    public static boolean isAtTop(RecyclerView recyclerView) {
        // Unlike isAtBottom, this does not handle a null view.
        return recyclerView.computeVerticalScrollOffset() <= 0;
    }

    public static boolean isNonNegative(int value){
        return 0 <= value;
    }
}
