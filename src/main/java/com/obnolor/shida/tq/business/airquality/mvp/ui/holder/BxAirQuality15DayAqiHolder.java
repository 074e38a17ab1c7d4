/*
 * Draws the 15-day AQI strip inside a list row. bindData decides between a full and a partial
 * redraw, and setAirFifteenDayChart then builds or reuses one column per day in
 * llFifteenDayWeather. Alongside those columns it keeps a parallel click-view strip, and it feeds
 * the per-day AQI integers and their colors to the line chart sized to the same total width.
 * Column width and total width are kept in fields and recomputed only when the number of days
 * changes. isFirstLoad and the item's refresh flag control when loadTextChainAd is called.
 */
package com.obnolor.shida.tq.business.airquality.mvp.ui.holder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnolor.shida.R;
import com.obnolor.shida.tq.app.BxMainApp;
import com.obnolor.shida.tq.business.airquality.bean.BxAirQuality15DaysAqiBean;
import com.obnolor.shida.tq.business.airquality.bean.BxDayAqiBean;
import com.obnolor.shida.tq.business.weatherdetail.mvp.fragment.mvp.adapter.ObnoLorDetailTypeAdapter;
import com.obnolor.shida.tq.widget.BxFontTextView;
import com.obnolor.shida.tq.widget.chart.BxSingleLineChartView;
import com.obnolor.shida.tq.widget.radius.BxRadiusTextView;
import com.comm.common_res.holder.CommItemHolder;
import com.comm.common_res.resUtils.WeatherIconUtils;
import com.zalrilor.libary.font.FontInitializer;
import com.zalrilor.libary.utils.TsDisplayUtils;
import com.zalrilor.libary.utils.TsTimeUtils;
import com.zalrilor.libary.utils.log.TsLog;

import java.util.Date;
import java.util.List;

import app.weather.helper.WeatherLayoutHelper;

import listutil.BxListUtils;

public class BxAirQuality15DayAqiHolder extends CommItemHolder<BxAirQuality15DaysAqiBean> {

    @BindView(R.id.fl_textline_ad)
    public FrameLayout flTextlineAd;
    @BindView(R.id.ll_fifteen)
    public LinearLayout llFifteen;
    @BindView(R.id.ll_fifteen_click_view)
    public LinearLayout llFifteenClickView;
    @BindView(R.id.air_quality_fifteen_forecast_item)
    public HorizontalScrollView fifteenForecastItem;
    @BindView(R.id.ll_fifteen_day_weather)
    public LinearLayout llFifteenDayWeather;
    @BindView(R.id.air_fifteen_day_chart)
    public BxSingleLineChartView airFifteenDayChart;
    @BindView(R.id.tv_model_title)
    public TextView tvModelTitle;
    /**
     * Width in pixels of one day column: a fifth of the screen width after an 8dp margin on each
     * side. It carries over between binds because it is recomputed only when the day count
     * changes.
     */
    private int mAirFifteenWith;

    /**
     * True from construction until the first bind that calls loadTextChainAd.
     */
    private boolean isFirstLoad;
    /**
     * mAirFifteenWith times the number of days. Used for both the column container and the chart
     * so that the two line up.
     */
    private int totalWidth;
    /**
     * Alpha for today and later days; beforeAlpha is used for columns before today.
     */
    private final float alpha = 1.0f;
    private final float beforeAlpha = 0.4f;


    private final WeatherLayoutHelper textChainAdCommonHelper;

    public BxAirQuality15DayAqiHolder(@NonNull View itemView) {
        super(itemView);
        // Must run before tvModelTitle is used below, since it fills the @BindView fields through
        // the matching _ViewBinding class.
        ButterKnife.bind(this, itemView);
        textChainAdCommonHelper = new WeatherLayoutHelper();
        tvModelTitle.setText("15\u5929\u7a7a\u6c14\u8d28\u91cf");
        isFirstLoad = true;
    }

    public void loadTextChainAd() {

    }

