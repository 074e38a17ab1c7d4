package com.comm.widget.recyclerview;

import androidx.annotation.NonNull;

/**
 * Told when a ParentRecyclerView changes between expanded (at its top), collapsed (scrolled to
 * its end, where the child list takes over) and in between.
 */
public abstract class ChangeListener {

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    private State currentState = State.IDLE;

    public State getCurrentState() {
        return currentState;
    }

    /**
     * Called once per change of state; overrides call super so the current state is kept.
     */
    public void onStateChanged(@NonNull State newState) {
        currentState = newState;
    }

    final void dispatch(@NonNull State state) {
        if (state != currentState) {
            onStateChanged(state);
        }
    }
}
