/*
 * Binds one BxDetail15AirQualityItemBean into a BxAirQualityItemView row. Item data is pushed into
 * the view only on a full bind. The bottom margin choice, the click handler and the show statistic
 * are applied on every bind. A click opens the air-quality screen and records a click statistic,
 * but only for the entry marked as today.
 */
package com.obnolor.shida.tq.business.airquality.mvp.ui.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnolor.shida.tq.business.weatherdetail.bean.BxDetail15AirQualityItemBean;
import com.obnolor.shida.tq.business.weatherdetail.mvp.fragment.mvp.ui.view.BxAirQualityItemView;
import com.comm.common_res.config.AppConfigMgr;
import com.comm.common_res.holder.CommItemHolder;
import com.comm.common_res.resUtils.WeatherIconUtils;
import com.component.statistic.helper.BxXtStatisticHelper;
import com.zalrilor.libary.utils.TsMmkvUtils;

import java.util.List;

import app.shared.NavUtil;

public class BxAirQuality24HoursHolder extends CommItemHolder<BxDetail15AirQualityItemBean> {


    @BindView(5129)
    public BxAirQualityItemView airQualityItemView;

    @BindView(4604)
    public RelativeLayout firstGuideLayout;

    @BindView(4382)
    public FrameLayout mLayoutRoot;
    public BxAirQuality24HoursHolder(@NonNull View view) {
        super(view);
        // Fills the fields annotated with @BindView before bindData can use them.
        ButterKnife.bind(this, view);
    }

    @Override
    public void bindData(BxDetail15AirQualityItemBean dayEntityBean, List<Object> payloads) {
        super.bindData(dayEntityBean, payloads);
        if (dayEntityBean == null || itemView == null) {
            return;
        }
        // Only a full bind (null or empty payloads) refreshes the item view's data.
        if (payloads == null || payloads.isEmpty()) {
            airQualityItemView.setDataEveryDay(dayEntityBean.isToday, dayEntityBean);
        }
        boolean switchNewsEveryday = AppConfigMgr.getSwitchNewsEveryday();
        // The tab bottom margin is used only when the "setting_recommend" preference is false (it
        // defaults to true) and the everyday-news switch is off; otherwise the normal margin
        // applies.
        if (!TsMmkvUtils.getInstance().getBoolean("setting_recommend", true) && !switchNewsEveryday) {
            setTabBottomMargin(mLayoutRoot);
        } else {
            setNormalBottomMargin(mLayoutRoot);
        }
        // The listener is replaced on each bind, so it always captures the current bean. Clicks on
        // entries not marked today do nothing.
        airQualityItemView.setOnClickListener(view -> {
            if (mContext == null) {
                return;
            }
            if (dayEntityBean == null) {
                return;
            }
            if (!dayEntityBean.isToday) {
                return;
            }
            NavUtil.openAirQuality(mContext, "0", "");
            BxXtStatisticHelper.airQualityClick(WeatherIconUtils.getCircleWeatherAqi(dayEntityBean.dayEntity.getAqiValue()));
        });
        // Records a show event on every bind, including binds that carry only payloads.
        BxXtStatisticHelper.airqualityShowShow(WeatherIconUtils.getDescByAqi(dayEntityBean.dayEntity.getAqiValue()));


    }
}
