package com.module.weathernews.listener;

/**
 * Told when the close button of an ad row is tapped.
 */
public interface BxNewsAdCloseListener {

    /** @param position the row of the ad */
    void adClose(int position);
}
