/*
 * Builds and posts push notifications with a custom RemoteViews layout through one shared builder
 * and channel. init must run first: it stores the context and NotificationManager, creates the
 * builder and, on Android O and later, a high-importance channel. Until then invalid() makes
 * showNotification, getNotification and hide do nothing. Each show or get call rebuilds the
 * content view, fills in the icon and texts, and picks light or dark text colours from the stored
 * UI mode and the app configuration. A static counter gives each posted notification a new id, and
 * the last posted id is kept so hide can cancel it.
 */
package com.obnolor.shida.main.jpush;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.obnolor.shida.R;
import com.obnolor.shida.main.app.BxMainApp;
import com.obnolor.shida.main.helper.NotificationColorHelper;
import com.obnolor.shida.main.jpush.entitys.BxPushEntity;
import com.obnolor.shida.main.modules.flash.BxFlashActivity;

import app.util.MmkvPrefs;

/**
 * 消息通知栏帮助类
 *
 */
public class BxMsgUmNotificationHelper {
    /**
     * The same id names the channel and is set on the builder in init.
     */
    private final String channel_id = "6345";
    private NotificationManager mNotificationManager = null;
    /**
     * Static counter shared by all calls, starting at 7; both showNotification and getNotification
     * advance it.
     */
    private static int notify_id = 7;
    /**
     * Id of the latest notification posted by showNotification, which hide cancels; it starts
     * equal to the counter's first value.
     */
    private int mShownNotifyId = notify_id;
    private NotificationCompat.Builder mBuilder = null;
    private RemoteViews mRemoteViews = null;
    private Context mContext = null;

    //单例持有类
    public static class NotificationHolder {
        /**
         * Created when NotificationHolder is first loaded, on the first getInstance call; class
         * initialisation runs once, so every caller gets the same object.
         */
        public static BxMsgUmNotificationHelper INSTANCE = new BxMsgUmNotificationHelper();

        private NotificationHolder() {
        }
    }

    public static BxMsgUmNotificationHelper getInstance() {
        return NotificationHolder.INSTANCE;
    }

    /**
     * 构造函数
     */
    private BxMsgUmNotificationHelper() {
    }

    /**
     * 初始化
     *
     * @param context -- 上下文对象
     */
    public void init(Context context) {
        // A null context leaves every field unset, so later calls stay no-ops through invalid().
        if (context == null) {
            return;
        }
        mContext = context;
        mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The builder is created once and reused for every later notification, so options set on
        // it carry over between calls.
        mBuilder = new NotificationCompat.Builder(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On O and later, lights and vibration are configured on the channel, because the
            // channel rather than the builder controls them there.
            NotificationChannel channel = new NotificationChannel(channel_id, "推送通知", NotificationManager.IMPORTANCE_HIGH);
            channel.setLightColor(context.getColor(R.color.color_FFB000));
            channel.enableLights(true);
            channel.enableVibration(true);
            mNotificationManager.createNotificationChannel(channel);
            mBuilder.setChannelId(channel_id);
        }
    }


    /**
     * 初始化通知栏视图
     *
     * @param context
     * @param style
     */
    private void initNotifiy(Context context, String style) {
        try {
            // Styles "2" and "3" pick their own layouts; any other value, including the "" passed
            // by both public callers, gets the style-one layout.
            if ("2".equals(style)) {
                mRemoteViews = new RemoteViews(context.getPackageName(), R.layout.bx_msg_notification_view_style_two);
            } else if ("3".equals(style)) {
                mRemoteViews = new RemoteViews(context.getPackageName(), R.layout.bx_msg_notification_view_style_three);
            } else {
                mRemoteViews = new RemoteViews(context.getPackageName(), R.layout.bx_msg_notification_view_style_one);
            }
        } catch (Exception e) {
            // If creating the views throws, mRemoteViews keeps its previous value, and that value
            // is what gets set on the builder below.
            e.printStackTrace();
        }
        mBuilder.setCustomContentView(mRemoteViews);
        if (Build.VERSION.SDK_INT >= 16) {
            mBuilder.setSmallIcon(R.mipmap.ry_app_logo);
        }
        mBuilder.setAutoCancel(true);//设置可以清除
    }

    /**
     * 更新iCon/文本
     *
     * @param title
     * @param desc
     */
    private void update(String title, String desc) {
        // Needs initNotifiy to have set mRemoteViews first; it fills the views of whichever layout
        // was chosen there.
        mRemoteViews.setImageViewResource(R.id.msg_notify_icon, R.mipmap.ry_app_logo);
        mRemoteViews.setTextViewText(R.id.msg_notify_title, title);
        mRemoteViews.setTextViewText(R.id.msg_notify_desc, desc);
    }


