package com.module.weathernews.bean;

import java.util.List;

/**
 * An article as the information list answers it (/weatapi/information/list).
 */
public class BxHotInforItemBean {
    public String id;
    public String title;
    public String content;
    public String channel;
    public String source;
    public String authorName;
    public String url;
    public String imageUrl;
    public List<String> image_urls;
    /** "yyyy-MM-dd HH:mm:ss" */
    public String showTime;
    public long publishTime;
    public int readNum;
    /** seconds, for video articles */
    public int duration;
    /** "video" for a video article, else a picture article */
    public String contentType;
}
