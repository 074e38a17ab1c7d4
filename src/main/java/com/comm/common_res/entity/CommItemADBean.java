package com.comm.common_res.entity;

/**
 * An ad slot in a list: the ad position id and which of the ad view types it takes. The ad types
 * stay clear of every content view type used by the adapters.
 */
public class CommItemADBean extends CommItemBean {
    public static final int TYPE_AD_FIRST = 10001;
    public static final int TYPE_AD_SECOND = 10002;
    public static final int TYPE_AD_THIRD = 10003;
    public static final int TYPE_AD_FOURTH = 10004;
    public static final int TYPE_AD_FIFTH = 10005;

    private final String adPosition;
    private final int viewType;

    public CommItemADBean(String adPosition) {
        this(adPosition, TYPE_AD_FIRST);
    }

    public CommItemADBean(String adPosition, int viewType) {
        this.adPosition = adPosition;
        this.viewType = viewType;
    }

    public String getAdPosition() {
        return adPosition;
    }

    @Override
    public int getViewType() {
        return viewType;
    }
}
