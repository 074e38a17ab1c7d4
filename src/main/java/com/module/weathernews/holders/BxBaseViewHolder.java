/*
 * Shared base for news list view holders: it loads item images through Glide, shows or hides ad
 * decorations, fills title, source and action labels, sizes image layouts and handles clicks.
 * setViewData writes the action label text ("打开", "下载中", "立即安装", "立即下载"), and
 * creativeViewClickAction reads that same text back to decide what a tap does, so the two must
 * agree. The click handlers report tracking URLs through NetInfoHelper, then navigate by deep
 * link, by BxNavigationUtil or by router path. requestOptions is holder state: the constructor
 * sets rounded 5 dp options and setThreePicData replaces them.
 */
package com.module.weathernews.holders;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.obnolor.shida.R;
import com.comm.common_sdk.glide.RoundedCornersTransform;
import com.comm.common_sdk.utils.AppInfoUtils;
import com.comm.common_sdk.utils.RouterUtils;
import com.zalrilor.libary.download.TsDownloadUtils;
import com.zalrilor.libary.download.DownloadTask;
import com.zalrilor.libary.utils.TsDisplayUtils;
import com.zalrilor.libary.utils.TsDoubleClickUtils;
import com.jess.arms.utils.DeviceUtils;
import com.module.weathernews.bean.BxInfoItemBean;
import com.module.weathernews.listener.BxNewsAdCloseListener;
import com.module.weathernews.util.BxNavigationUtil;

import toast.ToastDisplayHelper;

import app.netinfo.NetInfoHelper;

