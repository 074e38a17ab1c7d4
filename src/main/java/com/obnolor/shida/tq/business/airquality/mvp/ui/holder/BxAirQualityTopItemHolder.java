/*
 * Fills the real-time air-quality card: the AQI number with its progress bar and grade, the
 * release time, six pollutant readings with colored markers, and an advice text. bindData takes
 * the realtime bean out of the bound data, keeps it in realAqiBean and uses the AQI to choose
 * between the detailed views and the no-data texts. setSixContent caches each pollutant reading in
 * value0 to value5. onViewClicked checks those cached readings before calling gotoH5, which builds
 * the web address from realAqiBean for the tapped pollutant, so the pollutant taps depend on an
 * earlier bind with data.
 */
package com.obnolor.shida.tq.business.airquality.mvp.ui.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnolor.shida.R;
import com.obnolor.shida.tq.app.BxMainApp;
import com.obnolor.shida.tq.business.airquality.bean.BxAirQualityRealTimeBean;
import com.obnolor.shida.tq.business.airquality.bean.BxRealAqiBean;
import com.obnolor.shida.tq.constant.BxGlobalConstant;
import com.obnolor.shida.tq.widget.BxFontTextView;
import com.obnolor.shida.tq.widget.chart.BxNewAirQualityProgressView;
import com.obnolor.shida.tq.widget.radius.BxRadiusTextView;
import com.comm.common_res.holder.CommItemHolder;
import com.comm.common_res.resUtils.WeatherIconUtils;
import com.comm.widget.helper.DoubleClickUtils;
import com.component.statistic.helper.BxXtStatisticHelper;
import com.zalrilor.libary.utils.log.TsLog;

import java.util.List;

import app.shared.NavUtil;
import app.shared.NumberFormatter;

/**
 * 功能描述:
 * 1.实时空气质量
 * 2.生活质量建议
 */
public class BxAirQualityTopItemHolder extends CommItemHolder<BxAirQualityRealTimeBean> {

    @BindView(R.id.ll_aqi_detail)
    public ConstraintLayout llAqiDetail;
    @BindView(R.id.tv_aqi_number)
    public BxFontTextView tvAqiNumber;
    @BindView(R.id.aqi_progress_view)
    public BxNewAirQualityProgressView mAirQualityProgressView;

    @BindView(R.id.tv_value0)
    public TextView tvValue0;
    @BindView(R.id.tv_value1)
    public TextView tvValue1;
    @BindView(R.id.tv_value2)
    public TextView tvValue2;
    @BindView(R.id.tv_value3)
    public TextView tvValue3;
    @BindView(R.id.tv_value4)
    public TextView tvValue4;
    @BindView(R.id.tv_value5)
    public TextView tvValue5;


    @BindView(R.id.tv_kongqi_grade)
    public TextView tvKongqiGrade;

    @BindView(R.id.tv_fabu_time)
    public TextView tvFabuTime;

    @BindView(R.id.aqi_question)
    public TextView mAqiQuestion;
    @BindView(R.id.tv_no_data_top)
    public TextView mTextNoDataTop;
    @BindView(R.id.tv_no_data_bottom)
    public TextView mTextNoDataBottom;

    @BindView(R.id.air_propose)
    public TextView airPropose;


    /**
     * Readings from the last setSixContent call, in order PM2.5, PM10, SO2, NO2, CO, O3; a
     * negative value means no reading and blocks the matching tap. They keep their old values when
     * a bind has no AQI, because setSixContent is skipped then.
     */
    private long value0;
    private long value1;
    private long value2;
    private long value3;
    private long value4;
    private long value5;
    /**
     * AQI as an integer; it is shown as text and passed to the progress view.
     */
    private long mCurrentAirQuality;
    /**
     * True when the raw AQI is above zero; it chooses between the data and no-data layouts.
     */
    private boolean mHaveQualityValue;

    @BindView(R.id.view_bottom_value0)
    public BxRadiusTextView viewBottomValue0;

    @BindView(R.id.view_bottom_value1)
    public BxRadiusTextView viewBottomValue1;

    @BindView(R.id.view_bottom_value2)
    public BxRadiusTextView viewBottomValue2;

    @BindView(R.id.view_bottom_value3)
    public BxRadiusTextView viewBottomValue3;

    @BindView(R.id.view_bottom_value4)
    public BxRadiusTextView viewBottomValue4;

    @BindView(R.id.view_bottom_value5)
    public BxRadiusTextView viewBottomValue5;

    /**
     * Realtime bean from the last bind; gotoH5 reads the pollutant values from it and does nothing
     * while it is null.
     */
    public BxRealAqiBean realAqiBean;

