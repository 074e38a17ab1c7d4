/*
 * Wraps a single image URL, fixed in the constructor, as one item of the feedback thumbnail strip.
 */
package com.module.suggestions.mvp.entity;

import com.comm.common_res.entity.CommItemBean;

public class BxImageBean extends CommItemBean {

    private final String url;

    public BxImageBean(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public int getViewType() {
        return 0;
    }
}
