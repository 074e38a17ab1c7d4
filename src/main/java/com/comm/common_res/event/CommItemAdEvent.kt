package com.comm.common_res.event

class CommItemAdEvent(
    var state: Int
) {

    // Sets the state and returns this event for chaining
    fun withState(state: Int): CommItemAdEvent {
        // Changes this instance in place, so every holder sees the new state.
        this.state = state
        return this
    }
}
