/*
 * Keeps one process-wide flag telling whether trend speech is being assembled, reached through the
 * shared instance.
 */
package com.jalriria.osscore.listeners;

/**
 * 全局的“趋势语音正在组装”状态。
 */
public class OsMonthDownloadListener {

    public static final OsMonthDownloadListener instance = new OsMonthDownloadListener();

    /**
     * volatile makes each write visible to reads on other threads.
     */
    private volatile boolean downloading;

    public static OsMonthDownloadListener getInstance() {
        return instance;
    }

    public boolean isDownloading() {
        return downloading;
    }

    public void setDownloading(boolean downloading) {
        this.downloading = downloading;
    }
}
