package com.module.weathernews.listener;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * What a news page tells the layout around it about its list: how far the first row is pushed up,
 * scroll state changes and the outcome of a refresh.
 */
public interface BxOnNewsScrollListener {

    /**
     * @param top         the first row's top, between -shieldHeight and 0
     * @param shieldHeight how far the header can be pushed
     */
    void onScroll(int top, int shieldHeight);

    void onScrolled(float distance);

    void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState);

    /** @param success whether the refresh brought data */
    void onRefresh(boolean success);
}
