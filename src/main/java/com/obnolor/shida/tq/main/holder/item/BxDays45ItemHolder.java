/*
 * Shows a home-screen card for a 45-day forecast. When the bean is flagged for refresh, bindData
 * calls initView. initView copies the days into innerList, wires a list/chart toggle and the
 * chart's ad prompt, and adds a top summary view from the forty-five-days service. It then calls
 * initBannerAdapter, which splits the days into pages of five for a banner pager. getWeatherList
 * decides whether an ad page replaces the later pages, first from BxAdSelectUtils and later from
 * each HomeDay45AdClickEvent, which arrives only while the item view is attached. The inner
 * DaysBannerAdapter binds each page either as a nested day list or as an ad view.
 */
package com.obnolor.shida.tq.main.holder.item;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obnolor.shida.R;
import com.obnolor.shida.tq.databinding.BxItemFifteenWeatherChart2Binding;
import com.obnolor.shida.tq.main.adapter.BxHomeRvWeatherInnerAdapter;
import com.obnolor.shida.tq.main.bean.item.BxDays45ItemBean;
import com.obnolor.shida.tq.utils.ad.BxAdSelectUtils;
import com.obnolor.shida.tq.widget.BxVp45AdView;
import com.comm.common_res.config.AppConfigMgr;
import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_res.entity.HomeDay45AdClickEvent;
import com.comm.common_res.holder.CommItemHolder;
import com.comm.widget.helper.DoubleClickUtils;
import com.component.statistic.base.BxXtStatistic;
import com.component.statistic.bean.BxXtEventBean;
import com.component.statistic.helper.BxXtStatisticHelper;
import com.zalrilor.libary.utils.TsDisplayUtils;
import com.service.fortyfive.BxFortyFiveDaysService;
import com.service.fortyfive.BxTopWeatherBean;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import app.weather.helper.WeatherLayoutHelper;

import app.shared.NavUtil;

public class BxDays45ItemHolder extends CommItemHolder<BxDays45ItemBean> {


    private BxItemFifteenWeatherChart2Binding mWeatherChartBinding;
    /**
     * Resolved once when the holder is built and may be null, so provideTopWeatherView checks it
     * before use.
     */
    private final BxFortyFiveDaysService fortyFiveDaysService = ARouter.getInstance().navigation(BxFortyFiveDaysService.class);
    private BxHomeRvWeatherInnerAdapter adapter = null;
    private boolean isFastLoad;
    /**
     * Survives rebinds, so a new initView shows whichever of list or chart the user last picked;
     * starts in list mode.
     */
    private boolean isListChecked = true;
    /**
     * Kept so the chart's ad callback and onAdCloseListener can redraw the chart with the latest
     * days after initView has returned.
     */
    private ArrayList<D45WeatherX> nowDays16Entity = null;
    private WeatherLayoutHelper textChainAdCommonHelper;
    private String areaCode = null;
    private String cityName = null;
    /**
     * Backing list for every weather page; each page holds a subList view of it, so it must not
     * change size while those pages are in use.
     */
    private final List<D45WeatherX> innerList = new ArrayList<>();
    public List<WeatherPage> totalWeatherList = new ArrayList<>();
    private BannerViewPager pagerRecyclerView;
    /**
     * Page types returned by DaysBannerAdapter.getViewType; TYPE_AD pages carry null items.
     */
    public static final int TYPE_WEATHER = 0;
    public static final int TYPE_AD = 1;


