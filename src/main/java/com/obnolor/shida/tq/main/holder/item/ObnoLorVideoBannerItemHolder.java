/*
 * Shows a list of videos as an auto-advancing, looping carousel inside a list item, with its own
 * page indicator and tap handling. Each full bind either hides the content area or shows it and,
 * on the first bind or when the bean's refresh flag is set, wraps each video in a wrapper and
 * hands the wrappers to the adapter. Taps on video wrappers are debounced, recorded in statistics
 * and forwarded to the FragmentCallback set through setFragmentCallback. The host drives playback
 * through startBanner and stopBanner, which also reset or release the text-chain ad helper.
 */
package com.obnolor.shida.tq.main.holder.item;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.obnolor.shida.R;
import com.obnolor.shida.tq.business.video.bean.ObnoLorVideoBean;
import com.obnolor.shida.tq.main.adapter.BxVideoBannerAdapter;
import com.obnolor.shida.tq.main.banner.entity.ObnoLorVideoEntityWrapper;
import com.obnolor.shida.tq.main.bean.item.ObnoLorVideoBannerItemBean;
import com.comm.common_res.helper.WeatherDataHelper;
import com.comm.common_res.holder.CommItemHolder;
import com.comm.widget.helper.DoubleClickUtils;
import com.component.statistic.helper.BxXtStatisticHelper;
import com.zalrilor.libary.utils.TsDisplayUtils;
import com.jess.arms.utils.DeviceUtils;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import app.weather.helper.WeatherLayoutHelper;
import callback.FragmentCallback;

public class ObnoLorVideoBannerItemHolder extends CommItemHolder<ObnoLorVideoBannerItemBean> {

    private final FrameLayout mRootView;
    private final Banner vBanner;
    /**
     * Stays true until the first bind that shows videos; it is public, so setting it back to true
     * makes the next such bind rebuild the carousel.
     */
    public boolean isFirstCreate = true;
    private final RectangleIndicator indicator;
    private final Activity mActivity;
    /**
     * Null until setFragmentCallback is called; taps before that are still recorded but go
     * nowhere.
     */
    private FragmentCallback mCallback;
    private final BxVideoBannerAdapter bannerAdapter;
    /**
     * Still null when the adapter is built in the constructor; buildBannerData replaces it and
     * passes the new list to the adapter.
     */
    private List<ObnoLorVideoEntityWrapper> list;
    private final LinearLayout vLayoutRoot;
    private final WeatherLayoutHelper textChainAdCommonHelper;//文字链广告需要用到
    private final FrameLayout flTextlineAd;


    public ObnoLorVideoBannerItemHolder(@NonNull View itemView, Activity activity) {
        super(itemView);
        mRootView = itemView.findViewById(R.id.layout_video_rootview);
        vBanner = itemView.findViewById(R.id.video_banner);
        indicator = itemView.findViewById(R.id.indicator);
        vLayoutRoot = itemView.findViewById(R.id.linear_layout_video_content);
        flTextlineAd = itemView.findViewById(R.id.fl_textline_ad);
        mActivity = activity;
        // The adapter starts with no data, because list is null here; the items come later from
        // buildBannerData.
        bannerAdapter = new BxVideoBannerAdapter(list,activity);
        // The true flag turns on infinite looping, so the last page wraps round to the first.
        vBanner.setAdapter(bannerAdapter,true);
        // Auto-advances every 5000 ms, that is, every 5 seconds.
        vBanner.setLoopTime(5000L);

        initIndicatorConfig(indicator.getIndicatorConfig());
        // false keeps the indicator as its own view in the item layout instead of adding it inside
        // the banner.
        vBanner.setIndicator(indicator,false);
        vBanner.setIndicatorHeight(TsDisplayUtils.dip2px(mContext, 4));
        // Gallery layout, so neighbouring pages show at the sides of the current one.
        vBanner.setBannerGalleryEffect(18,10);
        bannerAdapter.setOnBannerListener(new OnBannerListener<ObnoLorVideoEntityWrapper>() {
            @Override
            public void OnBannerClick(ObnoLorVideoEntityWrapper bean, int position) {
                // Only type 0 wrappers react; buildBannerData creates only that type. A fast
                // repeat tap is dropped before the statistics call, so it is neither counted nor
                // forwarded.
                if (bean.getType() == 0) {
                    if (DoubleClickUtils.isFastDoubleClick()) {
                        return;
                    }
                    // Records the tap with the current page source and the video's subtitle, then
                    // forwards the video bean.
                    BxXtStatisticHelper.videoClick(WeatherDataHelper.Companion.get().getCurrentPageSource(),bean.videoBean.subTitle);
                    if (mCallback != null) {
                        mCallback.onVideoClick(bean.videoBean,true);
                    }
                }
            }
        });
        textChainAdCommonHelper = new WeatherLayoutHelper();
    }


