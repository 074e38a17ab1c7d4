/*
 * Runs APK downloads and installs on the IntentService worker thread, handling one intent at a
 * time. startDownload packs a DownloadInfo into an ACTION_DOWNLOAD intent, and onHandleIntent
 * routes it to download. download skips the work if the task is already running and installs at
 * once if the file is already complete. Otherwise it starts the task with a listener that updates
 * a progress notification and installs on success. Any other action installs from EXTRA_PATH, and
 * toasts are posted to the main looper because onHandleIntent runs off it.
 */
package com.obnolor.shida.main.down;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.URLUtil;

import download.ApkInstaller;
import download.DownloadInfo;

import com.zalrilor.libary.download.DownloadNotifier;
import com.zalrilor.libary.download.DownloadTask;
import com.zalrilor.libary.download.TsDownLoadListener;
import com.zalrilor.libary.utils.TsToastUtils;

public class BxDownIntentService extends IntentService {
   public static final String TAG = "DownIntentService";
   public static final String ACTION_DOWNLOAD = "ACTION_DOWNLOAD";
   public static final String ACTION_INSTALL = "ACTION_INSTALL";
   public static final String EXTRA_URL = "EXTRA_URL";
   public static final String EXTRA_PATH = "EXTRA_PATH";
   public static final String EXTRA_FILE_NAME = "EXTRA_FILE_NAME";
   public static final String EXTRA_ICON_URL = "EXTRA_ICON_URL";

   public BxDownIntentService() {
      super(TAG);
   }

   public static void startDownload(DownloadInfo downloadInfo) {
      Intent intent = new Intent(downloadInfo.getContext(), BxDownIntentService.class);
      intent.setAction(ACTION_DOWNLOAD);
      intent.putExtra(EXTRA_URL, downloadInfo.getUrl());
      final String fileName = downloadInfo.getFileName();
      // File name and icon URL are put only when non-empty, so otherwise onHandleIntent reads null
      // for them and download falls back to guessing the name.
      if (!TextUtils.isEmpty(fileName)){
         intent.putExtra(EXTRA_FILE_NAME, fileName);
      }
      final String iconUrl = downloadInfo.getIconUrl();
      if (!TextUtils.isEmpty(iconUrl)){
         intent.putExtra(EXTRA_ICON_URL, iconUrl);
      }
      downloadInfo.getContext().startService(intent);
   }

   public final void installApk(Context context, String path) {
      String filePath = path;
      // A null or empty path returns without logging or installing.
      if (TextUtils.isEmpty(filePath)) {
         return;
      }

      Log.d(TAG, "开始安装。。。");
      //安装
      ApkInstaller.getInstance().install(context, filePath);

   }

   public final void download(String url, String fileName, String iconUrl) {
      if (TextUtils.isEmpty(url)) {
         return;
      }
      if (TextUtils.isEmpty(fileName)) {
         // Guessed from the URL with the APK MIME type; for example, a URL ending in /app.apk
         // gives "app.apk".
         fileName = URLUtil.guessFileName(url, "", ApkInstaller.APK_MIME);
      }
      // Built from the URL and the final file name before any check, so the running and completed
      // checks below apply to exactly that download.
      final DownloadTask task = new DownloadTask.Builder(this, url)
              .setFileName(fileName)
              .build();
      if (task.isRunning()) {
         showToast(this, "正在下载" + fileName);
         return;
      }
      if (task.isCompleted()) {
         installApk(getApplicationContext(), task.getFilePath());
         return;
      }
      showToast(this, fileName + "正在下载中");
      final DownloadNotifier notifier = new DownloadNotifier.Builder(getApplication())
              .setUrl(url)
              .setFileName(fileName)
              .build();
      // One ID is taken per download, and every listener callback below uses it, so progress,
      // completion and failure all go to the same notification.
      final int notificationId = DownloadNotifier.nextId();
      task.startDownload(new TsDownLoadListener() {
         @Override
         public void taskStart() {
            Log.d(TAG, "taskStart");
         }

         @Override
         public void progress(long currentOffset, long totalLength) {
            // Both lengths are narrowed to int and passed total first, then current offset.
            notifier.updateProgress(notificationId, (int) totalLength, (int) currentOffset);
         }

         @Override
         public void taskEnd(boolean success) {
            if (success) {
               notifier.showDownloadComplete(notificationId, task.getFilePath());
               // The install starts from the downloaded file path right after the notification is
               // marked complete.
               installApk(getApplicationContext(), task.getFilePath());
            } else {
               notifier.showDownloadFailed(notificationId, url);
            }
         }
      });
   }

   public final void showToast(Context context, String message) {
      // Posted to the main looper because this method is called from the worker thread and from
      // listener callbacks.
      new Handler(Looper.getMainLooper()).post(new Runnable() {
         @Override
         public void run() {
            TsToastUtils.setToastStrShortCenter(message);
         }
      });
   }

   @Override
   public void onHandleIntent(Intent intent) {
      if (intent == null) {
         return;
      }

      // Any action other than ACTION_DOWNLOAD, including ACTION_INSTALL or none, is treated as an
      // install request that uses EXTRA_PATH.
      if (ACTION_DOWNLOAD.equals(intent.getAction())) {
         download(intent.getStringExtra(EXTRA_URL), intent.getStringExtra(EXTRA_FILE_NAME), intent.getStringExtra(EXTRA_ICON_URL));
      } else {
         String path = intent.getStringExtra(EXTRA_PATH);

         if (!TextUtils.isEmpty(path)) {
            installApk(this, path);
         }
      }
   }
}
