/*
 * Share service registered with ARouter: setShareContent stores a ShareConfig that showShareDialog
 * later turns into a list dialog, and sharing itself always goes through share, which passes the
 * ShareParams to one ShareHelper2. shareToPlatform first turns a numeric code or a SHARE_MEDIA
 * name into the params' type. The preview page receives its bitmap, image path and callback
 * through static fields set just before it is started, and shared links open in the untitled web
 * page via ARouter.
 */
package share;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zalrilor.cpt.share.activity.OsSharePreviewActivity;
import com.zalrilor.cpt.share.entity.OsShareEntity;
import com.zalrilor.share.data.OsSharePreviewParamModel;
import com.zalrilor.share.service.OsShareServerDelegate;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

import app.share.ShareConfig;
import app.share.ShareParams;
import request.callback.RequestCallback;
import shareoption.ShareItem;

/**
 * 分享服务：分享图片/链接到各平台（ShareHelper2，友盟分享），分享面板，分享预览页。
 * 平台类型：1 微信，2 朋友圈，3 微信收藏，4 QQ空间，5 QQ，6 复制链接。
 */
@Route(path = "/shareServer/share")
public class ShareServerDelegate implements OsShareServerDelegate {

    /**
     * One helper per delegate, used both for sending and for mapping SHARE_MEDIA names to type
     * codes.
     */
    private final ShareHelper2 shareHelper = new ShareHelper2();
    private ShareConfig shareConfig;
    /**
     * The dialog last built by showShareDialog, kept so it can be dismissed before another is
     * built or when a page releases it.
     */
    private AlertDialog shareDialog;

    @Override
    public void init(Context context) {
    }

    @Override
    public void onActivityResult(@NotNull Activity activity, int requestCode, int resultCode, @Nullable Intent data) {
        // Hands the result to the UMeng share API so it can complete its own result handling.
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void setShareContent(@NotNull ShareConfig shareConfig) {
        this.shareConfig = shareConfig;
    }

    /**
     * @param targetPlatform 平台类型（"1".."5"）或平台名（WEIXIN、WEIXIN_CIRCLE、QQ ...）
     */
    @Override
    public void shareToPlatform(@Nullable ShareParams shareParams, @NotNull String targetPlatform) {
        if (shareParams == null) {
            return;
        }
        // TextUtils.isDigitsOnly returns true for an empty string, hence the extra empty check;
        // "5" becomes type 5 directly, while "WEIXIN" falls to the name branch.
        if (TextUtils.isDigitsOnly(targetPlatform) && !TextUtils.isEmpty(targetPlatform)) {
            shareParams.setType(Integer.parseInt(targetPlatform));
        } else {
            try {
                // The name must match a SHARE_MEDIA constant exactly, for example "QQ";
                // ShareHelper2 maps the constant to the numeric type.
                shareParams.setType(shareHelper.mediaToCode(SHARE_MEDIA.valueOf(targetPlatform)));
            } catch (IllegalArgumentException e) {
                // An unknown platform name ends the call without sharing or reporting anything.
                return;
            }
        }
        share(shareParams);
    }

    @Override
    public void share(@Nullable ShareParams shareParams) {
        shareHelper.shareImage(shareParams);
    }

    @Override
    public void releaseShareDialog(@Nullable Activity activity) {
        // Dismisses the held dialog and clears the reference, so a second call does nothing.
        if (shareDialog != null) {
            shareDialog.dismiss();
            shareDialog = null;
        }
    }

    /**
     * 分享面板：列出 setShareContent 给出的平台，点选后分享其内容
     */
    @Override
    public void showShareDialog(@Nullable Activity activity) {
        // Showing a dialog on a finishing activity can fail with a bad window token, so the call
        // is dropped.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Dismisses any earlier dialog first, so at most one is held.
        releaseShareDialog(activity);
        // Items and entity come from the last setShareContent; with none set, null is passed to
        // ShareHelper's parsers.
        final List<ShareItem> items = ShareHelper.parseShareItems(shareConfig == null ? null : shareConfig.getShareItems());
        final OsShareEntity entity = ShareHelper.buildShareEntity(shareConfig == null ? null : shareConfig.getShareEntity(), activity);
        // Labels follow item order, so the dialog's which index picks the matching ShareItem.
        String[] names = new String[items.size()];
        for (int i = 0; i < items.size(); i++) {
            names[i] = platformName(items.get(i).getType());
        }
        shareDialog = new AlertDialog.Builder(activity)
                .setItems(names, (dialog, which) -> {
                    // Type 6 copies the entity's link to the clipboard and returns without
                    // sharing.
                    if (items.get(which).getType() == 6) {
                        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                        clipboard.setPrimaryClip(ClipData.newPlainText("link", entity.getLink()));
                        return;
                    }
                    // Each click builds fresh params for the chosen type from the entity and sends
                    // them through share.
                    ShareParams params = new ShareParams();
                    params.setActivity(activity);
                    params.setType(items.get(which).getType());
                    params.setTitle(entity.getTitle());
                    params.setImageUrl(entity.getDesc());
                    params.setDescription(entity.getLink());
                    params.setText(entity.getImgsUrl());
                    share(params);
                })
                .create();
        shareDialog.show();
    }

    /**
     * 在应用内网页页面打开分享链接
     */
    @Override
    public void openShareUrl(@Nullable Context context, @NotNull String url, @NotNull String referer) {
        // The untitled web page receives the link under "url" and the referring page under
        // "referer".
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("referer", referer);
        ARouter.getInstance().build("/webPage/webpagenew/WebPageWithoutTitleActivity").with(bundle).navigation(context);
    }

    /**
     * 打开分享预览页：预览图为 shareImageBitmap，否则为 shareImageUrl 指向的图片文件
     */
    @Override
    public void showSharePreview(@NotNull Context context, @Nullable Bitmap shareImageBitmap, @Nullable String shareImageUrl,
                                 @NotNull OsSharePreviewParamModel model, @Nullable RequestCallback requestCallback) {
        // The bitmap, image path and callback go through static fields of the preview activity
        // rather than the intent, so each call overwrites what an earlier call left there.
        OsSharePreviewActivity.previewBitmap = shareImageBitmap;
        OsSharePreviewActivity.imagePath = shareImageUrl;
        OsSharePreviewActivity.shareCallback = requestCallback;
        Intent intent = new Intent(context, OsSharePreviewActivity.class);
        intent.putExtra("previewModel", model);
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK,
        // otherwise startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Maps a share type to its label in the dialog; 6 and every value outside 1 to 5 fall to the
     * default label.
     */
    private static String platformName(int type) {
        switch (type) {
            case 1:
                return "微信";
            case 2:
                return "朋友圈";
            case 3:
                return "微信收藏";
            case 4:
                return "QQ空间";
            case 5:
                return "QQ";
            default:
                return "复制链接";
        }
    }
}
