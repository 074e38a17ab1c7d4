/*
 * Binds an air-quality item bean into a list row. The constructor attaches the three annotated
 * views. Each bindData call fills the air-quality view only on a full bind with no payloads, then
 * reattaches a click listener and records a show statistic. The click statistic sends the AQI
 * value mapped through WeatherIconUtils.getCircleWeatherAqi, while the show statistic sends the
 * description from getDescByAqi for the same value.
 */
package com.obnolor.shida.tq.business.weatherdetail.mvp.fragment.mvp.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnolor.shida.R;
import com.obnolor.shida.tq.business.weatherdetail.bean.BxDetail15AqiItemBean;
import com.obnolor.shida.tq.business.weatherdetail.mvp.fragment.mvp.ui.view.BxAirQualityItemView;
import com.comm.common_res.holder.CommItemHolder;
import com.comm.common_res.resUtils.WeatherIconUtils;
import com.component.statistic.helper.BxXtStatisticHelper;

import java.util.List;

public class BxDetail15AqiItemHolder extends CommItemHolder<BxDetail15AqiItemBean> {

    @BindView(R.id.layout_root_view)
    public FrameLayout mLayoutRoot;
    @BindView(R.id.rl_first_guide_layout)
    public RelativeLayout firstGuideLayout;
    @BindView(R.id.view_air_quality)
    public BxAirQualityItemView airQualityItemView;

    public BxDetail15AqiItemHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(BxDetail15AqiItemBean detail15AqiItemBean, List payloads) {
        super.bindData(detail15AqiItemBean, payloads);
        // A null bean returns after the superclass bind and leaves the row's previous content in
        // place.
        if (detail15AqiItemBean == null || itemView == null) {
            return;
        }

        // A rebind with payloads skips reloading the view, so only the listener and the show
        // statistic are refreshed.
        if (payloads == null || payloads.isEmpty()) {
            airQualityItemView.setData(detail15AqiItemBean.isToday,detail15AqiItemBean);
        }

        airQualityItemView.setOnClickListener(v -> {
            if (mContext == null || detail15AqiItemBean == null)
                return;
            BxXtStatisticHelper.airQualityClick(WeatherIconUtils.getCircleWeatherAqi(detail15AqiItemBean.value));
        });
        // Runs on every bind, including payload-only rebinds, so one row can record several show
        // events.
        BxXtStatisticHelper.airqualityShowShow(WeatherIconUtils.getDescByAqi(detail15AqiItemBean.value));
    }

}
