/*
 * Shows and updates the notification for one file download. A Builder collects the context, URL
 * and file name, and the constructor sets up the notification manager and a single
 * Notification.Builder. updateProgress, showDownloadComplete and showDownloadFailed all reuse and
 * change that one builder, so any text, progress or intent set by an earlier call carries into
 * later notifications. A tap on the completion notice sends the file path to TsDownIntentService.
 * The failure notice is posted under a fresh id, and tapping it asks the same service to download
 * again.
 */
package com.zalrilor.libary.download;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.obnolor.shida.R;
import com.zalrilor.libary.utils.TsByteUtils;

public class DownloadNotifier {
    /**
     * Shared counter for notification ids and retry request codes. Each nextId call returns the
     * current value and then increments it, so the first call gives 2000 and the second 2001.
     */
    public static int nextNotificationId = 2000;
    public int defaultNotificationId = 2345;
    public static int nextId() {
        return nextNotificationId++;
    }
    public Context context;
    public Notification.Builder builder = null;
    public NotificationManager notificationManager = null;
    public String url, fileName;

    public DownloadNotifier(Builder builder) {
        context = builder.context;
        url = Builder.getUrl(builder);
        fileName = Builder.getFileName(builder);
        initNotification(context);
    }

    /**
     * From API 26 on, a notification must name a channel, so channel "2000" is created and
     * attached before any notify; older versions skip this step. fileName is read only once, for
     * the title; if it was never set, string concatenation makes the title end in the text null.
     */
    public void initNotification(Context context) {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        builder = new Notification.Builder(context);
        String channelId = "2000";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, "下载进度", NotificationManager.IMPORTANCE_LOW);
            channel.setLightColor(context.getColor(R.color.color_FFB000));
            channel.enableLights(false);
            channel.enableVibration(false);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            notificationManager.createNotificationChannel(channel);
            builder.setChannelId(channelId);
        }
        // Ongoing and not auto-cancel, so the progress notice stays until the complete or failed
        // state clears these flags.
        builder.setSmallIcon(R.mipmap.ts_weather_app_logo)
                .setContentTitle("正在下载" + fileName)
                .setPriority(Notification.PRIORITY_MAX)
                .setOngoing(true)
                .setAutoCancel(false);
    }

    public void showNotification(int noticationId) {
        if (builder == null) {
            return;
        }
        if (notificationManager == null) {
            return;
        }
        notificationManager.notify(noticationId, builder.build());
    }

    /**
     * Sizes arrive as ints. The content text shows current/total through TsByteUtils.getPrintSize,
     * and the notice is reposted under the same id so it replaces the previous one.
     */
    public void updateProgress(int noticationId, int total, int current) {
        if (builder == null) {
            return;
        }
        if (notificationManager == null) {
            return;
        }
        builder.setProgress(total, current, false).setContentText(TsByteUtils.getPrintSize(current) + "/" + TsByteUtils.getPrintSize(total));
        notificationManager.notify(noticationId, builder.build());
    }

    /**
     * First posts the builder unchanged, then switches it to a tap-to-install state and posts
     * again under the same id, replacing the first post.
     */
    public void showDownloadComplete(int noticationId, String filePath) {
        if (builder == null) {
            return;
        }
        if (notificationManager == null) {
            return;
        }
        if (context == null) {
            return;
        }
        notificationManager.notify(noticationId, builder.build());
        final Intent intentInstall = new Intent(context, TsDownIntentService.class);
        intentInstall.putExtra(TsDownIntentService.EXTRA_PATH, filePath);
        // Request code 0 with FLAG_UPDATE_CURRENT means completion intents for this service share
        // one PendingIntent, and the most recent path replaces the extras.
        PendingIntent pendingIntentINSTALL = PendingIntent.getService(context, 0, intentInstall, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pendingIntentINSTALL)
                .setContentText("下载完成， 请点击安装")
                .setOngoing(false)
                .setAutoCancel(true);
        notificationManager.notify(noticationId, builder.build());
    }

    /**
     * Cancels the progress notice and posts the failure under a new id from nextId. That id is
     * also the PendingIntent request code, so each failure keeps its own retry intent. The intent
     * carries ACTION_DOWNLOAD, the url argument (not the url field) and the fileName read at
     * construction.
     */
    public void showDownloadFailed(int noticationId, String url) {
        if (builder == null) {
            return;
        }
        if (notificationManager == null) {
            return;
        }
        if (context == null) {
            return;
        }
        notificationManager.cancel(noticationId);
        Intent intent = new Intent(context, TsDownIntentService.class);
        intent.setAction(TsDownIntentService.ACTION_DOWNLOAD);
        intent.putExtra(TsDownIntentService.EXTRA_URL, url);
        intent.putExtra(TsDownIntentService.EXTRA_FILE_NAME, fileName);
        int failedId = nextId();
        PendingIntent pendingIntent = PendingIntent.getService(context, failedId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pendingIntent)
                .setContentText("下载失败， 请点击重试")
                .setOngoing(false)
                .setAutoCancel(true);
        notificationManager.notify(failedId, builder.build());
    }

    /**
     * Only the context is required. build creates the notifier, and its channel, immediately.
     */
    public static class Builder {
        public final Context context;
        public String url, fileName;

        public static String getUrl(Builder builder) {
            return builder.url;
        }

        public static String getFileName(Builder builder) {
            return builder.fileName;
        }

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public DownloadNotifier build() {
            return new DownloadNotifier(this);
        }
    }
}
