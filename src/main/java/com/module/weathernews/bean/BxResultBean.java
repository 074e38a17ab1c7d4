package com.module.weathernews.bean;

import com.comm.common_res.entity.CommItemBean;

import java.util.List;

/**
 * A row of a news list that reports when it is seen, clicked or acted on: each list holds the
 * urls to call.
 */
public abstract class BxResultBean extends CommItemBean {
    private List<String> viewMonitorUrls;
    private List<String> clickMonitorUrls;

    public List<String> getViewMonitorUrls() {
        return viewMonitorUrls;
    }

    public void setViewMonitorUrls(List<String> viewMonitorUrls) {
        this.viewMonitorUrls = viewMonitorUrls;
    }

    public List<String> getClickMonitorUrls() {
        return clickMonitorUrls;
    }

    public void setClickMonitorUrls(List<String> clickMonitorUrls) {
        this.clickMonitorUrls = clickMonitorUrls;
    }
}
