/*
 * Shows the home-page video carousel. bindData decides whether the section is visible and sets its
 * bottom padding. On the first visible bind, or when the model's refresh flag is set, it calls
 * buildBannerData, which wraps the videos, inserts one info-stream ad entry and hands at most five
 * entries to the adapter. The field list is shared by the adapter callbacks, the selection
 * listener and the watch-more button, so each one reads whichever entries were last built or
 * restored after an ad close. Auto-scrolling moves one item every five seconds and is started and
 * stopped by the attach and detach methods.
 */
package com.obnolor.shida.tq.main.holder.item;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obnolor.shida.R;
import com.obnolor.shida.tq.app.BxMainApp;
import com.obnolor.shida.tq.business.video.bean.ObnoLorVideoBean;
import com.obnolor.shida.tq.main.banner.adapter.BxHomeVideoBannerAdapter;
import com.obnolor.shida.tq.main.banner.entity.ObnoLorVideoEntityWrapper;
import com.obnolor.shida.tq.main.banner.holder.BxAdHolder;
import com.obnolor.shida.tq.main.bean.item.ObnoLorVideoBannerItemBean;
import com.comm.common_res.config.AppConfigMgr;
import com.comm.common_res.holder.CommItemHolder;
import com.comm.widget.custom.CoverFlowLayoutManger;
import com.comm.widget.custom.RecyclerCoverFlow;
import com.component.statistic.helper.BxXtStatisticHelper;
import com.zalrilor.libary.utils.TsDisplayUtils;
import com.zalrilor.libary.utils.log.TsLog;
import com.jess.arms.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

import callback.FragmentCallback;

import ad.InfoStreamAdData;

/**
 * 视频Banner
 */
public class BxHomeVideoBannerItemHolder extends CommItemHolder<ObnoLorVideoBannerItemBean> {
    private final FrameLayout mRootView;
    public RecyclerCoverFlow recyclerCoverFlow;
    public FrameLayout buttonWatchMore;
    /**
     * Entries currently given to the adapter, capped at five; after capping it is a subList view
     * of the list built just before.
     */
    private List<ObnoLorVideoEntityWrapper> list;
    public TextView currentVideoNameTv;

    private FragmentCallback mCallback;
    private final BxHomeVideoBannerAdapter bannerAdapter;

    /**
     * Video-only wrappers from the last build, without the ad entry; onAdClose restores the
     * carousel from it.
     */
    private List<ObnoLorVideoEntityWrapper> totalVideoList;
    /**
     * Stays true until the first bind that shows the section, so that bind always builds the
     * carousel even when the model's refresh flag is false.
     */
    public boolean isFirstCreate = true;
    private final LinearLayout vLayoutRoot;
    private final FrameLayout flTextlineAd;

    private RecyclerView.ViewHolder currentHolder;

    public BxHomeVideoBannerItemHolder(@NonNull View itemView) {
        super(itemView);
        // 初始化控件
        mRootView = itemView.findViewById(R.id.layout_video_rootview);
        recyclerCoverFlow = itemView.findViewById(R.id.recyclerCoverFlow);
        vLayoutRoot = itemView.findViewById(R.id.linear_layout_video_content);
        flTextlineAd = itemView.findViewById(R.id.fl_textline_ad);
        currentVideoNameTv = itemView.findViewById(R.id.current_video_name_tv);
        buttonWatchMore = itemView.findViewById(R.id.layout_video_watch_more);

        // 单张图片的展示宽度
        int itemWidth = TsDisplayUtils.dip2px(mContext, 260);
        int screenWidth = TsDisplayUtils.getScreenWidth(mContext);
        // 两张图片之间的间隙占图片宽度的比例
        float padding =TsDisplayUtils.dip2px(mContext,1.5F);
        // Spacing between neighbouring items as a fraction of item width: half the space left
        // beside a centred 260dp item after 40dp of margin, plus 1.5dp. At density 2 on a 720px
        // screen this is (720 - 80 - 520) / 2 + 3 = 63, and 63 / 520 ≈ 0.12.
        float intervalRatio = (((screenWidth - TsDisplayUtils.dip2px(mContext, 40F) - itemWidth)/2)+padding) * 1.0F / itemWidth;
        recyclerCoverFlow.initCoverFlow();
        // 图片带透明度逐渐变化的效果
        recyclerCoverFlow.setAlphaItem(true);
        recyclerCoverFlow.setIntervalRatio(intervalRatio);
        recyclerCoverFlow.setZoomRatio(1.2F);
        // 启用自动滚动
        recyclerCoverFlow.setAutoCarouselInterval(5000L);
        recyclerCoverFlow.setAutomaticCarousel(true);

        list = new ArrayList<>();

        bannerAdapter = new BxHomeVideoBannerAdapter(list, (Activity) mContext);
        bannerAdapter.setListener(new BxHomeVideoBannerAdapter.BannerVideoListener() {
            @Override
            public void onAdClose() {
                // When the ad entry is closed, the carousel falls back to the stored videos
                // without an ad, again capped at the first five. The swap runs 500 ms later on the
                // view's message queue.
                list = totalVideoList;
                if (list.size() >= 5) {
                    list = list.subList(0, 5);
                }
                recyclerCoverFlow.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        bannerAdapter.replaceData(list);
                    }
                }, 500);
            }

