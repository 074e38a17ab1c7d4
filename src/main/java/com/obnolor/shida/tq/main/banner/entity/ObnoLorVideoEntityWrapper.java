/*
 * Tags one banner entry as either a video or an ad; the type is fixed at construction and tells
 * the adapter which payload field, videoBean or infoStreamAd, to read.
 */
package com.obnolor.shida.tq.main.banner.entity;

import com.obnolor.shida.tq.business.video.bean.ObnoLorVideoBean;

import ad.InfoStreamAdData;

/**
 * <p>
 * 封装广告数据Entity
 */
public class ObnoLorVideoEntityWrapper {

    public static final int TYPE_VIDEO = 0;

    public static final int TYPE_AD = 1;

    private final int type;

    public ObnoLorVideoBean videoBean;

    public InfoStreamAdData infoStreamAd;

    public int getType() {
        return type;
    }

    public ObnoLorVideoEntityWrapper(int type) {
        this.type = type;
    }

}
