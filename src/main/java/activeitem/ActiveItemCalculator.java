/*
 * Tracks one active row of a RecyclerView through a LayoutManagerScrollHelper, with activePosition
 * as the only state. The constructor attaches a scroll listener. While the list moves, the
 * listener reports the current candidate to the ActiveItemListener. When the list goes idle, it
 * commits that candidate through select. select and reset are the only writers of activePosition.
 * reset clears it first, so no deactivate call is made for a row that may no longer exist.
 */
package activeitem;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps one row of a list active: the most visible row when scrolling stops, or the row selected.
 * The listener hears the row leaving (deactivate) before the new one becomes active.
 */
public class ActiveItemCalculator {
    private final LayoutManagerScrollHelper helper;
    private final ActiveItemListener listener;
    /**
     * Stays NO_POSITION until the first successful select.
     */
    private int activePosition = RecyclerView.NO_POSITION;

    public ActiveItemCalculator(LayoutManagerScrollHelper helper, ActiveItemListener listener) {
        this.helper = helper;
        this.listener = listener;
        RecyclerView recyclerView = helper.getRecyclerView();
        // Without a RecyclerView no listener is attached, so the active row changes only through
        // explicit select or reset calls.
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        int position = mostVisiblePosition();
                        // Skipping the current row stops a small scroll that settles on the same
                        // row from firing activeOnScrolled again.
                        if (position != RecyclerView.NO_POSITION && position != activePosition) {
                            select(position);
                        }
                    }
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    // Limits reports to real scrolling, so onScrolled calls that arrive while the
                    // list is idle report nothing; activePosition is never changed here.
                    if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                        int position = mostVisiblePosition();
                        if (position != RecyclerView.NO_POSITION) {
                            listener.activeOnScrolling(helper.getViewByPosition(position), position);
                        }
                    }
                }
            });
        }
    }

    public int getActivePosition() {
        return activePosition;
    }

    /** Makes the row active, after the active one (if another) is deactivated. */
    public void select(int position) {
        // Out-of-range positions, including NO_POSITION (-1), are ignored and the active row stays
        // as it was.
        if (position < 0 || position >= helper.getItemCount()) {
            return;
        }
        // Selecting the already active row repeats activeOnScrolled without a deactivate.
        if (activePosition != RecyclerView.NO_POSITION && activePosition != position) {
            listener.deactivate(helper.getViewByPosition(activePosition), activePosition);
        }
        // Assigned before the listener call, so the listener sees the new value through
        // getActivePosition.
        activePosition = position;
        listener.activeOnScrolled(helper.getViewByPosition(position), position);
    }

    /** Forgets the active row (the list's data changed) and activates the most visible one. */
    public void reset() {
        activePosition = RecyclerView.NO_POSITION;
        int position = mostVisiblePosition();
        // Nothing laid out yet but items exist: fall back to row 0, e.g. with 5 items and no
        // visible row, select(0).
        if (position == RecyclerView.NO_POSITION && helper.getItemCount() > 0) {
            position = 0;
        }
        if (position != RecyclerView.NO_POSITION) {
            select(position);
        }
    }

    /**
     * Scans first..last and keeps the highest visible percent; the strict > gives ties to the
     * earlier row, e.g. rows 3, 4, 5 at 40, 100, 100 give 4, and bestPercent starting at -1 lets
     * the first row win even at 0%.
     */
    private int mostVisiblePosition() {
        int first = helper.getFirstVisiblePosition();
        int last = helper.getLastVisiblePosition();
        // Nothing is laid out, so there is no candidate.
        if (first == RecyclerView.NO_POSITION) {
            return RecyclerView.NO_POSITION;
        }
        int best = first;
        int bestPercent = -1;
        for (int i = first; i <= last; i++) {
            View view = helper.getViewByPosition(i);
            int percent = helper.getVisiblePercent(view);
            if (percent > bestPercent) {
                best = i;
                bestPercent = percent;
            }
        }
        return best;
    }
}