            @Override
            public void onVideoClick(ObnoLorVideoBean obnoLorVideoBean) {
                // Clicks are counted and forwarded only after setFragmentCallback has set a
                // callback; before that they are dropped.
                if (mCallback != null) {
                    BxXtStatisticHelper.weatherVideoClick();
                    mCallback.onVideoClick(obnoLorVideoBean, true);
                }
            }
        });
        recyclerCoverFlow.setAdapter(bannerAdapter);

        // 监听滚动到某一张图片时的位置
        recyclerCoverFlow.setOnItemSelectedListener(new CoverFlowLayoutManger.OnSelected() {
            @Override
            public void onItemSelected(int position) {
                TsLog.e("SnowBanner", "========onItemSelected=============position=====" + position);
                // Positions past the end of the current list are ignored. Ad entries (type 1) show
                // the ad title and video entries (type 0) show the video subtitle. An empty title
                // hides the label with INVISIBLE, which keeps its space in the layout.
                if (list != null && position < list.size()) {
                    ObnoLorVideoEntityWrapper videoEntityWrapper = list.get(position);
                    String titleStr = "";
                    if (videoEntityWrapper.getType() == 1) {
                        titleStr = videoEntityWrapper.infoStreamAd.getTitle();
                    } else if (videoEntityWrapper.getType() == 0) {
                        ObnoLorVideoBean obnoLorVideoBean = videoEntityWrapper.videoBean;
                        if (obnoLorVideoBean != null) {
                            titleStr = obnoLorVideoBean.subTitle;
                        }
                    }
                    if (!TextUtils.isEmpty(titleStr)) {
                        currentVideoNameTv.setVisibility(View.VISIBLE);
                        currentVideoNameTv.setText(titleStr);
                    } else {
                        currentVideoNameTv.setVisibility(View.INVISIBLE);
                    }
                }
            }

            @Override
            public void onItemShow(View item, boolean isSeleted) {

                // Remembers the holder of the shown item and tells an ad holder whether it is the
                // selected one.
                RecyclerView.ViewHolder viewHolder = recyclerCoverFlow.findContainingViewHolder(item);
                currentHolder = viewHolder;

                TsLog.e("qqqqqqqqqqqqqqqqqqqq", "currentHolder:" + currentHolder);

                if (viewHolder instanceof BxAdHolder) {
                    ((BxAdHolder) viewHolder).setAdData(isSeleted);
                }
            }
        });

        buttonWatchMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallback != null) {
                    // Opens the first entry's video. Whenever buildBannerData had at least one
                    // video, index 0 holds a video, because the ad goes either at the end or at
                    // index 2.
                    if (BxHomeVideoBannerItemHolder.this.list.size() > 0) {
                        ObnoLorVideoEntityWrapper videoEntityWrapper = BxHomeVideoBannerItemHolder.this.list.get(0);
                        mCallback.onVideoClick(videoEntityWrapper.videoBean, true);
                    }
                }
            }
        });
    }

    private void loadVideoAd() {
    }

    public void setFragmentCallback(FragmentCallback callback) {
        this.mCallback = callback;
    }

    @Override
    public void bindData(ObnoLorVideoBannerItemBean model, List<Object> payloads) {
        super.bindData(model, payloads);
        if (model == null) return;
        // A non-empty payload list marks a partial update, and this method does nothing for it.
        if (payloads == null || payloads.isEmpty()) {
            List<ObnoLorVideoBean> videoLists = model.getWeatherVideoLists();
            // The section shows only for a non-empty video list when isChina is true. Otherwise it
            // is hidden and the root gets 12dp of bottom padding.
            if (!(videoLists == null || videoLists.size() == 0) && model.isChina()) {
                BxXtStatisticHelper.weatherVideoShow();
                int paddingBottom = TsDisplayUtils.dp2px(mContext, 10);
                vLayoutRoot.setVisibility(View.VISIBLE);

                if (!AppConfigMgr.getSwitchNewsHome()) {
                    // With the news-home switch off, the bottom padding grows from 10dp to 60dp.
                    paddingBottom += TsDisplayUtils.dip2px(mContext, 50);
                }
                setLayoutParams(mRootView, paddingBottom);

                // The carousel is rebuilt only on the first visible bind or when the model asks
                // for a refresh. Clearing the flag means later rebinds of the same model keep the
                // existing entries.
                if (isFirstCreate || model.refresh) {
                    buildBannerData(videoLists);
                    // 重置状态，等待下次请求后设置
                    model.refresh = false;
                }
                isFirstCreate = false;
            } else {
                vLayoutRoot.setVisibility(View.GONE);
                int paddingBottom = TsDisplayUtils.dp2px(mContext, 12);
                setLayoutParams(mRootView, paddingBottom);
            }
        }
    }

    /**
     * Each video becomes a type 0 wrapper. One type 1 ad wrapper goes at the end when there are at
     * most two videos and at index 2 otherwise, and the result is cut to five. For example, 6
     * videos give v0 v1 ad v2 v3 v4 v5, shown as v0 v1 ad v2 v3, while 2 videos give v0 v1 ad.
     */
    private void buildBannerData(@NonNull List<ObnoLorVideoBean> dataList) {
        int size = dataList.size();
        list = new ArrayList<>();
        totalVideoList = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            ObnoLorVideoBean obnoLorVideoBean = dataList.get(i);
            ObnoLorVideoEntityWrapper entityWrapper = new ObnoLorVideoEntityWrapper(0);
            entityWrapper.videoBean = obnoLorVideoBean;
            list.add(entityWrapper);
        }

        totalVideoList.addAll(list);

        //添加信息流数据
        ObnoLorVideoEntityWrapper infoStreamEntityWrapper = new ObnoLorVideoEntityWrapper(1);
        infoStreamEntityWrapper.infoStreamAd = new InfoStreamAdData(0, null);
        if (size <= 2) {
            list.add(infoStreamEntityWrapper);
        } else {
            list.add(2, infoStreamEntityWrapper);
        }

        if (list.size() >= 5) {
            list = list.subList(0, 5);
        }

        // Seeds the label from the first entry's subtitle; an empty subtitle leaves the label as
        // it was.
        if (list.size() > 0) {
            ObnoLorVideoBean obnoLorVideoBean = list.get(0).videoBean;
            if (obnoLorVideoBean != null) {
                String titleStr = obnoLorVideoBean.subTitle;
                if (!TextUtils.isEmpty(titleStr)) {
                    currentVideoNameTv.setVisibility(View.VISIBLE);
                    currentVideoNameTv.setText(obnoLorVideoBean.subTitle);
                }
            }
        }


        bannerAdapter.replaceData(list);
        // After 500 ms, each laid-out ad holder among the current positions is told to show its
        // ad. Positions not yet laid out return null, and the instanceof check skips them.
        BxMainApp.postDelay(() -> {
            for (int i = 0; i < list.size(); i++) {
                RecyclerView.ViewHolder viewHolder = recyclerCoverFlow.findViewHolderForLayoutPosition(i);
                if (viewHolder instanceof BxAdHolder) {
                    BxAdHolder adHolder = (BxAdHolder) viewHolder;
                    TsLog.e("qqqqqqqqqqqqqqqqqqqq", "AdHolder SHOW1:" + adHolder.toString());
                    adHolder.setAdData(true);
                }
            }
        }, 500);

    }

    /**
     * Applies 10dp of left and right padding, no top padding and the given bottom padding in
     * pixels.
     */
    public void setLayoutParams(ViewGroup pVLayoutRoot, int paddingBottom) {
        ViewGroup.LayoutParams layoutParams = pVLayoutRoot.getLayoutParams();
        if (null == layoutParams) {
            layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        int padding = TsDisplayUtils.dp2px(mContext, 10);
        pVLayoutRoot.setPadding(padding, 0, padding, paddingBottom);
    }

    /**
     * Returns params that fill the width, with a 10dp top margin and a bottom margin converted
     * from paddingBottom in dp. The cast requires the view's existing params to be FrameLayout
     * params.
     */
    public ViewGroup.LayoutParams getCustomLayoutParamsNoNews(ViewGroup pVLayoutRoot, int paddingBottom) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) pVLayoutRoot.getLayoutParams();
        if (null == layoutParams) {
            layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        int paddingTop = TsDisplayUtils.dp2px(mContext, 10);
        layoutParams.setMargins(0, paddingTop, 0, (int) DeviceUtils.dpToPixel(mContext, paddingBottom));
        return layoutParams;
    }

    /**
     * Starts auto-scrolling when the item's view is attached; onViewDetachedFromWindow stops it
     * again.
     */
    public void onViewAttachedToWindow() {
        startBanner();
    }

    public void onViewDetachedFromWindow() {
        stopBanner();
    }

    public void startBanner() {
        if (recyclerCoverFlow != null) {//开启
            recyclerCoverFlow.startAutoCarousel();
        }
    }

    public void stopBanner() {
        if (recyclerCoverFlow != null) {//关闭
            recyclerCoverFlow.stopAutoCarousel();
        }
    }
}
