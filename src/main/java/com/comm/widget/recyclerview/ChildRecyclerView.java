/*
 * Inner list of a nested-scroll page that hands a fling running back toward the top on to its
 * outer ParentRecyclerView once it reaches its own top. fling() records the velocity of each fling
 * this list accepts. When the list comes to rest, the scroll listener checks that velocity and
 * whether anything is left above. If the fling ran upward and the top was reached, it calls the
 * parent's fling with the same velocity, then clears the record.
 */
package com.comm.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The inner list at the end of a ParentRecyclerView. A downward fling that reaches this list's top
 * carries on in the parent.
 */
public class ChildRecyclerView extends RecyclerView {

    /**
     * Velocity of the last fling this list accepted: negative when content runs back toward the
     * top, 0 when no fling is pending.
     */
    private int lastFlingVelocityY = 0;

    public ChildRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public ChildRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChildRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOverScrollMode(OVER_SCROLL_NEVER);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE) {
                    // Only a fling toward the top that ended with nothing left above is passed on.
                    // For example, velocity -3000 ending at the list's top flings the parent with
                    // -3000.
                    if (lastFlingVelocityY < 0 && !canScrollVertically(-1)) {
                        ParentRecyclerView parent = findParentRecyclerView();
                        if (parent != null) {
                            parent.fling(0, lastFlingVelocityY);
                        }
                    }
                    // Cleared on every rest, so a later drag that ends at the top does not replay
                    // an old fling.
                    lastFlingVelocityY = 0;
                }
            }
        });
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        boolean handled = super.fling(velocityX, velocityY);
        lastFlingVelocityY = handled ? velocityY : 0;
        return handled;
    }

    /**
     * The nearest ParentRecyclerView above this list, or null.
     */
    public ParentRecyclerView findParentRecyclerView() {
        // Walks up through any wrappers between this list and the outer list, since the child
        // usually sits inside an item view rather than directly in the parent.
        ViewParent parent = getParent();
        while (parent != null) {
            if (parent instanceof ParentRecyclerView) {
                return (ParentRecyclerView) parent;
            }
            parent = parent.getParent();
        }
        return null;
    }
}