    /**
     * 验证通知栏状态是否有效
     *
     * @return
     */
    private boolean invalid() {
        // Only the manager and builder are checked; a successful init sets both.
        if (null == mNotificationManager) {
            return true;
        }
        if (null == mBuilder) {
            return true;
        }
        return false;
    }

    private void changeUIMode() {
        // The stored mode defaults to UI_MODE_NIGHT_NO when none is saved. With NO, the flag takes
        // isLightBackground()'s result; with YES it is true; any other stored value leaves it
        // false.
        int modeType = MmkvPrefs.getInt2("UI_Mode", Configuration.UI_MODE_NIGHT_NO);
        boolean isNight = false;
        if (Configuration.UI_MODE_NIGHT_NO == modeType) {
            isNight = NotificationColorHelper.getInstance().isLightBackground();
        } else if (Configuration.UI_MODE_NIGHT_YES == modeType) {
            isNight = true;
        }

        // 33：系统处于夜间模式的普通界面
        if ((BxMainApp.getContext() != null && BxMainApp.getContext().getResources().getConfiguration().uiMode == 33) || isNight) {
            mRemoteViews.setTextColor(R.id.msg_notify_title, BxMainApp.getContext().getResources().getColor(R.color.color_ffffff));
            mRemoteViews.setTextColor(R.id.msg_notify_desc, BxMainApp.getContext().getResources().getColor(R.color.white_70));
        } else {
            mRemoteViews.setTextColor(R.id.msg_notify_title, BxMainApp.getContext().getResources().getColor(R.color.color_262626));
            mRemoteViews.setTextColor(R.id.msg_notify_desc, BxMainApp.getContext().getResources().getColor(R.color.color_666666));
        }
    }

    /**
     * 显示通知栏
     *
     * @param title -- 标题
     * @param desc  -- 描述
     */
    public void showNotification(String title, String desc) {
        // Before init this returns without posting anything.
        if (invalid()) {
            return;
        }

        // Builds a new RemoteViews on every call, so each notification carries its own content
        // view.
        initNotifiy(mContext, "");

        update(title, desc);
        changeUIMode();
        Intent intent = new Intent(mContext, BxFlashActivity.class);
        // Tapping opens BxFlashActivity. With request code 0 and the same plain intent, every call
        // gets an equal PendingIntent.
        PendingIntent pIntent = PendingIntent.getActivity(mContext, 0, intent, 0);
        //绑定Intent
        Notification notification = mBuilder.setContentIntent(pIntent).build();
        try {
            // Posts under the current counter, records that id for hide, then advances the
            // counter; for example, the first call posts id 7 and leaves the counter at 8. If
            // notify throws, neither field changes, so the next call reuses the id.
            mNotificationManager.notify(notify_id, notification);
            mShownNotifyId = notify_id;
            ++notify_id;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the same notification without posting it and without setting a content intent itself;
     * an intent set by an earlier showNotification stays on the shared builder. Returns null
     * before init.
     */
    public Notification getNotification(String title, String desc) {
        if (invalid()) {
            return null;
        }

        initNotifiy(mContext, "");
        update(title, desc);
        changeUIMode();

        Notification notification = mBuilder.build();
        try {
            // Advances the counter without posting or touching mShownNotifyId, so hide still
            // targets the last notification from showNotification.
            ++notify_id;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return notification;
    }

    /**
     * 是否能显示通知栏
     *
     * @param entity -- 推送实体
     * @return true -- 显示
     */
    public boolean canShowNotification(BxPushEntity entity) {
        // entity must be non-null. A download entry needs download_url and any other entry needs
        // open_url. For example, style "3" with open_url and pic_url set passes even with an empty
        // title, while "1" or "2" also need title, desc and icon_url. Any other non-empty style
        // returns false.
        if (TextUtils.isEmpty(entity.style)) {
            return false;
        }
        if (entity.is_download) {
            if (TextUtils.isEmpty(entity.download_url)) {
                return false;
            }
        } else {
            if (TextUtils.isEmpty(entity.open_url)) {
                return false;
            }
        }
        if ("1".equals(entity.style)
                || "2".equals(entity.style)) {
            return !TextUtils.isEmpty(entity.title)
                    && !TextUtils.isEmpty(entity.desc)
                    && !TextUtils.isEmpty(entity.icon_url);
        } else if ("3".equals(entity.style)) {
            return !TextUtils.isEmpty(entity.pic_url);
        }
        return false;
    }

    /**
     * 隐藏通知栏
     */
    public void hide() {
        // Before init nothing is cancelled. If nothing was ever posted, the id cancelled is the
        // counter's starting value. Exceptions from cancel are ignored.
        if (invalid()) {
            return;
        }
        try {
            // Cancels the most recently shown notification.
            mNotificationManager.cancel(mShownNotifyId);
        } catch (Exception e) {
        }

    }
}
