/*
 * Holds one help-center question in public fields; BxCommonQuestionHolder reads only the icon URL,
 * the title and the question URL, which it opens as a web page when the row is tapped.
 */
package com.module.suggestions.mvp.entity;

import com.comm.common_res.entity.CommItemBean;

public class BxHelperQuestionBean extends CommItemBean {


    public int id;
    public int appId;
    public int deviceType;
    public String questionTitle;
    public String questionUrl;
    public String iconUrl;
    public int sort;
    public int status;
    public String createUser;
    public long createTime;
    public String modifyUser;
    public long modifyTime;

    public String getIconUrl() {
        return iconUrl;
    }

    public String getQuestionTitle() {
        return questionTitle;
    }

    public String getQuestionUrl() {
        return questionUrl;
    }

    @Override
    public int getViewType() {
        return 0;
    }
}
