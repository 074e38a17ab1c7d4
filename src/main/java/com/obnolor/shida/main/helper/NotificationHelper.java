/*
 * Singleton holding the NotificationManager, a NotificationCompat builder and the RemoteViews for
 * push notifications. init must run with a non-null context before cancel does anything. On O and
 * later it registers a high-importance channel with lights and vibration and binds the builder to
 * it. isValidPushEntity checks a push entity's required fields by style. applyTextColors picks
 * title and description colors for remoteViews from the saved UI mode, the system night mode and
 * NotificationColorHelper.
 */
package com.obnolor.shida.main.helper;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import app.util.MmkvPrefs;

import com.obnolor.shida.R;
import com.obnolor.shida.main.app.BxMainApp;
import com.obnolor.shida.main.jpush.entitys.BxPushEntity;

/**
 *
 * 通知栏广播管理类
 */
public class NotificationHelper {
    public static int NOTIFICATION_ID = 6;
    public int notifyId = 6540;
    public static String notificationService = "notification";
    public final String channelId = "6321";
    public Context context = null;
    public NotificationManager notificationManager = null;
    public NotificationCompat.Builder builder = null;
    public RemoteViews remoteViews = null;

    public NotificationHelper() {
    }

    /**
     * The JVM creates INSTANCE when getInstance first touches this holder class.
     */
    public static class InstanceHolder{
        public static NotificationHelper INSTANCE = new NotificationHelper();
    }

    public static NotificationHelper getInstance() {
        return InstanceHolder.INSTANCE;
    }
    /**
     * 初始化，获取需要的系统服务NotificationManager并进行适应不同SDK版本进行不同处理
     */
    public void init(Context context) {
        if (context == null) {
            return;
        }
        this.context = context;
        // The "notification" string is the value of Context.NOTIFICATION_SERVICE.
        this.notificationManager = (NotificationManager) context.getSystemService("notification");
        this.builder = new NotificationCompat.Builder(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, "推送通知", NotificationManager.IMPORTANCE_HIGH);
            channel.setLightColor(context.getColor(R.color.color_FFB000));
            channel.enableLights(true);
            channel.enableVibration(true);
            this.notificationManager.createNotificationChannel(channel);
            builder.setChannelId(channelId);
        }
    }

    
    /**
     *  取消消息
     */
    public void cancel() {
        // Before init succeeds both fields are null, so cancel returns without doing anything.
        if (isNotReady()) {
            return;
        }

        // Any exception from the manager is swallowed, so cancel never throws.
        try {
            notificationManager.cancel(NOTIFICATION_ID);
        } catch (Exception e) { }
    }

    public final boolean isNotReady() {
        return notificationManager == null || builder == null;
    }




    public boolean isValidPushEntity(BxPushEntity entity) {

        // Rules: style must be set; download_url is required when is_download is set, otherwise
        // open_url. Styles "1" and "2" need title, desc and icon_url, "3" needs pic_url, and any
        // other style fails. For example, style "3" with open_url and pic_url set passes without a
        // title.
        if (TextUtils.isEmpty(entity.style)) {
            return false;
        }

        if (entity.is_download && TextUtils.isEmpty(entity.download_url)) {
            return false;
        } else if (!entity.is_download && TextUtils.isEmpty(entity.open_url)) {
            return false;
        }

        if ("1".equals(entity.style) || "2".equals(entity.style)) {
            if(TextUtils.isEmpty(entity.title)
                    || TextUtils.isEmpty(entity.desc) || TextUtils.isEmpty(entity.icon_url)) {
                return false;
            }
        } else if ("3".equals(entity.style)) {
            if(TextUtils.isEmpty(entity.pic_url)) {
                return false;
            }
        } else {
            return false;
        }

        return true;
    }



    public final void applyTextColors() {
        if (BxMainApp.getContext() == null) {
            return;
        }
        boolean isLightDesktop = false;
        // The stored mode falls back to UI_MODE_NIGHT_NO when nothing is saved.
        int dmd_theme_color = Integer.valueOf(MmkvPrefs.getInt2("UI_Mode", Configuration.UI_MODE_NIGHT_NO)).intValue();
        // For the night-no mode, brightness is detected from the system notification colors; any
        // other stored mode counts as light only when it equals night-yes.
        if (dmd_theme_color == Configuration.UI_MODE_NIGHT_NO) {
            // 检测亮暗背景
            isLightDesktop = NotificationColorHelper.getInstance().isLightBackground();
        } else {
            isLightDesktop = dmd_theme_color == Configuration.UI_MODE_NIGHT_YES;
        }
        // The whole uiMode is compared with night-yes or type-normal, 0x21. Only that exact value
        // always gets white text; any other value, such as day mode 0x11, follows isLightDesktop.
        if (BxMainApp.getContext() == null || (BxMainApp.getContext().getResources().getConfiguration().uiMode != (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL))) {
            if (isLightDesktop) {
                // remoteViews must already be assigned by the caller, because this class only
                // declares it.
                remoteViews.setTextColor(R.id.msg_notify_title, BxMainApp.getContext().getResources().getColor(R.color.color_ffffff));
                remoteViews.setTextColor(R.id.msg_notify_desc, BxMainApp.getContext().getResources().getColor(R.color.white_70));
            } else {
                remoteViews.setTextColor(R.id.msg_notify_title, BxMainApp.getContext().getResources().getColor(R.color.color_262626));
                remoteViews.setTextColor(R.id.msg_notify_desc, BxMainApp.getContext().getResources().getColor(R.color.color_666666));
            }
        } else {
            remoteViews.setTextColor(R.id.msg_notify_title, BxMainApp.getContext().getResources().getColor(R.color.color_ffffff));
            remoteViews.setTextColor(R.id.msg_notify_desc, BxMainApp.getContext().getResources().getColor(R.color.white_70));
        }
    }




}