    /**
     * Despite its name, bottomDp must already be in pixels; bindData passes dp2px results. Only
     * bottom padding is set, and the other three sides are reset to 0. The width and height
     * changes go into the view's own params object, so they take effect on the next layout.
     */
    public void setLayoutParams(ViewGroup mViewGroup, int bottomDp) {
        ViewGroup.LayoutParams layoutParams = mViewGroup.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        int padding = TsDisplayUtils.dp2px(mContext, 8);
        mViewGroup.setPadding(0, 0, 0, bottomDp);
    }


    /**
     * Builds a new list each time rather than adding to the old one, so a refresh replaces the
     * carousel contents instead of appending. For example, three beans give three type 0 wrappers,
     * and the whole adapter is then redrawn.
     */
    private void buildBannerData(@NonNull List<ObnoLorVideoBean> listData) {
        int listSize = listData.size();
        list = new ArrayList<>();
        for (int i = 0; i < listSize; i++) {
            ObnoLorVideoBean entity = listData.get(i);
            ObnoLorVideoEntityWrapper wrapper = new ObnoLorVideoEntityWrapper(0);
            wrapper.videoBean = entity;
            list.add(wrapper);
        }
        bannerAdapter.setDatas(list);
        bannerAdapter.notifyDataSetChanged();
    }

    /**
     * Unselected dots are 4dp wide and use the white_30 colour; the selected dot widens to 6dp and
     * turns white. All dots are 4dp tall with a 2dp corner radius.
     */
    private void initIndicatorConfig(IndicatorConfig mConfig) {
        mConfig.setNormalWidth(TsDisplayUtils.dip2px(mContext, 4));
        mConfig.setNormalColor(ContextCompat.getColor(mContext, R.color.white_30));
        mConfig.setSelectedColor(ContextCompat.getColor(mContext, R.color.white));
        mConfig.setSelectedWidth(TsDisplayUtils.dip2px(mContext, 6));
        mConfig.setRadius(TsDisplayUtils.dip2px(mContext, 2));
        mConfig.setHeight(TsDisplayUtils.dip2px(mContext, 4));
    }


    /**
     * Only full binds (no payloads) do any work here; partial-payload binds stop after super.
     * Example: a first bind with 3 videos in China shows the content, sets 20dp bottom padding and
     * builds 3 pages. A later bind with refresh false leaves the pages as they are.
     */
    @Override
    public void bindData(ObnoLorVideoBannerItemBean data, List<Object> payloads) {
        super.bindData(data, payloads);
        if (data == null) {
            return;
        }
        if (payloads == null || payloads.isEmpty()) {
            List<ObnoLorVideoBean> listData = data.getWeatherVideoLists();
            // An empty list is treated like a non-China bean. The hidden state uses 12dp bottom
            // padding, and isFirstCreate is left unchanged, so the next bind that shows videos
            // still builds the carousel.
            if (listData == null || listData.size() == 0 || !data.isChina()) {//不是中国地区直接不展示
                vLayoutRoot.setVisibility(View.GONE);
                setLayoutParams(mRootView, TsDisplayUtils.dp2px(mContext,12));
                return;
            }
            vLayoutRoot.setVisibility(View.VISIBLE);
            setLayoutParams(mRootView,TsDisplayUtils.dp2px(mContext, 20));
            if (isFirstCreate || data.refresh) {
                buildBannerData(listData);
                // Clearing the flag on the bean stops later rebinds of the same bean from
                // rebuilding again.
                data.refresh = false;//刷新数据
            }
            isFirstCreate = false;
            return;
        }
    }


    public void setFragmentCallback(FragmentCallback mCallback){
        this.mCallback = mCallback;
    }


    /**
     * Meant to pair with stopBanner, for example when the page becomes visible again.
     */
    public void startBanner() {
        if (vBanner != null) vBanner.start();
        if (textChainAdCommonHelper != null) {
            textChainAdCommonHelper.reset();//文字链广告轮动
        }
    }

    public void stopBanner() {
        if (vBanner != null) vBanner.stop();
        if (textChainAdCommonHelper != null) {
            textChainAdCommonHelper.release();//文字链广告轮动释放广告资源
        }
    }

    /**
     * The params are cast to FrameLayout.LayoutParams, so the view must sit in a FrameLayout
     * parent, or the cast throws. dividePaddingPx is treated as dp: 12 gives a bottom margin of
     * 12dp in pixels, with a fixed top margin of 10dp.
     */
    public ViewGroup.LayoutParams getCustomLayoutParamsNoNews(ViewGroup mViewGroup, int dividePaddingPx) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mViewGroup.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        }
        layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        int paddingPx = TsDisplayUtils.dp2px(mContext, 10);
        layoutParams.setMargins(0, paddingPx, 0, (int) DeviceUtils.dpToPixel(mContext, dividePaddingPx));//顶部10dp，底部为传入的dp值
        return layoutParams;
    }


    /**
     * Sends a show event on every attach, so an item scrolled off screen and back in counts again.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        BxXtStatisticHelper.weatherVideoShow();
    }
}
