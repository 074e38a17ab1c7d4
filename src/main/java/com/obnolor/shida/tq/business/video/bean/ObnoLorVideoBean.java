/*
 * Serializable holder for one weather video: id, cover image and playback URL, duration, subtitle,
 * source name, publish date and time, and counts of likes, views and shares.
 */
package com.obnolor.shida.tq.business.video.bean;

import java.io.Serializable;

/**
 * 天气视频
 */

public class ObnoLorVideoBean implements Serializable {

    /**
     * A fixed serialVersionUID keeps stored or passed instances readable after compatible changes
     * to the class.
     */
    private static final long serialVersionUID = -2998963376961155828L;

    public String videoId;
    public String videoCover;
    public int duration;
    public String subTitle;
    public String videoUrl;

    public String mediaName;
    /**
     * Starts as an empty string rather than null, so unset dates print as empty.
     */
    public String publishDate = "";
    public String publishTime = "";
    public int likeNum;
    public int pageView;
    public int shareNum;
    /**
     * Defaults to true for each newly created instance.
     */
    public boolean isNewData = true;

    @Override
    public String toString() {
        // Prints under the label WeatherVideoBean rather than the class name.
        return "WeatherVideoBean{" +
                "videoId='" + videoId + '\'' +
                ", videoCover='" + videoCover + '\'' +
                ", duration=" + duration +
                ", subTitle='" + subTitle + '\'' +
                ", videoUrl='" + videoUrl + '\'' +
                ", mediaName='" + mediaName + '\'' +
                ", publishDate='" + publishDate + '\'' +
                ", publishTime='" + publishTime + '\'' +
                ", likeNum=" + likeNum +
                ", pageView=" + pageView +
                ", shareNum=" + shareNum +
                ", isNewData=" + isNewData +
                '}';
    }
}
