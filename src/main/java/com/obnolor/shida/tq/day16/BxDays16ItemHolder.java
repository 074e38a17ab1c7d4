/*
 * Renders a horizontal strip of daily forecast columns, a day/night temperature chart and three
 * summary texts for a list item. bindData copies at most the first seven entries of the bean's
 * list into forecastList, stores areaCode and calls updateSummary, which runs renderForecast,
 * resizes the bottom spacer and fills the summary texts. renderForecast finds today's index and
 * sizes each column to a fifth of the screen width. It then either rebinds the existing columns in
 * place or rebuilds them through addDayColumns, which takes cached views from ViewCachePool by
 * areaCode or obtains them through a callback into addNextDayView. todayIndex, nextIndex and the
 * minTemps/maxTemps arrays are shared across these calls; the arrays are filled while columns are
 * bound and then handed to the chart.
 */
package com.obnolor.shida.tq.day16;

import android.app.Activity;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnolor.shida.R;
import com.obnolor.shida.tq.widget.chart.BxDoubleLineChartView;
import com.comm.widget.scroll.HomeDashHorizontalScrollView;
import com.obnolor.shida.tq.main.bean.item.BxDays45ItemBean;
import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_res.holder.CommItemHolder;
import com.comm.common_sdk.utils.GlideUtil;
import com.comm.widget.helper.DoubleClickUtils;
import com.zalrilor.libary.utils.TsDisplayUtils;
import com.zalrilor.libary.utils.TsTimeUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.shared.UiHelper;
import app.shared.WeekDayFormat;

import guide.GuidePopup;

import x4.ViewCachePool;

public class BxDays16ItemHolder extends CommItemHolder<BxDays45ItemBean> implements View.OnClickListener {

    @BindView(R.id.ll_home_fifteen_root)
    public LinearLayout homeFifteenRoot;
    @BindView(R.id.tv_fifteen_title)
    public TextView tvFifteenTitle;
    @BindView(R.id.dlcv_fifteen_day_temp_chart)
    public BxDoubleLineChartView fifteenDayTempChart;
    @BindView(R.id.ll_fifteen_day_weather)
    public LinearLayout llFifteenDayWeather;
    @BindView(R.id.ll_click_view)
    public LinearLayout chickContain;
    @BindView(R.id.dhsv_fifteen_forecast_item)
    public HomeDashHorizontalScrollView dhsvFifteenForecastItem;
    @BindView(R.id.llyBottom)
    public LinearLayout llyBottom;
    @BindView(R.id.tv_jy_info)
    public TextView textJy;
    @BindView(R.id.tv_max_wd)
    public TextView tvMaxWd;
    @BindView(R.id.tv_min_wd)
    public TextView tvMinWd;
    /**
     * Position in the rendered list whose date is today; columns before it are dimmed in
     * bindDayItem.
     */
    public int todayIndex;
    /**
     * Both arrays are reallocated to the list length on every renderForecast call, filled per
     * column, and given to the chart as the night (min) and day (max) series.
     */
    public int[] minTemps;
    public int[] maxTemps;
    /**
     * Working alpha values that bindDayItem recomputes for each column before it applies them.
     */
    public float textAlpha;
    public float subTextAlpha;
    /**
     * Holds at most seven entries, copied in bindData; renderForecast and the summary builders
     * read only this list.
     */
    public final List<D45WeatherX> forecastList = new ArrayList<>();
    /**
     * Index of the next forecast entry that addNextDayView will bind; reset to 0 per render and
     * moved past any columns served from the cache.
     */
    public int nextIndex = 0;
    public GuidePopup helper;

    /**
     * Only this constructor calls ButterKnife.bind and creates the GuidePopup.
     */
    public BxDays16ItemHolder(@NonNull View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        helper = new GuidePopup(activity, 1);
    }

    /**
     * Unlike the Activity constructor, this one neither calls ButterKnife.bind nor creates helper;
     * it only passes the fragment to the superclass.
     */
    public BxDays16ItemHolder(@NonNull View itemView, Fragment fragment) {
        super(itemView, fragment);
    }

