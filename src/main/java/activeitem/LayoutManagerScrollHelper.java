package activeitem;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * What the active-row calculation needs to know of a vertical list: the rows laid out and how much
 * of each is on screen.
 */
public class LayoutManagerScrollHelper {
    private final LinearLayoutManager layoutManager;
    private final RecyclerView recyclerView;

    public LayoutManagerScrollHelper(LinearLayoutManager layoutManager, RecyclerView recyclerView) {
        this.layoutManager = layoutManager;
        this.recyclerView = recyclerView;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public int getFirstVisiblePosition() {
        return layoutManager.findFirstVisibleItemPosition();
    }

    public int getLastVisiblePosition() {
        return layoutManager.findLastVisibleItemPosition();
    }

    public int getItemCount() {
        return layoutManager.getItemCount();
    }

    public View getViewByPosition(int position) {
        return layoutManager.findViewByPosition(position);
    }

    /** The share of the row's height on screen, 0..100. */
    public int getVisiblePercent(View view) {
        if (view == null || view.getHeight() <= 0) {
            return 0;
        }
        Rect rect = new Rect();
        if (!view.getLocalVisibleRect(rect)) {
            return 0;
        }
        return rect.height() * 100 / view.getHeight();
    }
}
