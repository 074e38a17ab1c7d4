/*
 * Describes one feedback thread for the list screen. BxFeedbackListHolder shows content and
 * modifyTime, picks the status label from status and hasClosed, and passes id to the detail screen
 * on click.
 */
package com.module.suggestions.mvp.entity;

import com.comm.common_res.entity.CommItemBean;
import com.zalrilor.libary.utils.date.TsDateUtils;

import java.io.Serializable;

public class BxFeedbackListBean extends CommItemBean implements Serializable {

    private static final long serialVersionUID = -4818641550699353007L;

    public static final int STATUS_DOING = 0;
    public static final int STATUS_DONE = 1;

    private int id;
    private String createTime;
    private String modifyTime;
    private String content;
    private int parentId;
    private String imgUrl;
    /**
     * Compared only against STATUS_DOING and STATUS_DONE; the list holder treats any value other
     * than STATUS_DOING as handled and then asks hasClosed.
     */
    private int status;

    public int getId() {
        return id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public String getContent() {
        return content;
    }

    public int getParentId() {
        return parentId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getStatus() {
        return status;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }


    @Override
    public int getViewType() {
        return 0;
    }

    /**
     * 已处理且最后修改超过48小时则视为对话已关闭
     */
    public boolean hasClosed() {
        if (status == STATUS_DONE) {
            // modifyTime must match yyyy-MM-dd HH:mm:ss. The threshold 1000*60*60*48 is
            // 172,800,000 ms and fits in an int, so a done thread last modified 49 hours ago
            // returns true and one modified 47 hours ago returns false.
            long time = TsDateUtils.getStringToDate(modifyTime, "yyyy-MM-dd HH:mm:ss");
            return System.currentTimeMillis() - time >= 1000 * 60 * 60 * 48;
        } else {
            return false;
        }
    }
}
