/*
 * Carries the parts of one air quality load as plain mutable fields. Each setter stores the
 * reference it is given and each getter returns that same reference, so a list read from here is
 * the very object that was set, and changes to it show through.
 */
package com.obnolor.shida.tq.business.airquality.bean;

import com.obnolor.shida.tq.entitys.BxHealthAdviceBean;
import com.obnolor.shida.tq.main.bean.item.BxHours72ItemBean;

import java.util.List;

/**
 * Everything one load of the air quality page brought (from the server or the caches); a part
 * that did not come stays null.
 */
public class BxAirQualityCollection {

    /**
     * The current reading, the same type that BxAirQualityRealTimeBean holds as realtimeBean.
     */
    private BxRealAqiBean realAqiBean;
    private BxHours72ItemBean hours72ItemBean;
    /**
     * BxDayAqiBean compares by date, so this list can be sorted with Collections.sort before it
     * fills the fifteen-day card.
     */
    private List<BxDayAqiBean> dayAqiBeanList;
    private List<BxHealthAdviceBean> healthAdviceBeanList;
    private List<BxAqiPositionBean> aqiPositionBeanList;
    /**
     * Kept as strings, like aqiCityLatitude and aqiCityLongitude of BxAirQualityPositionBean, so
     * the values copy across without any conversion.
     */
    private String aqiCityLatitude;
    private String aqiCityLongitude;

    public BxRealAqiBean getRealAqiBean() {
        return realAqiBean;
    }

    public void setRealAqiBean(BxRealAqiBean realAqiBean) {
        this.realAqiBean = realAqiBean;
    }

    public BxHours72ItemBean getHours72ItemBean() {
        return hours72ItemBean;
    }

    public void setHours72ItemBean(BxHours72ItemBean hours72ItemBean) {
        this.hours72ItemBean = hours72ItemBean;
    }

    public List<BxDayAqiBean> getDayAqiBeanList() {
        return dayAqiBeanList;
    }

    public void setDayAqiBeanList(List<BxDayAqiBean> dayAqiBeanList) {
        this.dayAqiBeanList = dayAqiBeanList;
    }

    public List<BxHealthAdviceBean> getHealthAdviceBeanList() {
        return healthAdviceBeanList;
    }

    public void setHealthAdviceBeanList(List<BxHealthAdviceBean> healthAdviceBeanList) {
        this.healthAdviceBeanList = healthAdviceBeanList;
    }

    public List<BxAqiPositionBean> getAqiPositionBeanList() {
        return aqiPositionBeanList;
    }

    public void setAqiPositionBeanList(List<BxAqiPositionBean> aqiPositionBeanList) {
        this.aqiPositionBeanList = aqiPositionBeanList;
    }

    public String getAqiCityLatitude() {
        return aqiCityLatitude;
    }

    public void setAqiCityLatitude(String aqiCityLatitude) {
        this.aqiCityLatitude = aqiCityLatitude;
    }

    public String getAqiCityLongitude() {
        return aqiCityLongitude;
    }

    public void setAqiCityLongitude(String aqiCityLongitude) {
        this.aqiCityLongitude = aqiCityLongitude;
    }
}
