package com.jalriria.osscore.listeners;

/**
 * OSS 文件下载过程。实现方只需覆写关心的事件。
 */
public interface OsFileDownloadListener {

    /**
     * @param progress  0..100
     * @param totalSize 本次下载的字节数
     */
    default void onProgress(int progress, long totalSize) {
    }

    /** 下载完成，filePath 为本地文件 */
    default void onSuccess(String filePath) {
    }

    default void onFailed() {
    }
}
