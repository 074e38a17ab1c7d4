package com.comm.widget.empty;

/**
 * Retry taps on a StatusView's empty and error states.
 */
public interface StatusViewListener {

    void clickEmptyRetry();

    void clickErrorRetry();
}
