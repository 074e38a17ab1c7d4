/*
 * Keeps a scroll listener on at most one RecyclerView. When scrolling stops, the horizontal offset
 * is rounded to the nearest multiple of the list width, and if it is off by any amount the list is
 * smooth-scrolled there. That snap ends in another idle state, where the aligned page is recorded
 * and reported only if it differs from the last one. setUpRecyclerView moves the listener from the
 * previous list to the new one and resets the page to 0 without notifying.
 */
package com.obnolor.shida.tq.widget;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Makes a horizontally scrolling list move by whole pages (one list width): when a drag or fling
 * ends, the list settles on the nearest page, and the listener hears of each new page index.
 */
public class BxPagingScrollHelper {

    public interface PageChangeListener {
        void onPageIndexChanged(int index);
    }

    private RecyclerView recyclerView;
    private PageChangeListener listener;
    private int pageIndex;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
            if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                return;
            }
            int width = rv.getWidth();
            if (width <= 0) {
                return;
            }
            int offset = rv.computeHorizontalScrollOffset();
            // E.g. width 1000: offset 2600 gives page 3 and scrolls by +400, while offset 2400
            // gives page 2 and scrolls by -400.
            int page = Math.round(offset / (float) width);
            int target = page * width;
            if (target != offset) {
                rv.smoothScrollBy(target - offset, 0);
                return;
            }
            if (page != pageIndex) {
                pageIndex = page;
                if (listener != null) {
                    listener.onPageIndexChanged(page);
                }
            }
        }
    };

    public void setUpRecyclerView(RecyclerView recyclerView) {
        if (this.recyclerView != null) {
            this.recyclerView.removeOnScrollListener(scrollListener);
        }
        this.recyclerView = recyclerView;
        pageIndex = 0;
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(scrollListener);
        }
    }

    public void setOnPageChangeListener(PageChangeListener listener) {
        this.listener = listener;
    }

    public int getPageIndex() {
        return pageIndex;
    }
}
