/*
 * Declares the sharing service contract, exposed as an ARouter IProvider. Callers set content with
 * a ShareConfig, share ShareParams directly or to a named platform, show and release a share
 * dialog, open a share URL with a referer, and show an image preview sized by an
 * OsSharePreviewParamModel.
 */
package com.zalrilor.share.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.zalrilor.share.data.OsSharePreviewParamModel;

import app.share.ShareConfig;
import app.share.ShareParams;

import request.callback.RequestCallback;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface OsShareServerDelegate extends IProvider {

    /**
     * The host Activity forwards its activity results here.
     */
    void onActivityResult(@NotNull Activity activity, int requestCode, int resultCode, @Nullable Intent data);

    void setShareContent(@NotNull ShareConfig shareConfig);

    void shareToPlatform(@Nullable ShareParams shareParams, @NotNull String targetPlatform);

    void share(@Nullable ShareParams shareParams);

    void releaseShareDialog(@Nullable Activity activity);

    void showShareDialog(@Nullable Activity activity);

    void openShareUrl(@Nullable Context context, @NotNull String url, @NotNull String referer);

    /**
     * The bitmap, the image URL and the callback are all nullable.
     */
    void showSharePreview(@NotNull Context context, @Nullable Bitmap shareImageBitmap,
                          @Nullable String shareImageUrl, @NotNull OsSharePreviewParamModel model,
                          @Nullable RequestCallback requestCallback);
}
