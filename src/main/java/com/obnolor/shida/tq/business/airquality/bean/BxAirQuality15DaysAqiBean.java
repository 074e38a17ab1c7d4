package com.obnolor.shida.tq.business.airquality.bean;

import java.util.List;

/**
 * Card of the AQI over the coming fifteen days.
 */
public class BxAirQuality15DaysAqiBean extends BxCommonAirQualityBean {

    public List<BxDayAqiBean> dayAqiBeanList;

    @Override
    public int getViewType() {
        return 11;
    }
}