    /**
     * Callback target for views obtained from ViewCachePool: it binds the entry at nextIndex, not
     * the position the callback reports, so columns fill in the order the callbacks arrive. Once
     * every entry is bound, further callbacks are ignored. A view that has no layout params gets
     * itemWidth by 367dp.
     */
    private void addNextDayView(List<D45WeatherX> forecastList, int itemWidth, View view, int pos, ViewGroup parent, int index) {
        if (nextIndex >= forecastList.size()) return;
        bindDayItem(view, forecastList.get(nextIndex), itemWidth, false, nextIndex);
        nextIndex++;

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(itemWidth, TsDisplayUtils.dip2px(mContext, 367f));
        }
        view.setLayoutParams(layoutParams);
        llFifteenDayWeather.addView(view);
    }

    /**
     * 渲染预报布局及温度曲线
     */
    public final void renderForecast(List<D45WeatherX> item) {
        // An empty list returns before anything is cleared, so the previous columns and chart stay
        // on screen.
        if(UiHelper.isListEmpty(item)) return;
        dhsvFifteenForecastItem.setVisibility(View.VISIBLE);
        // Both column-building paths add one click overlay per day, so old overlays must be
        // removed first or they would pile up.
        chickContain.removeAllViews();
        minTemps = new int[item.size()];
        maxTemps = new int[item.size()];
        // Default used when no entry matches today's date. For example, a list starting yesterday
        // with no match still treats index 1 as today.
        todayIndex = 1;

        Date today = TsTimeUtils.getDateToday();
        for (D45WeatherX forecast: item) {
            if (TsTimeUtils.isSameDate(forecast.getCurDate(), today)) {
                todayIndex = item.indexOf(forecast);
                break;
            }
        }

        int paddingStart = (int)itemView
                .getContext()
                .getResources()
                .getDimension(R.dimen.zx_common_margin_8dp);
        int paddingEnd = (int)itemView
                .getContext()
                .getResources()
                .getDimension(R.dimen.zx_common_margin_8dp);
        int width = TsDisplayUtils.getWidthPixels(itemView.getContext()) ;
        // Five columns fit the visible width. For example, a 1080px screen with 8dp = 24px gives
        // (1080 - 24 - 24) / 5 = 206px per column.
        int itemWidth = (width - paddingStart - paddingEnd) / 5;
        System.currentTimeMillis();
        nextIndex = 0;

        // 复用 itemView 并更新数据
        if (llFifteenDayWeather != null && llFifteenDayWeather.getChildCount() > 0 ) {
            // In-place rebinding passes isAddView = true, because this path skips addDayColumns
            // and bindDayItem must then rebuild the overlays and temperature arrays itself.
            if (llFifteenDayWeather.getChildCount() == item.size()) {
                // 数量一致，直接复用替换数据
                for (int i = 0; i < item.size(); i++) {
                    bindDayItem(llFifteenDayWeather.getChildAt(i), item.get(i), itemWidth, true, i);
                }
            } else {
                llFifteenDayWeather.removeAllViews();
                addDayColumns(item, itemWidth);
            }
        } else if (llFifteenDayWeather != null){
            llFifteenDayWeather.removeAllViews();
            addDayColumns(item, itemWidth);
        }

        // 绘制温度曲线
        System.currentTimeMillis();
        // Both arrays are complete here in either path, since addDayColumns writes every entry
        // even when its column view is still pending a callback.
        fifteenDayTempChart.setTempDay(maxTemps);
        fifteenDayTempChart.setTempNight(minTemps);
        fifteenDayTempChart.setToday(todayIndex);
        fifteenDayTempChart.requestLayout();
        fifteenDayTempChart.invalidate();

        // Records the touch-down X; returning false leaves the event to the scroll view's own
        // handling.
        dhsvFifteenForecastItem.setOnTouchListener(new View.OnTouchListener() {
            public float downX = 0f;

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getX();
                        break;
                    case MotionEvent.ACTION_UP:
                        event.getX();
                        break;
                }
                return false;
            }
        });

    }

    /**
     * Strict > keeps the earliest day among equal maxima. For example, maxima 30, 32, 32 report 32
     * on the second day. With an empty list the text reads -100° with no day.
     */
    public final String buildMaxTempText() {
        int maxTemp = -100;
        String dayText = "";
        for (int i = 0; i < forecastList.size(); i++) {
            D45WeatherX day = forecastList.get(i);
            if (day.getMaxTemp() > maxTemp) {
                maxTemp = day.getMaxTemp();
                dayText = day.isToday() ? "今天" : day.getCurrentDateForMonth();
            }
        }
        return "最高温" + maxTemp + "°，出现在" + dayText;
    }

    /**
     * Mirror of buildMaxTempText: starts at 100 and keeps the earliest day with the lowest
     * minimum.
     */
    public final String buildMinTempText() {
        int minTemp = 100;
        String dayText = "";
        for (int i = 0; i < forecastList.size(); i++) {
            D45WeatherX day = forecastList.get(i);
            if (day.getMinTemp() < minTemp) {
                minTemp = day.getMinTemp();
                dayText = day.isToday() ? "今天" : day.getCurrentDateForMonth();
            }
        }
        return "最低温" + minTemp + "°，出现在" + dayText;
    }

    /**
     * Counts distinct dates by their normal-format string, so two rainy entries with the same date
     * count as one day.
     */
    public final String buildRainDaysText() {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < forecastList.size(); i++) {
            D45WeatherX day = forecastList.get(i);
            if(day.getIsRainOr()){
                map.put(day.getCurrentDateForNormal(), "1");
            }
        }
        return "降雨" + map.size() + "天";
    }

    /**
     * The guard and the six-entry check use the full list in data, but the rendering reads
     * forecastList, which holds at most seven entries. The rain text comes from the bean's
     * rainInfo.
     */
    public void updateSummary(BxDays45ItemBean bxDays45ItemBean, List<D45WeatherX> data) {
        if (data == null || data.isEmpty()) return;
        if (data.size() >= 6) {
            homeFifteenRoot.setLayoutParams(getCustomLayoutParams(homeFifteenRoot));
        }
        renderForecast(forecastList);
        adjustBottomLayout(llyBottom);
        textJy.setText("降雨" + bxDays45ItemBean.rainInfo + "天");
        tvMaxWd.setText(buildMaxTempText());
        tvMinWd.setText(buildMinTempText());
    }

    /**
     * 添加每天的预报列及点击区域，缓存中没有对应 View 时异步加载
     */
    public final void addDayColumns(List<D45WeatherX> fifteenDayWeath, int itemWidth) {
        for (int i = 0; i < fifteenDayWeath.size(); i++) {
            D45WeatherX day = fifteenDayWeath.get(i);
            // The cache is keyed by areaCode, so bindData must set areaCode before this runs.
            List<View> typedViews = ViewCachePool
                    .get(mContext)
                    .getCachedViews(areaCode);
            // When the cache holds a view for position i, the view is bound immediately, and
            // nextIndex moves to i + 1 so that pending callbacks continue after it.
            if (typedViews != null && typedViews.size() > i) {
                D45WeatherX entity = fifteenDayWeath.get(i);
                View view = typedViews.get(i);
                bindDayItem(view, entity, itemWidth, false, i);
                nextIndex = i + 1;
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                if (layoutParams == null) {
                    layoutParams = new ViewGroup.LayoutParams(itemWidth, TsDisplayUtils.dip2px(mContext, 375f));
                }
                view.setLayoutParams(layoutParams);
                llFifteenDayWeather.addView(view);
            } else {
                // No cached view exists for this position, so the layout is requested and bound
                // later in addNextDayView.
                ViewCachePool
                        .get(mContext)
                        .obtainView(R.layout.bx_fifteen_item_forecast_news, null, i,
                                (v, vi, p, pos) ->
                                        addNextDayView(fifteenDayWeath, itemWidth, v, vi, p, pos));
            }

            // A transparent overlay per day goes into chickContain, matching the column width and
            // 375dp height; today's overlay gets the selected background.
            View chickView = new View(itemView.getContext());
            ViewGroup.LayoutParams lp = new LinearLayout.LayoutParams(itemWidth, TsDisplayUtils.dip2px(mContext, 375f), 1f);
            ((LinearLayout.LayoutParams) lp).bottomMargin = TsDisplayUtils.dip2px(mContext, 8f);
            chickView.setLayoutParams(lp);
            if (TsTimeUtils.isSameDate(day.getCurDate(), TsTimeUtils.getDateToday())) {
                chickView.setBackground(mContext.getResources().getDrawable(R.drawable.bx_bg_comm_item_selected_corner10));
            }
            chickView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (DoubleClickUtils.isFastDoubleClick()) return;
                }
            });

            chickContain.addView(chickView);
            // The slot comes from indexOf, which returns the position of the first element equal
            // to day.
            minTemps[fifteenDayWeath.indexOf(day)] = day.getMinTemp();
            maxTemps[fifteenDayWeath.indexOf(day)] = day.getMaxTemp();
        }
        // Cleared after the loop so the same cached views are not handed out again for this area.
        ViewCachePool.get(mContext).clearCache(areaCode);
    }

    /**
     * Columns before todayIndex use alpha 0.3 for all text; today and later use 1.0 for main text
     * and 0.6 for the date.
     */
    public final void bindDayItem(View view, D45WeatherX day, int itemWidth, boolean isAddView, int i) {
        textAlpha = 1.0f;
        subTextAlpha = 0.6f;
        if(i < todayIndex) {
            textAlpha = 0.3f;
            subTextAlpha = 0.3f;
        } else if (i == todayIndex) {
            textAlpha = 1.0f;
            subTextAlpha = 0.6f;
        } else {
            textAlpha = 1.0f;
            subTextAlpha = 0.6f;
        }

        TextView weatherWeekDay = view.findViewById(R.id.weather_week_day_txt);
        TextView mWeatherWeekData = view.findViewById(R.id.weather_week_day_time);
        TextView dayWeather = view.findViewById(R.id.day_weather_condition);
        ImageView dayWeatherIcon = view.findViewById(R.id.day_weather_icon);
        TextView dayTemper = view.findViewById(R.id.day_weather_temper);
        TextView nightTemper = view.findViewById(R.id.night_weather_temper);
        ImageView nightWeatherIcon = view.findViewById(R.id.night_weather_icon);
        TextView nightWeather = view.findViewById(R.id.night_weather_condition);
        // The shared formatter is created lazily on first use.
        if(WeekDayFormat.formatter == null){
            WeekDayFormat.init();
        }
        weatherWeekDay.setText(WeekDayFormat.formatWeekDay(day.getCurDate()));
        // If the hosting activity is not alive, the method stops here, so the rest of the column,
        // and for isAddView the overlay and temperature slots, stay unset.
        if(dayWeatherIcon != null && dayWeatherIcon.getContext() instanceof Activity){
            if (!GlideUtil.isActivityAlive((Activity) dayWeatherIcon.getContext())) {
                return; // Activity状态无效时，直接返回
            }
        }
        dayWeatherIcon.setImageDrawable(day.getSkycon(mContext));
        dayTemper.setText(day.getMaxTemp() + "°");
        mWeatherWeekData.setText(TsTimeUtils.getMmDd3ByDate(day.getCurDate()));
        weatherWeekDay.setAlpha(textAlpha);
        mWeatherWeekData.setAlpha(subTextAlpha);
        dayWeather.setAlpha(textAlpha);
        dayWeatherIcon.setAlpha(textAlpha);
        dayTemper.setAlpha(textAlpha);
        nightWeatherIcon.setAlpha(textAlpha);
        nightWeather.setAlpha(textAlpha);
        nightTemper.setAlpha(textAlpha);
        String str = day.getWeatherStatus(false);
        // A status longer than three characters shrinks to 12dp so it fits the column. For
        // example, a four-character status uses 12dp and a two-character one uses 16dp.
        if (!TextUtils.isEmpty(str) && str.length() > 3) {
            dayWeather.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        } else {
            dayWeather.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        }
        dayWeather.setText(str);
        str = day.getWeatherStatus(true);
        if (!TextUtils.isEmpty(str) && str.length() > 3) {
            nightWeather.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        } else {
            nightWeather.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        }
        nightWeatherIcon.setImageDrawable(day.getSkycon(mContext));
        nightWeather.setText(str);
        nightTemper.setText(day.getMinTemp() + "°");
        // Only the in-place reuse path sets this flag; addDayColumns does the same overlay and
        // array work itself.
        if (isAddView) {
            View chickView = new View(itemView.getContext());
            ViewGroup.LayoutParams lp = new LinearLayout.LayoutParams(itemWidth, TsDisplayUtils.dip2px(mContext, 375f), 1f);
            ((LinearLayout.LayoutParams) lp).bottomMargin = TsDisplayUtils.dip2px(itemView.getContext(), 8f);
            chickView.setLayoutParams(lp);
            if (TsTimeUtils.isSameDate(day.getCurDate(), TsTimeUtils.getDateToday())) {
                chickView.setBackground(mContext.getResources().getDrawable(R.drawable.bx_bg_comm_item_selected_corner10));
            }
            chickView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (DoubleClickUtils.isFastDoubleClick()) return;
                }
            });
            chickContain.addView(chickView);
            minTemps[i] = day.getMinTemp();
            maxTemps[i] = day.getMaxTemp();
        }

    }

    /**
     * Forces the spacer to full width and the dp_50 height, truncated to whole pixels. The cast
     * requires that the parent supplies LinearLayout params.
     */
    public void adjustBottomLayout(LinearLayout bottomSpacingHolder) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) bottomSpacingHolder.getLayoutParams();
        int heightDp = (int) mContext.getResources().getDimension(R.dimen.dp_50);
        if (params == null) {
            params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    heightDp
            );
        } else {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = heightDp;
        }
        bottomSpacingHolder.setLayoutParams(params);
    }

    /**
     * Cache key for ViewCachePool, taken from the bound item.
     */
    public String areaCode;
    @Override
    public void bindData(BxDays45ItemBean item, List<Object> payloads) {
        super.bindData(item, payloads);
        if (item == null) return;
        if (item.day45List != null && !item.day45List.isEmpty() && (payloads == null || payloads.isEmpty())) {
            forecastList.clear();
            if (item.day45List.size() > 7) {
                forecastList.addAll(item.day45List.subList(0, 7));
            } else {
                forecastList.addAll(item.day45List);
            }
            areaCode = item.areaCode;
            updateSummary(item, item.day45List);
        }
    }

    @Override
    public void onClick(View view) {
    }
}
