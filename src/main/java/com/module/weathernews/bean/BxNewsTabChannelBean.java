package com.module.weathernews.bean;

import java.io.Serializable;

/**
 * A news channel as the channel list request answers it (/weatapi/information/channel/list).
 */
public class BxNewsTabChannelBean implements Serializable {
    private static final long serialVersionUID = 1L;

    public String channelId;
    public String channelName;
    /** "video" for the video channel, "baidu" for the baidu feed, else an article list */
    public String channelType;
    public int sort;
}
