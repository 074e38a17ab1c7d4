// Stand-in for the Umeng share SDK (com.umeng.socialize.ShareAction): shares through the platform app with a plain ACTION_SEND.
package com.umeng.socialize;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

/**
 * share() reports onStart, then: when the platform's app is not installed, onError; otherwise
 * it sends the text of the media (title, description, link) to that app with ACTION_SEND and
 * reports onResult. Callbacks run on the main looper.
 */
public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform = SHARE_MEDIA.WEIXIN;
    private UMShareListener callback;
    private BaseMediaObject media;
    private String text;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.media = image;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.media = web;
        return this;
    }

    public ShareAction withMedia(UMMin min) {
        this.media = min;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public SHARE_MEDIA getPlatform() {
        return platform;
    }

    public BaseMediaObject getMedia() {
        return media;
    }

    public void share() {
        final SHARE_MEDIA target = platform;
        final UMShareListener listener = callback;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onStart(target);
            if (!UMShareAPI.isInstalled(activity, target)) {
                if (listener != null) {
                    listener.onError(target, new IllegalStateException("2008 没有安装应用 " + target.getAppPackage()));
                }
                return;
            }
            Intent send = new Intent(Intent.ACTION_SEND);
            send.setType("text/plain");
            send.setPackage(target.getAppPackage());
            // Only text is sent: a UMImage adds its title and description but no picture, and a
            // UMMin's path and user name are dropped.
            send.putExtra(Intent.EXTRA_TEXT, shareText());
            if (media != null && !TextUtils.isEmpty(media.getTitle())) {
                send.putExtra(Intent.EXTRA_SUBJECT, media.getTitle());
            }
            try {
                activity.startActivity(send);
            } catch (ActivityNotFoundException e) {
                if (listener != null) listener.onError(target, e);
                return;
            }
            // This is reported as soon as the target app opens, not when the share is done, and
            // onCancel is never called, whereas the Umeng SDK reports the platform's own outcome.
            if (listener != null) listener.onResult(target);
        });
    }

    private String shareText() {
        StringBuilder sb = new StringBuilder();
        append(sb, text);
        if (media != null) {
            append(sb, media.getTitle());
            append(sb, media.getDescription());
            append(sb, media.toUrl());
        }
        return sb.toString();
    }

    private static void append(StringBuilder sb, String part) {
        if (!TextUtils.isEmpty(part)) {
            if (sb.length() > 0) sb.append('\n');
            sb.append(part);
        }
    }
}