    @Override
    public void bindData(BxAirQuality15DaysAqiBean item, List<Object> payloads) {
        if (item == null) {
            return;
        }
        TsLog.e("ttttttttttttttttttttttttt", "AirQuality15DayAqiHolder");
        List<BxDayAqiBean> dayAqiBeanList = item.dayAqiBeanList;
        // Empty payloads mean a full bind. Otherwise the chart is redrawn only if a payload equals
        // SectionType.AIR_QUALITY_15DAYS, and the break keeps the redraw to one.
        if (payloads == null || payloads.isEmpty()) {
            setAirFifteenDayChart(dayAqiBeanList, item.mHaveQualityValue);
        } else {//局部刷新
            int payloadsSize = payloads.size();
            for (int i = 0; i < payloadsSize; i++) {
                Object obj = payloads.get(i);
                if (obj != null) {
                    if ((ObnoLorDetailTypeAdapter.SectionType) obj == ObnoLorDetailTypeAdapter.SectionType.AIR_QUALITY_15DAYS) {
                        setAirFifteenDayChart(dayAqiBeanList, item.mHaveQualityValue);
                        break;
                    }
                }
            }
        }

        // Clearing item.refresh here means the same item triggers loadTextChainAd again only if
        // something sets the flag anew.
        if (isFirstLoad || item.refresh) {
            loadTextChainAd();
            isFirstLoad = false;
            item.refresh = false;
        }
    }


