package com.obnolor.shida.tq.business.airquality.bean;

import java.util.List;

/**
 * Card of the monitoring stations around the city, with the city's coordinates for the map.
 */
public class BxAirQualityPositionBean extends BxCommonAirQualityBean {

    public List<BxAqiPositionBean> mAqiPositionBeanList;

    public String aqiCityLatitude;

    public String aqiCityLongitude;

    /** The data belongs to the area already on screen. */
    public boolean isSameArea;

    @Override
    public int getViewType() {
        return 12;
    }
}
