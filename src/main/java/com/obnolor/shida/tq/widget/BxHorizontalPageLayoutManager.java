package com.obnolor.shida.tq.widget;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays items out in horizontal pages of rows x columns cells: each cell is one column wide (the
 * list width divided by columns), and the rows fill a page top to bottom before the next column.
 */
public class BxHorizontalPageLayoutManager extends GridLayoutManager {

    private final int columns;

    public BxHorizontalPageLayoutManager(int rows, int columns) {
        // The context argument is not used by the layout manager.
        super(null, Math.max(1, rows), RecyclerView.HORIZONTAL, false);
        this.columns = Math.max(1, columns);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return cellSize(super.generateDefaultLayoutParams());
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(android.content.Context c, android.util.AttributeSet attrs) {
        return cellSize(super.generateLayoutParams(c, attrs));
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(android.view.ViewGroup.LayoutParams lp) {
        return cellSize(super.generateLayoutParams(lp));
    }

    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        return super.checkLayoutParams(lp) && lp.width == cellWidth();
    }

    private RecyclerView.LayoutParams cellSize(RecyclerView.LayoutParams lp) {
        int width = cellWidth();
        if (width > 0) {
            lp.width = width;
        }
        return lp;
    }

    /** One column of the list's inner width; 0 before the list is measured. */
    public int cellWidth() {
        int space = getWidth() - getPaddingLeft() - getPaddingRight();
        return space <= 0 ? 0 : space / columns;
    }

    public int getColumns() {
        return columns;
    }
}