    private void fifteenItemClick(View view , int position) {
        // The onClick body is empty, but setting a listener makes the view clickable, so taps on
        // the overlay strip are taken by it.
        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
            }
        });
    }

    /***
     * 15天空气质量 预报
     *
     * @param list
     * @param haveQuality
     */
    private void setAirFifteenDayChart(List<BxDayAqiBean> list, boolean haveQuality) {
        // A null or empty list, or one with fewer than five days, hides the section and leaves the
        // existing columns untouched.
        if (BxListUtils.isEmpty(list)) {
            llFifteen.setVisibility(View.GONE);

            return;
        }

        if (list.size() < 5) {
            llFifteen.setVisibility(View.GONE);
            return;
        }
        // When haveQuality is false the section is hidden, but the columns and chart below are
        // still filled.
        if (haveQuality) {
            llFifteen.setVisibility(View.VISIBLE);
        } else {
            llFifteen.setVisibility(View.GONE);
        }

        // Resets the horizontal scroll so a rebound row starts at the first day.
        fifteenForecastItem.scrollTo(0, 0);

        // Both containers are rebuilt only when the day count differs from the current column
        // count. Example: on a 1080 px screen at density 3, 8dp is 24 px, so (1080 - 48) / 5 = 206
        // px per column, and 15 days give totalWidth 3090 px.
        if (llFifteenDayWeather.getChildCount() != list.size()) {
            llFifteenDayWeather.removeAllViews();
            llFifteenClickView.removeAllViews();
            int leftRightMargin = TsDisplayUtils.dip2px(mContext, 8);
            mAirFifteenWith = (TsDisplayUtils.getWidthPixels(BxMainApp.getContext()) - leftRightMargin * 2) / 5;
            totalWidth = mAirFifteenWith * list.size();
            //动态设置该布局宽度
            RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(totalWidth, TsDisplayUtils.dip2px(BxMainApp.getContext(), 143));
            llFifteenDayWeather.setLayoutParams(param);
        }

        int[] listTemp = new int[list.size()];
        // Stays 0 when no date matches today, so the first day is then treated as today.
        int todayIndex = 0;
        Date dateToday = TsTimeUtils.getDateToday();

        for (BxDayAqiBean bean : list) {
            if (bean == null) {
                continue;
            }
            Date date = TsTimeUtils.dealDate(bean.getDate() + "");
            bean.setWeekDay(TsTimeUtils.xq_referred(date));
            // If several entries fall on today, the last match found wins.
            if (TsTimeUtils.isSameDate(date, dateToday)) {
                todayIndex = list.indexOf(bean);
            }
        }

        // Example: with todayIndex 1, index 0 gets the previous-day label, 1 gets today's, and 2
        // and 3 get the next two days' labels. With todayIndex 0 only the last three are set.
        if (todayIndex < list.size()) {
            try {
                if (todayIndex - 1 >= 0 && todayIndex - 1 < list.size()) {
                    list.get(todayIndex - 1).setWeekDay("\u6628\u5929");
                }

                if (todayIndex < list.size()) {
                    list.get(todayIndex).setWeekDay("\u4eca\u5929");
                }

                if (todayIndex + 1 < list.size()) {
                    list.get(todayIndex + 1).setWeekDay("\u660e\u5929");
                }

                if (todayIndex + 2 < list.size()) {
                    list.get(todayIndex + 2).setWeekDay("\u540e\u5929");
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        // Returning false leaves every touch to the scroll view, so scrolling behaves as usual.
        fifteenForecastItem.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    //当行为为按住状态
                    float x = motionEvent.getX();
                }
                return false;
            }
        });
        
        int size = list.size();
        for (int i = 0; i < size; i++) {
            BxDayAqiBean bean = list.get(i);
            View child;
            View itemClickView;
            // Reuses the i-th column and its click view when they exist. Otherwise it inflates a
            // column and adds a click view of the same width and 170dp height, which keeps the two
            // containers aligned by index.
            if (llFifteenDayWeather.getChildCount() > i) {
                child = llFifteenDayWeather.getChildAt(i);
                itemClickView = llFifteenClickView.getChildAt(i);
            } else {
                child = LayoutInflater.from(BxMainApp.getContext()).inflate(R.layout.bx_air_quality_item_fifteen_day, null);
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(mAirFifteenWith, ViewGroup.LayoutParams.MATCH_PARENT);
                llFifteenDayWeather.addView(child, params);
                itemClickView = new View(BxMainApp.getContext());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(mAirFifteenWith, TsDisplayUtils.dip2px(BxMainApp.getContext(), 170), 1f);
                llFifteenClickView.addView(itemClickView, layoutParams);
            }
            TextView weekDay = child.findViewById(R.id.weather_week_day_txt);
            BxRadiusTextView tvLevel = child.findViewById(R.id.weather_air_grade);
            tvLevel.setAirQualityGrade(bean.getAirAqi());
           
            if (!TextUtils.isEmpty(bean.getWeekDay())) {
                // If the label contains one fixed substring, that substring is replaced by a
                // shorter one. An empty label shows "-".
                weekDay.setText(bean.getWeekDay().contains("\u661f\u671f") ? bean.getWeekDay().replace("\u661f\u671f", "\u5468") : bean.getWeekDay());
            } else {
                weekDay.setText("-");
            }
            
            //显示灰色遮罩
            if (i < todayIndex) {
                // Days before today are dimmed to 0.4 alpha, and the rest are reset to full alpha
                // because reused columns may have been dimmed earlier.
                child.setAlpha(beforeAlpha);
            } else {
                child.setAlpha(alpha);
            }
            
            //显示日期
            BxFontTextView weekTime = child.findViewById(R.id.weather_week_day_time);
            weekTime.setText(bean.getMMDD());
            
            //显示空气质量值
            TextView weatherAqi = child.findViewById(R.id.weather_aqi);
            weatherAqi.setText(WeatherIconUtils.getWeatherAqiNumber(bean.getAirAqi()));
            
            // Only today's column gets the highlight background; resource 0 clears it on reused
            // columns that held it before.
            if (list.indexOf(bean) == todayIndex) {
                child.setBackgroundResource(R.drawable.bx_bg_air_quality_check);
            } else {
                child.setBackgroundResource(0);
            }
            
            //设置字体
            FontInitializer.setFont(weatherAqi, FontInitializer.FontType.Regular);
            
            // Stores this day's AQI as an integer at its position; the array becomes the chart's
            // point values.
            listTemp[list.indexOf(bean)] = WeatherIconUtils.getIntegerValue(bean.getAirAqi());
            //点击事件
            fifteenItemClick(itemClickView,i);
        }
        // One color per point, derived from the same AQI values.
        int[] mColortemp = WeatherIconUtils.getColorsByAqi(listTemp);

        // The chart width is set to totalWidth so each point sits over its column. requestLayout
        // applies the new width, and invalidate redraws the points.
        RelativeLayout.LayoutParams layoutParams111 = (RelativeLayout.LayoutParams) airFifteenDayChart.getLayoutParams();
        if (layoutParams111 != null) {
            layoutParams111.width = totalWidth;
        }
        airFifteenDayChart.setTempDay(listTemp);
        airFifteenDayChart.setmPointColorDay(mColortemp);
        airFifteenDayChart.requestLayout();
        airFifteenDayChart.invalidate();
    }

}
