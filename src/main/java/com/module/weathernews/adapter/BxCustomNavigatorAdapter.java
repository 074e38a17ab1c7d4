package com.module.weathernews.adapter;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

/**
 * Tab-strip adapter of a news layout that remembers whether the line under the selected tab is
 * drawn; subclasses read isShowIndicator() when asked for the indicator.
 */
public abstract class BxCustomNavigatorAdapter extends CommonNavigatorAdapter {
    private boolean showIndicator;

    public BxCustomNavigatorAdapter(boolean showIndicator) {
        this.showIndicator = showIndicator;
    }

    public boolean isShowIndicator() {
        return showIndicator;
    }

    /** Takes effect on the next notifyDataSetChanged. */
    public void setShowIndicator(boolean showIndicator) {
        this.showIndicator = showIndicator;
    }
}