    public BxAirQualityTopItemHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }




    /**
     * 跳转到对应污染物的H5详情页
     * @param index 污染物序号（0~5）
     */
    private void gotoH5(int index) {
        // Without a bean there is no reading to put into the address.
        if (realAqiBean == null) {
            return;
        }
        String airUrl = null;
        String pageType = null;
        String title = null;
        // Each case fills the shared AQI_ITEM_H5 format with the pollutant index and its integer
        // reading, then sets a page id and title for the web page. Example: index 1 with a PM10
        // reading of 48 formats the template with 1 and 48.
        switch (index) {
            case 0://细颗粒物PM2.5
                airUrl = String.format(BxGlobalConstant.AQI_ITEM_H5, 0, NumberFormatter.toInt(realAqiBean.getAirPm25()));
                pageType = "pm2.5_page";
                title = "细颗粒物 PM2.5";
                break;
            case 1://粗颗粒物PM10
                airUrl = String.format(BxGlobalConstant.AQI_ITEM_H5, 1, NumberFormatter.toInt(realAqiBean.getAirPm10()));
                pageType = "pm10_page";
                title = "粗颗粒物 PM10";
                break;
            case 2://二氧化硫
                airUrl = String.format(BxGlobalConstant.AQI_ITEM_H5, 2, NumberFormatter.toInt(realAqiBean.getAirSo2()));
                pageType = "so2_page";
                title = "二氧化硫";
                break;
            case 3://二氧化氮
                airUrl = String.format(BxGlobalConstant.AQI_ITEM_H5, 3, NumberFormatter.toInt(realAqiBean.getAirNo2()));
                pageType = "no2_page";
                title = "二氧化氮";
                break;
            case 4://一氧化碳
                airUrl = String.format(BxGlobalConstant.AQI_ITEM_H5, 4, NumberFormatter.toInt(realAqiBean.getAirCo()));
                pageType = "co_page";
                title = "一氧化碳";
                break;
            case 5://臭氧
                airUrl = String.format(BxGlobalConstant.AQI_ITEM_H5, 5, NumberFormatter.toInt(realAqiBean.getAirO3()));
                pageType = "o3_page";
                title = "臭氧";
                break;
            default:
                break;
        }

        // An index outside 0 to 5 leaves airUrl null, so the method returns before any statistic
        // is sent or page is opened.
        if (TextUtils.isEmpty(airUrl)) {
            return;
        }

        BxXtStatisticHelper.airQuality1Click(title);

        //跳转web
        NavUtil.openWebPageWithPageIds(mContext, airUrl, title, pageType, "airquality_page");
    }

    /**
     * 功能描述: 加载6个指标参数
     */
    private void setSixContent() {
        // Each pollutant follows the same steps: convert the reading, color the bottom marker with
        // that pollutant's own scale, then show either the number with its marker or a dash with
        // the marker hidden.
        value0 = NumberFormatter.toInt(realAqiBean.getAirPm25());
        viewBottomValue0.getDelegate().setBackgroundColor(ContextCompat.getColor(BxMainApp.getContext(), WeatherIconUtils.getColorPM25(value0)));
        // Zero counts as a reading and is displayed; only a negative value shows the dash.
        // Example: a PM2.5 of 0 shows "0" with its marker visible.
        if (value0 >= 0) {
            tvValue0.setText(String.valueOf(value0));
            viewBottomValue0.setVisibility(View.VISIBLE);
        } else {
            tvValue0.setText("-");
            viewBottomValue0.setVisibility(View.GONE);
        }
        value1 = NumberFormatter.toInt(realAqiBean.getAirPm10());
        viewBottomValue1.getDelegate().setBackgroundColor(ContextCompat.getColor(BxMainApp.getContext(), WeatherIconUtils.getColorPM10(value1)));
        if (value1 >= 0) {
            tvValue1.setText(String.valueOf(value1));
            viewBottomValue1.setVisibility(View.VISIBLE);
        } else {
            tvValue1.setText("-");
            viewBottomValue1.setVisibility(View.GONE);
        }
        value2 = NumberFormatter.toInt(realAqiBean.getAirSo2());
        viewBottomValue2.getDelegate().setBackgroundColor(ContextCompat.getColor(BxMainApp.getContext(), WeatherIconUtils.getColorSO2(value2)));
        if (value2 >= 0) {
            tvValue2.setText(String.valueOf(value2));
            viewBottomValue2.setVisibility(View.VISIBLE);
        } else {
            tvValue2.setText("-");
            viewBottomValue2.setVisibility(View.GONE);
        }
        value3 = NumberFormatter.toInt(realAqiBean.getAirNo2());
        viewBottomValue3.getDelegate().setBackgroundColor(ContextCompat.getColor(BxMainApp.getContext(), WeatherIconUtils.getColorNO2(value3)));
        if (value3 >= 0) {
            tvValue3.setText(String.valueOf(value3));
            viewBottomValue3.setVisibility(View.VISIBLE);
        } else {
            tvValue3.setText("-");
            viewBottomValue3.setVisibility(View.GONE);
        }
        value4 = NumberFormatter.toInt(realAqiBean.getAirCo());
        viewBottomValue4.getDelegate().setBackgroundColor(ContextCompat.getColor(BxMainApp.getContext(), WeatherIconUtils.getColorCO(value4)));
        if (value4 >= 0) {
            tvValue4.setText(String.valueOf(value4));
            viewBottomValue4.setVisibility(View.VISIBLE);
        } else {
            tvValue4.setText("-");
            viewBottomValue4.setVisibility(View.GONE);
        }
        value5 = NumberFormatter.toInt(realAqiBean.getAirO3());
        viewBottomValue5.getDelegate().setBackgroundColor(ContextCompat.getColor(BxMainApp.getContext(), WeatherIconUtils.getColorO3(value5)));
        if (value5 >= 0) {
            tvValue5.setText(String.valueOf(value5));
            viewBottomValue5.setVisibility(View.VISIBLE);
        } else {
            tvValue5.setText("-");
            viewBottomValue5.setVisibility(View.GONE);
        }
    }


    /**
     * 功能描述: 空气质量建议
     */
    private void showAirQualityDetail(String detail) {
        airPropose.setText(detail);
    }


    /**
     * The six pollutant tiles and the question mark share one handler; only the question mark
     * opens the fixed AQI explanation page.
     */
    @OnClick({R.id.air_target0,
            R.id.air_target1,
            R.id.air_target2,
            R.id.air_target3,
            R.id.air_target4,
            R.id.air_target5,
            R.id.aqi_question
    })
    public void onViewClicked(View view) {
        // Fast repeated taps are ignored before any branch is chosen.
        if (DoubleClickUtils.isFastDoubleClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.aqi_question) {//AQI指数
            BxXtStatisticHelper.airQuality1Click("AQI指数");
            NavUtil.openWebPageWithPageIds(mContext, BxGlobalConstant.AQI_H5, "AQI指数", "aqi_page", "airquality_page");
        } else if (id == R.id.air_target0) {//细颗粒物PM2.5
            // A tile whose cached reading is negative, shown as a dash, ignores taps.
            if (value0 >= 0) {
                gotoH5(0);
            }
        } else if (id == R.id.air_target1) {//粗颗粒物PM10
            if (value1 >= 0) {
                gotoH5(1);
            }
        } else if (id == R.id.air_target2) {//二氧化硫
            if (value2 >= 0) {
                gotoH5(2);
            }
        } else if (id == R.id.air_target3) {//二氧化氮
            if (value3 >= 0) {
                gotoH5(3);
            }
        } else if (id == R.id.air_target4) {//一氧化碳
            if (value4 >= 0) {
                gotoH5(4);
            }
        } else if (id == R.id.air_target5) {//臭氧
            if (value5 >= 0) {
                gotoH5(5);
            }
        }
    }

    @Override
    public void bindData(BxAirQualityRealTimeBean data, List<Object> payloads) {
        if (data == null) {
            return;
        }
        TsLog.e("ttttttttttttttttttttttttt","AirQualityTopItemHolder");
        // Assigned before the null check, so data without a realtime bean clears the reference and
        // later pollutant taps open nothing.
        realAqiBean = data.realtimeBean;
        if (realAqiBean == null) {
            return;
        }


        // The number and progress view are updated even when the views are hidden further down.
        mCurrentAirQuality = NumberFormatter.toInt(realAqiBean.getAirAqi());
        tvAqiNumber.setText(String.valueOf(mCurrentAirQuality));
        mAirQualityProgressView.setValue(mCurrentAirQuality);

        //空气质量等级
        tvKongqiGrade.setText(WeatherIconUtils.getCircleWeatherAqi(realAqiBean.getAirAqi()));
        tvFabuTime.setText(realAqiBean.getReleaseTime());

        // Zero or a negative AQI counts as missing. For example, an AQI of 0 hides the detail
        // block, number, grade, question mark and release time, shows both no-data texts and sets
        // a fixed advice text, and the six cached readings stay as they were.
        mHaveQualityValue = realAqiBean.getAirAqi() > 0;

        if (mHaveQualityValue) {
            setSixContent();
            llAqiDetail.setVisibility(View.VISIBLE);
            tvAqiNumber.setVisibility(View.VISIBLE);
            tvKongqiGrade.setVisibility(View.VISIBLE);
            mAqiQuestion.setVisibility(View.VISIBLE);

            mTextNoDataBottom.setVisibility(View.GONE);
            mTextNoDataTop.setVisibility(View.GONE);
            tvFabuTime.setVisibility(View.VISIBLE);
            showAirQualityDetail(realAqiBean.getAirAqiDetail());
        } else {
            llAqiDetail.setVisibility(View.GONE);
            tvAqiNumber.setVisibility(View.GONE);
            tvKongqiGrade.setVisibility(View.GONE);
            mAqiQuestion.setVisibility(View.GONE);

            mTextNoDataBottom.setVisibility(View.VISIBLE);
            mTextNoDataTop.setVisibility(View.VISIBLE);
            tvFabuTime.setVisibility(View.GONE);
            showAirQualityDetail("当前城市暂无空气质量详情~");

        }

    }
}
