/*
 * A richer download callback that can still be passed wherever an OsFileDownloadListener is
 * expected. Its default methods translate the three base events into the callback's own methods.
 */
package com.jalriria.component.osstool;

import com.jalriria.osscore.listeners.OsFileDownloadListener;

/**
 * 一个文件的下载过程（连接、进度、完成、失败…）。作为 OsFileDownloadListener 使用时，
 * 成功转为 onCompleted，失败转为 onFailed(url, message)，进度转为 onProgress(总字节, 已下载字节, 百分比, 0)。
 */
public interface FileDownloadCallback extends OsFileDownloadListener {

    void onConnected();

    void onFailed(String url, String message);

    void onProgress(long totalBytes, long downloadedBytes, int progress, int speed);

    void onCompleted(String path);

    void onCanceled(String path);

    void onPaused(String message, int percent);

    void onConverted(String source, String target);

    @Override
    default void onSuccess(String filePath) {
        onCompleted(filePath);
    }

    @Override
    default void onFailed() {
        // The url is reported as null because the base event carries none.
        onFailed(null, "download failed");
    }

    @Override
    default void onProgress(int progress, long totalSize) {
        // Downloaded bytes are estimated from the percentage. For example, a total of 2,000,000 at
        // 45% gives 900,000. Multiplying before dividing keeps integer division from losing small
        // percentages. The speed is always 0.
        onProgress(totalSize, totalSize * progress / 100, progress, 0);
    }
}
