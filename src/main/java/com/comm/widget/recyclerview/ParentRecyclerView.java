package com.comm.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The outer list of a page whose last item holds a ChildRecyclerView. Once this list reaches its
 * end the child list scrolls, and a fling that reaches the end carries on in the child. While the
 * child is scrolled away from its top this list stays put.
 */
public class ParentRecyclerView extends RecyclerView {

    /**
     * Gives the child list now shown at the end of this list.
     */
    public interface EnableListener {
        ChildRecyclerView getCurrentChildRecyclerView();
    }

    private EnableListener enableListener;
    private ChangeListener changeListener;
    private int lastFlingVelocityY = 0;

    public ParentRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public ParentRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ParentRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOverScrollMode(OVER_SCROLL_NEVER);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                dispatchState();
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE) {
                    if (lastFlingVelocityY > 0 && !canScrollVertically(1)) {
                        ChildRecyclerView child = getCurrentChild();
                        if (child != null) {
                            child.fling(0, lastFlingVelocityY);
                        }
                    }
                    lastFlingVelocityY = 0;
                }
            }
        });
    }

    /**
     * A vertical layout manager that stops this list while the child list is scrolled away from
     * its top.
     */
    public void initLayoutManager(Context context) {
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                ChildRecyclerView child = getCurrentChild();
                return child == null || !child.canScrollVertically(-1);
            }
        });
    }

    public void setEnableListener(EnableListener enableListener) {
        this.enableListener = enableListener;
    }

    public void setChangeListener(ChangeListener changeListener) {
        this.changeListener = changeListener;
        dispatchState();
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        boolean handled = super.fling(velocityX, velocityY);
        lastFlingVelocityY = handled ? velocityY : 0;
        return handled;
    }

    /**
     * Back to the top: the child list first, then this one.
     */
    public void reset() {
        ChildRecyclerView child = getCurrentChild();
        if (child != null) {
            child.scrollToPosition(0);
        }
        scrollToPosition(0);
        dispatchState();
    }

    /**
     * Whether the item at the adapter position is on screen now.
     */
    public boolean isVisibleItem(int position) {
        LayoutManager layoutManager = getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return false;
        }
        LinearLayoutManager linear = (LinearLayoutManager) layoutManager;
        int first = linear.findFirstVisibleItemPosition();
        int last = linear.findLastVisibleItemPosition();
        return first != RecyclerView.NO_POSITION && position >= first && position <= last;
    }

    private ChildRecyclerView getCurrentChild() {
        return enableListener == null ? null : enableListener.getCurrentChildRecyclerView();
    }

    private void dispatchState() {
        if (changeListener == null) {
            return;
        }
        if (!canScrollVertically(-1)) {
            changeListener.dispatch(ChangeListener.State.EXPANDED);
        } else if (!canScrollVertically(1)) {
            changeListener.dispatch(ChangeListener.State.COLLAPSED);
        } else {
            changeListener.dispatch(ChangeListener.State.IDLE);
        }
    }
}
