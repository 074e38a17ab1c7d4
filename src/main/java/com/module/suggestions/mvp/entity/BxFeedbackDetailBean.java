/*
 * Carries one message in a feedback conversation: its text, creation time, comma-separated image
 * URLs and a sender type that BxFeedbackDetailHolder uses to pick the admin or user layout.
 */
package com.module.suggestions.mvp.entity;

import com.comm.common_res.entity.CommItemBean;

public class BxFeedbackDetailBean extends CommItemBean {

    public static final int TYPE_USER = 0;
    public static final int TYPE_ADMIN = 1;

    private String content;
    private String createTime;
    private String imgUrl;
    /**
     * Only TYPE_ADMIN gets the admin layout in the holder; any other value is shown as a user
     * message.
     */
    private int type;

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getType() {
        return type;
    }

    @Override
    public int getViewType() {
        return 0;
    }
}
