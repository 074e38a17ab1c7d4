/*
 * Keeps one process-wide flag telling whether a video is being downloaded, reached through the
 * shared instance.
 */
package com.jalriria.osscore.listeners;

/**
 * 全局的“视频正在下载”状态。
 */
public class OsVideoDownloadListener {

    public static final OsVideoDownloadListener instance = new OsVideoDownloadListener();

    /**
     * volatile makes each write visible to reads on other threads.
     */
    private volatile boolean downloading;

    public static OsVideoDownloadListener getInstance() {
        return instance;
    }

    public boolean isDownloading() {
        return downloading;
    }

    public void setDownloading(boolean downloading) {
        this.downloading = downloading;
    }
}
