/*
 * Builds a task for a URL and a target folder and exposes it through a small API. initTask rejects
 * an empty URL, picks a cache directory when no folder is given, derives a file name when none is
 * given, and builds the task once from the constructor. startDownload registers an adapter that
 * turns the task callbacks into TsDownLoadListener calls: start, progress with a total length
 * stored by an earlier callback, and end with a success flag. isCompleted, isRunning and
 * getFilePath all query that same task.
 */
package com.zalrilor.libary.download;

import android.content.Context;
import android.text.TextUtils;

import ha.e_2;

import java.io.File;
import java.util.List;
import java.util.Map;

import u9.g_2;
import u9.l_2;
import u9.m_2;

import y9.c_2;

public class DownloadTask {
    /**
     * Assigned in initTask; isCompleted, startDownload and isRunning throw a RuntimeException
     * while it is null.
     */
    public g_2 task;
    /**
     * Stored from the constructor, but startDownload reports to the listener passed into it, not
     * to this field.
     */
    public TsDownLoadListener listener;

    public DownloadTask(Context context, String url, String targetFolder, String filename, boolean isResumable, TsDownLoadListener listener) {
        initTask(context, url, targetFolder, filename, isResumable, listener);
    }

    /**
     * getExternalCacheDir returns null when shared storage is unavailable, and the internal cache
     * directory is used in that case.
     */
    public static File getDownloadDir(Context context) {
        File files = context.getExternalCacheDir();
        if (files != null) {
            return  files;
        }
        return context.getCacheDir();
    }

    /**
     * Only the url and context are required; a null savePath or fileName and the false isResumable
     * default are resolved inside initTask.
     */
    public static class Builder {
        public String savePath;
        public boolean isResumable = false;
        public TsDownLoadListener listener;
        public final String url;
        public String fileName;
        public final Context context;

        public Builder(Context context, String url) {
            this. url = url;
            this.context = context;
        }

        public DownloadTask build() {
            return new DownloadTask(context, url, savePath, fileName, isResumable, listener);
        }

        public Builder setFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public Builder setSavePath(String savePath) {
            this.savePath = savePath;
            return this;
        }

        public Builder setListener(TsDownLoadListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setResumable(boolean resumable) {
            isResumable = resumable;
            return this;
        }
    }

    public boolean isCompleted() {
        if (task == null) {
            throw new RuntimeException("task is null");
        }
        return m_2.e(task) == m_2.a_2.COMPLETED;
    }

    /**
     * If the task already reports COMPLETED, the listener gets taskStart and then taskEnd(true)
     * straight away and nothing starts, so callers see the same sequence as after a real run. A
     * null listener is allowed, because every callback checks for it.
     */
    public void startDownload(TsDownLoadListener listener) {
        if (task == null) {
            throw new RuntimeException("task is null");
        }
        if (m_2.e(task) == m_2.a_2.COMPLETED) {
            if (listener != null) {
                listener.taskStart();
                listener.taskEnd(true);
            }
            return;
        }
        task.m(new e_2() {
            @Override
            public void a(g_2 task) {
                if (listener != null) {
                    listener.taskStart();
                }
            }

            @Override
            public void g(g_2 task, int blockIndex, Map<String, List<String>> requestHeaders) {

            }

            @Override
            public void i(g_2 task, int blockIndex, long currentBlockOffset, l_2 blockSpeed) {

            }

            // Filled by the m callback from info.l() and read by l for progress, so progress
            // reports 0 as the total until m has run.
            public long totalLength;
            @Override
            public void m(g_2 task, c_2 info, boolean fromBreakpoint, ia.c_2.b_2 model) {
                totalLength = info.l();
            }

            @Override
            public void n(g_2 task, int blockIndex, y9.a_2 blockInfo, l_2 blockSpeed) {

            }

            @Override
            public void u(g_2 task, int blockIndex, int responseCode, Map<String, List<String>> responseHeaders) {

            }

            @Override
            public void l(g_2 task, long currentOffset, l_2 taskSpeed) {
                if (listener != null) {
                    listener.progress(currentOffset, totalLength);
                }
            }

            // Only a cause equal to z9.a_2.COMPLETED counts as success; a null cause or any other
            // cause reports failure.
            @Override
            public void q(g_2 task, z9.a_2 cause, Exception realCause, l_2 taskSpeed) {
                if (listener != null) {
                    if (cause != null && cause == z9.a_2.COMPLETED) {
                        listener.taskEnd(true);
                    } else {
                        listener.taskEnd(false);
                    }
                }
            }
        });
    }

    public String getFilePath() {
        return task.q().getPath();
    }

    /**
     * An empty url throws a RuntimeException. With no file name, the text after the last "/" is
     * used: "a/b/app.apk" gives "app.apk". A URL ending in "/" gives an empty name, so the current
     * time in milliseconds plus ".apk" is used instead. A URL with no "/" gives lastIndexOf -1, so
     * the whole URL becomes the name.
     */
    public final void initTask(Context context, String url, String targetFolder, String filename, boolean isResumable, TsDownLoadListener listener) {
        this.listener = listener;
        if (TextUtils.isEmpty(url)) {
            throw new RuntimeException("url is null");
        }
        File targetFolderFile = null;
        if (TextUtils.isEmpty(targetFolder)) {
            targetFolderFile = getDownloadDir(context);
        } else {
            targetFolderFile = new File(targetFolder);
        }
        if (TextUtils.isEmpty(filename)) {
            // file name is the last path segment of the url
            filename = url.substring(url.lastIndexOf("/") + 1);
            if (TextUtils.isEmpty(filename)) {
                filename = System.currentTimeMillis() + ".apk";
            }
        }
        // isResumable is the only builder setting that comes from the caller; the URL, folder and
        // file name are the values resolved above.
        task = new g_2.a_2(url, targetFolderFile)
                .e(filename)
                .i(16)
                .j(false)
                .p(isResumable)
                .b();
    }

    public boolean isRunning() {
        if (task == null) {
            throw new RuntimeException("task is null");
        }
        return m_2.i(task);
    }
}
