package com.obnolor.shida.tq.business.airquality.bean;

/**
 * Top card of the air quality page: the AQI now, its level and the six pollutants.
 */
public class BxAirQualityRealTimeBean extends BxCommonAirQualityBean {

    public BxRealAqiBean realtimeBean;

    @Override
    public int getViewType() {
        return 9;
    }
}
