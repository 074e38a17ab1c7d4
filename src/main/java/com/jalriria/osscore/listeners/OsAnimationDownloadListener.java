/*
 * Keeps one process-wide flag telling whether the background animation package is being
 * downloaded; it is read and set through the single instance.
 */
package com.jalriria.osscore.listeners;

/**
 * 全局的“背景动画包正在下载”状态。
 */
public class OsAnimationDownloadListener {

    private static final OsAnimationDownloadListener instance = new OsAnimationDownloadListener();

    /**
     * volatile makes each write visible to reads on other threads.
     */
    private volatile boolean downloadState;

    public static OsAnimationDownloadListener getInstance() {
        return instance;
    }

    public boolean isDownloadState() {
        return downloadState;
    }

    public void setDownloadState(boolean downloadState) {
        this.downloadState = downloadState;
    }
}
