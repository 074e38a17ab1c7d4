package com.obnolor.shida.tq.business.airquality.bean;

import com.obnolor.shida.tq.main.bean.item.BxHours72ItemBean;

/**
 * Card of the AQI over the next twenty-four hours; mCurrentAirQuality replaces the value of the
 * "now" hour when above 0.
 */
public class BxAirQuality24HoursBean extends BxCommonAirQualityBean {

    public BxHours72ItemBean mHours72ItemBean;

    public long mCurrentAirQuality;

    @Override
    public int getViewType() {
        return 14;
    }
}
