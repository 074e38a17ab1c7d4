package com.obnolor.shida.tq.business.airquality.bean;

/**
 * The news card at the bottom of the air quality page.
 */
public class BxAirNewsItemBean extends BxCommonAirQualityBean {

    @Override
    public int getViewType() {
        return 7;
    }
}
