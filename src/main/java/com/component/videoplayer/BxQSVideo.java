package com.component.videoplayer;

/**
 * One source of a video: its address, the name of its picture quality and how often it was played.
 */
public class BxQSVideo {
    private final String url;
    private final String resolution;
    private final String playCount;

    public BxQSVideo(String url, String resolution, String playCount) {
        this.url = url;
        this.resolution = resolution;
        this.playCount = playCount;
    }

    public String url() {
        return url;
    }

    public String resolution() {
        return resolution;
    }

    /** e.g. "1.2万次播放", or "" */
    public String playCount() {
        return playCount == null ? "" : playCount;
    }
}
