package com.module.weathernews.bean;

import androidx.lifecycle.Lifecycle;

import java.io.Serializable;

/**
 * What a news page is opened with: its channel, where it is shown and how it behaves. Passed in a
 * fragment's arguments (Serializable); the lifecycle is only used by layouts built in place.
 */
public class BxNewsJumpParamsBean implements Serializable {
    private static final long serialVersionUID = 1L;

    public String channelID;
    public String channelName;
    /** "baidu" for the baidu feed; other values leave the default feed */
    public String source;
    public String currentPageId;
    public String infoType;
    /** the flag the news service knows this page by, e.g. "news_angling_flag" */
    public String currentNewsFlag;
    public boolean isFirstShowRemind = true;
    public boolean isWeatherHot;
    public boolean disableRefresh;
    public transient Lifecycle mLifecycle;
}
