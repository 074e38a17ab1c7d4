/*
 * Runs downloads and installs on the IntentService worker thread. enqueue packs a
 * DownloadParameter into an ACTION_DOWNLOAD intent, which onHandleIntent routes to download. Any
 * other intent with a non-empty EXTRA_PATH is treated as an install request, which is what the
 * DownloadNotifier completion tap sends. download reports a task that is already running, installs
 * a file that is already complete, and otherwise starts the task with a listener that feeds a
 * DownloadNotifier and installs on success.
 */
package com.zalrilor.libary.download;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.URLUtil;

import com.zalrilor.libary.utils.TsToastUtils;

import params.DownloadParameter;

public class TsDownIntentService extends IntentService {

    public static final String ACTION_DOWNLOAD = "ACTION_DOWNLOAD";
    public static final String ACTION_INSTALL = "ACTION_INSTALL";
    public static final String TAG = "DownIntentService";

    public static final String EXTRA_URL = "EXTRA_URL";
    public static final String EXTRA_PATH = "EXTRA_PATH";
    public static final String EXTRA_FILE_NAME = "EXTRA_FILE_NAME";
    public static final String EXTRA_ICON_URL = "EXTRA_ICON_URL";


    public TsDownIntentService() {
        super("DownIntentService");
    }

    /**
     * The file name and icon URL extras are added only when non-empty, so the service reads them
     * back as null otherwise.
     */
    public static void enqueue(DownloadParameter downloadParameter) {
        final Intent intent = new Intent(downloadParameter.getContext(), TsDownIntentService.class);
        intent.setAction(ACTION_DOWNLOAD);
        intent.putExtra(EXTRA_URL, downloadParameter.getUrl());
        String fileName = downloadParameter.getFileName();
        if (!TextUtils.isEmpty(fileName)) {
            intent.putExtra(EXTRA_FILE_NAME, fileName);
        }
        String iconUrl = downloadParameter.getIconUrl();
        if (!TextUtils.isEmpty(iconUrl)) {
            intent.putExtra(EXTRA_ICON_URL, iconUrl);
        }
        downloadParameter.getContext().startService(intent);
    }

    public final void install(Context context, String downloadPath) {
        if (TextUtils.isEmpty(downloadPath)) {
            return;
        }
        Log.d(TAG, "开始安装。。。");
        TsDownloadUtils.getInstance().installApp(context, downloadPath);
    }

    /**
     * An empty file name is guessed from the URL with the APK MIME type. The task uses the default
     * cache folder and is not resumable. The checks run in order: running, then completed, then a
     * fresh start.
     */
    public final void download(String downloadUrl, String fileName, String iconUrl) {
        if (TextUtils.isEmpty(downloadUrl)) {
            return;
        }
        if (TextUtils.isEmpty(fileName)) {
            fileName = URLUtil.guessFileName(downloadUrl, "", "application/vnd.android.package-archive");
        }
        final DownloadTask task = new DownloadTask.Builder(this, downloadUrl)
                .setFileName(fileName)
                .build();
        if (task.isRunning()) {
            Log.d(TAG, "下载中。。。");
            showToast(this, "正在下载" + fileName);
            return;
        }
        if (task.isCompleted()) {
            Log.d(TAG, "下载完成");
            install(getApplicationContext(), task.getFilePath());
            return;
        }
        showToast(this, fileName + "正在下载中");
        // The notifier gets only the application context and the file name; a retry after failure
        // uses the downloadUrl argument instead.
        DownloadNotifier notifier = new DownloadNotifier.Builder(getApplication())
                .setFileName(fileName)
                .build();
        // One id per download, so progress and completion update the same notice; only a failure
        // moves to another id.
        int notificationId = DownloadNotifier.nextId();
        task.startDownload(new TsDownLoadListener() {
            @Override
            public void progress(long currentOffset, long totalLength) {
                Log.d(TAG, "progress， currentOffset=" + currentOffset + ", totalLength=" + totalLength);
                // The long-to-int casts keep the progress figures exact only for sizes that fit in
                // an int, roughly 2 GiB.
                notifier.updateProgress(notificationId, (int) totalLength, (int) currentOffset);
            }

            @Override
            public void taskStart() {
                Log.d(TAG, "taskStart");
            }

            @Override
            public void taskEnd(boolean success) {
                Log.d(TAG, "taskEnd");
                if (success) {
                    // Installation is started before the completion notification is posted.
                    install(getApplicationContext(), task.getFilePath());
                    notifier.showDownloadComplete(notificationId, task.getFilePath());
                } else {
                    notifier.showDownloadFailed(notificationId, downloadUrl);
                }
            }
        });
    }

    /**
     * Toasts are posted to the main looper because onHandleIntent runs on a worker thread.
     */
    public final void showToast(Context context, final String message) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                TsToastUtils.setToastStrShort(message);
            }
        });
    }

    /**
     * A null intent is ignored, and a non-download intent without a path does nothing.
     */
    @Override
    public void onHandleIntent(Intent intent) {
        if (intent != null) {
            if (ACTION_DOWNLOAD.equals(intent.getAction())) {
                download(intent.getStringExtra(EXTRA_URL), intent.getStringExtra(EXTRA_FILE_NAME), intent.getStringExtra(EXTRA_ICON_URL));
            } else {
                String filePath = intent.getStringExtra(EXTRA_PATH);
                if (!TextUtils.isEmpty(filePath)) {
                    install(this, filePath);
                }
            }
        }
    }

}