    public BxDays45ItemHolder(BxItemFifteenWeatherChart2Binding weatherChartBinding) {
        super(weatherChartBinding.getRoot());

        mWeatherChartBinding = weatherChartBinding;
        isFastLoad = true;
        textChainAdCommonHelper = new WeatherLayoutHelper();
        // Subscribes to EventBus only while the row is on screen, so onAdCloseListener is not
        // called for recycled, detached holders.
        weatherChartBinding.getRoot().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                EventBus.getDefault().register(BxDays45ItemHolder.this);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                EventBus.getDefault().unregister(BxDays45ItemHolder.this);
            }
        });
    }


    private BxHomeRvWeatherInnerAdapter getAdapter(List<D45WeatherX> d45WeatherXList) {
        return new BxHomeRvWeatherInnerAdapter(d45WeatherXList, mContext);
    }


    /**
     * Example: 12 days give pages of indices 0–4, 5–9 and 10–11, since end is capped at
     * innerList.size(); 45 days give nine full pages.
     */
    private void initBannerAdapter() {
        totalWeatherList.clear();
        final int pageSize = 5;
        for (int i = 0; i < innerList.size(); i += pageSize) {
            final int end = Math.min(i + pageSize, innerList.size());
            totalWeatherList.add(new WeatherPage(
                    TYPE_WEATHER, innerList.subList(i, end)
            ));
        }
        // The argument is the negation of isShowAd(), so when ads are to be shown, the pager gets
        // the trimmed list with an ad page.
        final List<WeatherPage> finalList = getWeatherList(!isShowAd());
        pagerRecyclerView = mWeatherChartBinding.pagerRecyclerView;
        pagerRecyclerView.M(new DaysBannerAdapter(areaCode, cityName))
                .N(false)
                .O(false)
                .b0(mWeatherChartBinding.indicatorView)
                .Z(
                        TsDisplayUtils.dip2px(mContext, 6f),
                        TsDisplayUtils.dip2px(mContext, 9f)
                )
                .T(4)
                .a0(4)
                .V(TsDisplayUtils.dip2px(mContext, 4f))
                .R(TsDisplayUtils.dip2px(mContext, 6f))
                .U(
                        ContextCompat.getColor(mContext, R.color.white_30),
                        ContextCompat.getColor(mContext, R.color.color_ffffff)
                ).j(finalList);
    }

    /**
     * Returns the shared totalWeatherList itself unless it trims; the trimmed list is a new copy.
     * Example: with 9 pages and false, the result is page one plus one TYPE_AD page. With a single
     * page (exactly 5 days), nothing is trimmed even when false.
     */
    private List<WeatherPage> getWeatherList(boolean isShowAd) {
        List<WeatherPage> list = totalWeatherList;

        // when false, only the first page is kept and an ad page follows it
        if (!isShowAd && totalWeatherList.size() >= 2) {
            list = new ArrayList<>(totalWeatherList.subList(0, 1));
            list.add(new WeatherPage(TYPE_AD, null));
        }
        return list;
    }

    /**
     * Non-static so it can use the holder's mContext, pagerRecyclerView and totalWeatherList.
     */
    public class DaysBannerAdapter extends BaseBannerAdapter<WeatherPage> {
        public final String areaCode;
        public final String cityName;

        public DaysBannerAdapter(String areaCode, String cityName) {
            this.areaCode = areaCode;
            this.cityName = cityName;
        }

        @Override
        public void bindData(BaseViewHolder<WeatherPage> holder, WeatherPage data, int position, int pageSize) {
            // Chooses the branch by the page type at this position rather than by data, so an ad
            // page, whose items are null, never reaches getAdapter.
            final int viewType = getViewType(position);
            if (viewType == TYPE_AD) {
                final View view = holder.b(R.id.vp_ad_days);
                if (view instanceof BxVp45AdView) {
                    final BxVp45AdView advView = ((BxVp45AdView) view);
                    // The ad view's click hands two callbacks to BxAdSelectUtils: one restores all
                    // weather pages, the other opens the 45-day page.
                    advView.setCallback((Function0<Unit>) () -> {
                        BxAdSelectUtils.INSTANCE.onItemClick((Activity) mContext,
                                () -> {
                                    refreshPager();
                                    return null;
                                },
                                () -> {
                                    openFortyFiveDays();
                                    return null;
                                });
                        return null;
                    });
                }
            } else {
                final RecyclerView recyclerView = (RecyclerView) holder.b(R.id.recycler_view);
                // A fresh layout manager and adapter are set on every bind, because pager views
                // are reused for different pages.
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                final BxHomeRvWeatherInnerAdapter newAdapter = getAdapter(data.getItems());
                recyclerView.setAdapter(newAdapter);
                newAdapter.setOnItemChildClickListener((adapter, view, position1) -> {
                    handleItemClick(newAdapter, view, position1);
                });
            }
        }

        /**
         * Clicks are ignored outside the data range, on views other than ll_item, and on rapid
         * repeats. An accepted click posts a weather refresh for the stored area and city with the
         * clicked day's date, then logs the date and the row position as text.
         */
        public final void handleItemClick(BxHomeRvWeatherInnerAdapter adapter, View view, int position) {
            final List<D45WeatherX> data = adapter.getData();
            if (!data.isEmpty() && position < data.size()) {
                final D45WeatherX weatherBean = data.get(position);
                final int viewId = view.getId();
                if (viewId == R.id.ll_item) {
                    if (DoubleClickUtils.isFastDoubleClick()) return;
                    NavUtil.postWeatherRefreshEvent(areaCode, cityName, weatherBean.getDateStr());
                    BxXtStatisticHelper.day15Click(weatherBean.getCurrentDateForNormal(), position + "");
                }
            }
        }

        /**
         * Hands the full page list, which has no ad page, back to the pager; does nothing before
         * initBannerAdapter has set pagerRecyclerView.
         */
        public final void refreshPager() {
            if (pagerRecyclerView != null) {
                pagerRecyclerView.E(totalWeatherList);
            }
        }

        private void openFortyFiveDays() {
            turnToFortyFiveDaysPage(mContext);
        }

        @Override
        public int getViewType(int position) {
            // Reads the page from the base adapter's mList, so positions follow the list last
            // given to the pager.
            final WeatherPage page = mList.get(position);
            return page.getType();
        }

        @Override
        public int getLayoutId(int viewType) {
            // TYPE_AD uses the ad layout; every other type uses the normal day layout.
            if (viewType == TYPE_AD) {
                return R.layout.bx_weather_item_days45_ad;
            } else {
                return R.layout.bx_weather_item_days45_normal;
            }
        }
    }

    private boolean isShowAd() {
        return BxAdSelectUtils.INSTANCE.isShowAd();
    }


    /**
     * Fewer than five days hides the whole card and skips all wiring; bindData only guarantees the
     * list is non-empty.
     */
    public void initView(BxDays45ItemBean bxDays45ItemBean) {
        final ArrayList day45List = bxDays45ItemBean.day45List;
        nowDays16Entity = day45List;
        if (day45List == null || day45List.size() < 5) {
            setViewGone(mWeatherChartBinding.llHomeFifteenRoot);
            return;
        }
        if (AppConfigMgr.getSwitchNewsHome()) {
            setNormalBottomMargin(mWeatherChartBinding.llHomeFifteenRoot);
        } else {
            mWeatherChartBinding.llHomeFifteenRoot.setVisibility(View.VISIBLE);
            setTabBottomMargin(mWeatherChartBinding.llHomeFifteenRoot);
        }
        innerList.clear();
        innerList.addAll(day45List);
        // A value of 0 selects the list view; any other value selects the chart, which is redrawn
        // with the captured day45List each time.
        mWeatherChartBinding.switchView.setOnChangeListener((Integer integer) -> {
            if (integer == 0) {
                isListChecked = true;
                mWeatherChartBinding.layoutWeatherList.setVisibility(View.VISIBLE);
                mWeatherChartBinding.chartView.setVisibility(View.GONE);
                BxXtStatisticHelper.day15Click("列表", "");
            } else {
                isListChecked = false;
                mWeatherChartBinding.layoutWeatherList.setVisibility(View.GONE);
                mWeatherChartBinding.chartView.setVisibility(View.VISIBLE);
                mWeatherChartBinding.chartView.refreshData(!isShowAd(), day45List);
                BxXtStatisticHelper.day15Click("趋势", "");
            }
            return null;
        });
        if (isListChecked) {
            mWeatherChartBinding.layoutWeatherList.setVisibility(View.VISIBLE);
            mWeatherChartBinding.chartView.setVisibility(View.GONE);
        } else {
            mWeatherChartBinding.layoutWeatherList.setVisibility(View.GONE);
            mWeatherChartBinding.chartView.setVisibility(View.VISIBLE);
            mWeatherChartBinding.chartView.refreshData(!isShowAd(), day45List);
        }
        // The chart's ad prompt redraws the chart from nowDays16Entity, which reads isShowAd()
        // again when it runs, or opens the 45-day page.
        mWeatherChartBinding.chartView.setOnLookAdAdListener(() -> {
            BxAdSelectUtils.INSTANCE.onItemClick((Activity) mContext, () -> {
                        mWeatherChartBinding.layoutWeatherList.setVisibility(View.GONE);
                        mWeatherChartBinding.chartView.setVisibility(View.VISIBLE);
                        mWeatherChartBinding.chartView.refreshData(!isShowAd(), nowDays16Entity);
                        return null;
                    },
                    () -> {
                        turnToFortyFiveDaysPage(mContext);
                        return null;
                    });
            return null;
        });
        BxTopWeatherBean bxTopWeatherBean = new BxTopWeatherBean(Integer.valueOf(bxDays45ItemBean.rainInfo), bxDays45ItemBean.tempMax, bxDays45ItemBean.tempMin, 1);
        ViewGroup provideTopWeatherView = provideTopWeatherView(mContext, bxTopWeatherBean);
        // Cleared first so repeated initView calls replace the summary view instead of stacking
        // copies.
        mWeatherChartBinding.layoutBottomContainer.removeAllViews();
        mWeatherChartBinding.layoutBottomContainer.addView(provideTopWeatherView);
        // Must run after innerList is refilled, since the pages are built from it.
        initBannerAdapter();
    }

    @Subscriber
    public void onAdCloseListener(HomeDay45AdClickEvent event) {
        // The flag goes straight to getWeatherList, so true restores every page and false keeps
        // page one plus an ad page; the same flag goes to the chart.
        boolean adClose = event.isAdClose();
        List<WeatherPage> weatherList = getWeatherList(adClose);

        if (isListChecked) {
            mWeatherChartBinding.layoutWeatherList.setVisibility(View.VISIBLE);
            mWeatherChartBinding.chartView.setVisibility(View.GONE);
            if (pagerRecyclerView != null) {
                pagerRecyclerView.E(weatherList);
            }
        } else {
            if (pagerRecyclerView != null) {
                pagerRecyclerView.E(weatherList);
            }
            mWeatherChartBinding.layoutWeatherList.setVisibility(View.GONE);
            mWeatherChartBinding.chartView.setVisibility(View.VISIBLE);
            mWeatherChartBinding.chartView.refreshData(adClose, nowDays16Entity);
        }
    }

    /**
     * Falls back to an empty LinearLayout so the caller can always add the result.
     */
    private ViewGroup provideTopWeatherView(Context context, BxTopWeatherBean bean) {
        if (bean == null || fortyFiveDaysService == null) return new LinearLayout(context);
        final ViewGroup itemView = fortyFiveDaysService.provideItemView(context, bean, "bx_weather_45day_video", "bx_weather_45day_fullinsert", "home_page");
        final ViewParent parent = itemView.getParent();
        // A view can have only one parent, and the service may return a view that is still
        // attached elsewhere; without this, addView would throw.
        if (parent != null) {
            ((ViewGroup) parent).removeView(itemView);
        }
        return itemView;
    }

    private void turnToFortyFiveDaysPage(Context context) {
        // Looks the service up again instead of using the field; does nothing when no
        // implementation is found.
        final BxFortyFiveDaysService service = ARouter.getInstance().navigation(BxFortyFiveDaysService.class);
        if (service != null) {
            service.turnToFortyFiveDaysPage(context, "home_page");
        }
    }

    /**
     * One banner page: either up to five days (TYPE_WEATHER) or an ad slot (TYPE_AD) with null
     * items.
     */
    public static class WeatherPage {
        public List<D45WeatherX> items;
        public int type;


        public WeatherPage(int type, List<D45WeatherX> items) {
            this.type = type;
            this.items = items;
        }

        public List<D45WeatherX> getItems() {
            return items;
        }

        public void setItems(List<D45WeatherX> items) {
            this.items = items;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }


    /**
     * Passes only to super and leaves mWeatherChartBinding null with no EventBus registration;
     * initView and onAdCloseListener rely on the binding constructor.
     */
    public BxDays45ItemHolder(@NonNull View itemView, Fragment fg) {
        super(itemView, fg);


    }

    @Override
    public void bindData(BxDays45ItemBean bxDays45ItemBean, List<Object> payloads) {
        super.bindData(bxDays45ItemBean, payloads);
        // Runs the full setup only for a full bind (no payloads) of a bean whose refresh flag is
        // set. The flag is cleared at once, so later rebinds of the same bean skip initView and
        // the show event until the flag is set again.
        if (bxDays45ItemBean != null && bxDays45ItemBean.refresh && (payloads == null || payloads.isEmpty())) {
            bxDays45ItemBean.refresh = false;
            if (bxDays45ItemBean.day45List != null && !bxDays45ItemBean.day45List.isEmpty() && (payloads == null || payloads.isEmpty())) {
                // Stored before initView so that DaysBannerAdapter copies the current area and
                // city when initBannerAdapter creates it.
                areaCode = bxDays45ItemBean.areaCode;
                cityName = bxDays45ItemBean.cityName;
                initView(bxDays45ItemBean);
                // Logs a show event for the card on the home page each time the setup runs.
                final BxXtEventBean bxXtEventBean = new BxXtEventBean();
                bxXtEventBean.eventCode = "45day_show";
                bxXtEventBean.pageId = "home_page";
                BxXtStatistic.onShow(bxXtEventBean);
                if (isFastLoad) {
                    isFastLoad = false;

                }
            }
        }
    }


}
