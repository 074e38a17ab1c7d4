package com.module.weathernews.bean;

import android.view.View;

import com.comm.common_res.entity.CommItemBean;

/**
 * An ad placed into a news list at a row index. An id of "-1" marks a closed ad: its row is kept
 * but shows nothing. Ads sort by their row index, so pending ads are inserted top down.
 */
public class BxInfoStreamAd extends CommItemBean implements Comparable<BxInfoStreamAd> {
    private final int itemId;
    private final String id;
    private final String channelId;
    private View adView;
    private boolean showBottomLine = true;

    public BxInfoStreamAd(int itemId, String id, String channelId) {
        this.itemId = itemId;
        this.id = id;
        this.channelId = channelId;
    }

    /** The row index the ad belongs at. */
    public int getItemId() {
        return itemId;
    }

    /** The ad position id, or "-1" for a closed ad. */
    public String getId() {
        return id;
    }

    public String getChannelId() {
        return channelId;
    }

    public View getAdView() {
        return adView;
    }

    public void setAdView(View adView) {
        this.adView = adView;
    }

    public boolean isShowBottomLine() {
        return showBottomLine;
    }

    public void setShowBottomLine(boolean showBottomLine) {
        this.showBottomLine = showBottomLine;
    }

    /** Without an ad view the row is the list's empty row (type 0). */
    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public int compareTo(BxInfoStreamAd other) {
        return Integer.compare(itemId, other.itemId);
    }
}
