/*
 * Keeps one process-wide flag telling whether today's and tomorrow's speech is being assembled,
 * reached through the shared instance.
 */
package com.jalriria.osscore.listeners;

/**
 * 全局的“今明两天语音正在组装”状态。
 */
public class OsDayDownloadListener {

    public static final OsDayDownloadListener instance = new OsDayDownloadListener();

    /**
     * volatile makes each write visible to reads on other threads.
     */
    private volatile boolean downloading;

    public static OsDayDownloadListener getInstance() {
        return instance;
    }

    public boolean isDownloading() {
        return downloading;
    }

    public void setDownloading(boolean downloading) {
        this.downloading = downloading;
    }
}