public class BxBaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * Default Glide options for the two-argument loadImageView; placeholder, fallback and error
     * all use the same drawable.
     */
    public RequestOptions requestOptions;
    public BxNewsAdCloseListener adCloseListener; // 广告关闭监听器

    public BxBaseViewHolder(@NonNull View itemView) {
        super(itemView);

        // CenterCrop runs before RoundedCorners, so the corners are cut from the cropped image;
        // the 5 dp radius is converted to pixels with this item's context.
        requestOptions = new RequestOptions()
                .placeholder(R.drawable.bx_common_img_default_corner_5)
                .fallback(R.drawable.bx_common_img_default_corner_5)
                .error(R.drawable.bx_common_img_default_corner_5)
                .transforms(new CenterCrop(), new RoundedCorners(TsDisplayUtils.dp2px(itemView.getContext(), 5)));
    }

    /**
     * Uses whatever requestOptions holds at call time, which is the 5 dp rounded set until
     * setThreePicData replaces it.
     */
    public void loadImageView(ImageView imageView, String url) {
        loadImageView(imageView, url, requestOptions);
    }

    public void loadImageView(ImageView imageView, String url, RequestOptions requestOptions) {
        // Rewrites the size segment of the url, for example .../324x211/a.jpg becomes
        // .../162x105/a.jpg; null or empty urls skip the check and go to Glide unchanged.
        if (!TextUtils.isEmpty(url) && url.contains("324x211")) {
            url = url.replace("324x211", "162x105");
        }

        // Glide is tied to the item's context, and the cross-fade transition is added on top of
        // the given options.
        Glide.with(itemView.getContext())
                .load(url)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(requestOptions)
                .into(imageView);
    }

    public void setAdLayoutShow(BxInfoItemBean news, TextView tvCreativeDecoration, TextView adFlag, TextView tvCreativeViewCount, ImageView videoPlay) {
        // Only items whose ctype is exactly "ad" show the decorations; any view argument may be
        // null and is then skipped.
        if (news != null && TextUtils.equals(news.getCtype(), "ad")) {
            if (tvCreativeDecoration != null) {
                tvCreativeDecoration.setVisibility(View.VISIBLE);
            }
            if (videoPlay != null) {
                videoPlay.setVisibility(View.VISIBLE);
            }
            if (adFlag != null) {
                adFlag.setVisibility(View.VISIBLE);
            }
            if (tvCreativeViewCount != null) {
                tvCreativeViewCount.setVisibility(View.VISIBLE);
                // Counts above 10000 are shown in units of 万 with two decimals, e.g. 25000 becomes
                // "2.50万人浏览"; exactly 10000 shows "10000人浏览", and zero or negative counts hide the
                // view even on an ad.
                int see_nums = news.getSee_nums();
                if (see_nums > 10000) {
                    String see = String.format("%.2f", (see_nums / 10000f));
                    tvCreativeViewCount.setText(see + "万人浏览");
                } else if (see_nums > 0) {
                    tvCreativeViewCount.setText(see_nums + "人浏览");
                } else {
                    tvCreativeViewCount.setVisibility(View.GONE);
                }
            }
        } else {
            if (tvCreativeDecoration != null) {
                tvCreativeDecoration.setVisibility(View.GONE);
            }
            if (adFlag != null) {
                adFlag.setVisibility(View.GONE);
            }
            if (tvCreativeViewCount != null) {
                tvCreativeViewCount.setVisibility(View.GONE);
            }
            if (videoPlay != null) {
                videoPlay.setVisibility(View.GONE);
            }
        }
    }

    public void setViewData(BxInfoItemBean news, TextView title, TextView creativeViewTime, TextView creativeDecoration, String template) {
        // A null item leaves all views as they were, so a recycled holder keeps the previous
        // item's text.
        if (news == null) {
            return;
        }

        String url = news.getActionUrl();
        // An empty source falls back to the fixed label "综合资讯".
        if (!TextUtils.isEmpty(news.getSource())) {
            creativeDecoration.setText(news.getSource());
        } else {
            creativeDecoration.setText("综合资讯");
        }

        // The summary is preferred over the title whenever it is non-empty.
        if (!TextUtils.isEmpty(news.getSummary())) {
            title.setText(news.getSummary());
        } else {
            title.setText(news.getTitle());
        }

        // Items whose template equals the caller's template never show the action label.
        if (TextUtils.equals(news.getTemplate(), template)) {
            creativeViewTime.setVisibility(View.GONE);
        } else {
            creativeViewTime.setVisibility(View.VISIBLE);
            // An installed package gets "打开", which creativeViewClickAction turns into a launch of
            // that package.
            if (!TextUtils.isEmpty(news.getPn()) && AppInfoUtils.isAppInstalled(itemView.getContext(), news.getPn())) {
                creativeViewTime.setText("打开");
            } else {
                // With no url there is no download action, so the label is hidden.
                if (TextUtils.isEmpty(url)) {
                    creativeViewTime.setVisibility(View.GONE);
                    return;
                }
                String contentDisposition = "";
                String mineType = "application/vnd.android.package-archive";
                String filename = "";
                if (TextUtils.isEmpty(filename)) {
                    filename = URLUtil.guessFileName(url, contentDisposition, mineType);
                }
                // The task is built only to read its state; a url ending in /app.apk gives the
                // file name app.apk, and creativeViewClickAction rebuilds the same url and name to
                // find the downloaded file.
                DownloadTask task = new DownloadTask.Builder(itemView.getContext(), url)
                        .setFileName(filename)
                        .build();
                // Running is checked before completed, so a task in progress shows "下载中" and only
                // a finished one shows "立即安装".
                if (task.isRunning()) {
                    creativeViewTime.setText("下载中");
                } else if (task.isCompleted()) {
                    creativeViewTime.setText("立即安装");
                } else {
                    creativeViewTime.setText("立即下载");
                }
            }
        }
    }

    /**
     * 一幅图布局，宽度为屏幕宽度减去间距，宽高比1.78
     */
    public void setOneImageLayoutParams178ForNormal(View layout, Context context, int distance) {
        if (layout == null) {
            return;
        }

        // Requires the view's layout params to be MarginLayoutParams; any other type throws
        // ClassCastException.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) layout.getLayoutParams();
        // Worked example: a screen width of 1080 and a distance of 60 give width 1020, and height
        // 1020 / 1.78 = 573 after truncation.
        layoutParams.width = (int) (DeviceUtils.getScreenWidth(context) - distance);
        layoutParams.height = (int) (layoutParams.width / 1.78f);
        layout.setLayoutParams(layoutParams);
    }

    public void setThreePicData(BxInfoItemBean item, ImageView image1, ImageView image2, ImageView image3) {
        if (item == null) {
            return;
        }

        // Overwrites the holder's requestOptions with square-cornered 3 dp placeholders; the
        // middle image uses these, and so does any later two-argument loadImageView call on this
        // holder.
        requestOptions = new RequestOptions()
                .transforms(new CenterCrop())
                .placeholder(R.drawable.bx_common_img_default_corner_3)
                .fallback(R.drawable.bx_common_img_default_corner_3)
                .error(R.drawable.bx_common_img_default_corner_3);

        RoundedCornersTransform firstImageTransform = new RoundedCornersTransform(itemView.getContext(), TsDisplayUtils.dip2px(itemView.getContext(), 3));
        // The first and third images get opposite corner flags (true, false, true, false against
        // false, true, false, true), while the middle image gets no corner transform.
        firstImageTransform.setNeedCorner(true, false, true, false);

        RequestOptions firstImageOptions = new RequestOptions()
                .placeholder(R.drawable.bx_common_img_default_corner_3)
                .fallback(R.drawable.bx_common_img_default_corner_3)
                .error(R.drawable.bx_common_img_default_corner_3)
                .transform(new CenterCrop(), firstImageTransform);

        RoundedCornersTransform thirdImageTransform = new RoundedCornersTransform(itemView.getContext(), TsDisplayUtils.dip2px(itemView.getContext(), 3));
        thirdImageTransform.setNeedCorner(false, true, false, true);

        RequestOptions thirdImageOptions = new RequestOptions()
                .placeholder(R.drawable.bx_common_img_default_corner_3)
                .fallback(R.drawable.bx_common_img_default_corner_3)
                .error(R.drawable.bx_common_img_default_corner_3)
                .transform(new CenterCrop(), thirdImageTransform);

        // Each image loads only if the list has that many urls; an empty slot keeps whatever its
        // ImageView already showed.
        if (item.getImage_urls() != null && item.getImage_urls().size() > 0) {
            loadImageView(image1, item.getImage_urls().get(0), firstImageOptions);
        }
        if(item.getImage_urls() != null && item.getImage_urls().size() > 1) {
            loadImageView(image2, item.getImage_urls().get(1), requestOptions);
        }
        if(item.getImage_urls() != null && item.getImage_urls().size() > 2) {
            loadImageView(image3, item.getImage_urls().get(2), thirdImageOptions);
        }
    }

    /**
     * Does nothing unless isYidianInfo is true; the branch is chosen only by the label text, so it
     * must match the strings written by setViewData.
     */
    public void creativeViewClickAction(BxInfoItemBean news, TextView view) {
        if (news == null) {
            return;
        }

        if (news.isYidianInfo()) {
            String url = news.getActionUrl();
            if (TextUtils.equals(view.getText().toString(), "打开")) {
                // 唤起app
                installApp(itemView.getContext(), news.getPn());
            } else if (TextUtils.equals(view.getText().toString(), "下载中")) {
                // 下载中，不处理
            } else if (TextUtils.equals(view.getText().toString(), "立即安装")) {
                // 安装
                String filename = "";
                // Rebuilds the same task as setViewData to get its file path, which
                // TsDownloadUtils.install then uses.
                if (TextUtils.isEmpty(filename)) {
                    String contentDisposition = "";
                    String mineType = "application/vnd.android.package-archive";
                    filename = URLUtil.guessFileName(url, contentDisposition, mineType);
                }
                DownloadTask task = new DownloadTask.Builder(itemView.getContext(), url)
                        .setFileName(filename)
                        .build();
                TsDownloadUtils.install(itemView.getContext(), task.getFilePath());
            } else {
                // Any label other than the three above reaches this branch; only "立即下载" shows the
                // toast and changes the label to "下载中", while the monitor URLs are sent for every
                // label that reaches here.
                if (TextUtils.equals(view.getText().toString(), "立即下载")) {
                    // 下载
                    ToastDisplayHelper.show(Toast.makeText(itemView.getContext(), "开始下载", Toast.LENGTH_LONG));
                    view.setText("下载中");
                }

                if (news.getCdMonitorUrls() != null) {
                    NetInfoHelper.getInstance().sendLogsAsync(itemView.getContext(), news.getCdMonitorUrls());
                }
                if (news.getStdMonitorUrls() != null) {
                    NetInfoHelper.getInstance().sendLogsAsync(itemView.getContext(), news.getStdMonitorUrls());
                }
            }
        }

    }

    /**
     * Starts the package's launch intent; if the package has none, the tap is ignored.
     */
    private void installApp(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        Intent launchIntent = packageManager.getLaunchIntentForPackage(packageName);
        if (launchIntent == null) {
            return;
        }
        context.startActivity(launchIntent);
    }

    public void itemClickAction(BxInfoItemBean news, View view) {
        // Fast repeated taps are dropped by TsDoubleClickUtils, so a double tap opens only one
        // page.
        if (news == null || TsDoubleClickUtils.isFastDoubleClick()) {
            return;
        }

        // A non-empty deep link takes priority, and the web url is then ignored entirely.
        if (!TextUtils.isEmpty(news.getDeepLinkUrl())) {
            // 有唤醒链接 唤醒三方项目
            boolean isError = false;
            // startActivity throws when nothing can handle the deep link; the catch turns any
            // exception into isError instead of a crash.
            try {
                if (news.getAlMonitorUrls() != null) {
                    NetInfoHelper.getInstance().sendLogsAsync(itemView.getContext(), news.getAlMonitorUrls());
                }
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(news.getDeepLinkUrl()));
                itemView.getContext().startActivity(intent);
            } catch (Exception e) {
                isError = true;
            }

            // The launch was reported through alMonitorUrls above; only a failed one adds alfMonitorUrls.
            if (isError) {
                if (news.getAlfMonitorUrls() != null) {
                    NetInfoHelper.getInstance().sendLogsAsync(itemView.getContext(), news.getAlfMonitorUrls());
                }
            }
        } else {
            if (news.getClickMonitorUrls() != null) {
                NetInfoHelper.getInstance().sendLogsAsync(itemView.getContext(), news.getClickMonitorUrls());
            }

            String url = news.getUrl();
            // Rewrite example: .../news?id=1 becomes .../newsLatest?id=1, while items whose
            // info_source is "baidu" keep their url.
            if (!TextUtils.isEmpty(url) && url.contains("news?") && !"baidu".equals(news.getInfo_source())) {
                url = url.replace("news?", "newsLatest?");
            }
            BxNavigationUtil.goToWebPage(url, news.getTitle());
        }
    }

    public void itemClickActionTwo(BxInfoItemBean news, View view, boolean isVideo) {
        if (news == null || TsDoubleClickUtils.isFastDoubleClick()) {
            return;
        }

        // Applies the same url rewrite as itemClickAction, but opens the page through the router
        // path with these four bundle keys, and sends no click monitor URLs.
        Bundle bundle = new Bundle();
        String url = news.getUrl();
        if (!TextUtils.isEmpty(url) && url.contains("news?") && !"baidu".equals(news.getInfo_source())) {
            url = url.replace("news?", "newsLatest?");
        }
        bundle.putString("url", url);
        bundle.putString("title", news.getTitle());
        bundle.putBoolean("isDarkFont", true);
        bundle.putBoolean("isVideo", isVideo);
        RouterUtils.navigation(itemView.getContext(), "/webPage/webpagenew/webpageactivity", bundle);
    }

    public void setAdCloseListener(BxNewsAdCloseListener listener) {
        this.adCloseListener = listener;
    }
}
