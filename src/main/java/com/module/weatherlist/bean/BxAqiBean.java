/*
 * Wraps one city of the air-quality ranking as a list row; getViewType returns VIEW_TYPE 2, which
 * differs from the 1 that BxTempBean rows return.
 */
package com.module.weatherlist.bean;

import com.comm.common_res.entity.CommItemBean;

/**
 * Row of the air-quality ranking; currentCity marks the current city's row.
 */
public class BxAqiBean extends CommItemBean {
    public static final int VIEW_TYPE = 2;

    public BxCityEntity cityEntity;
    public boolean currentCity;

    public BxAqiBean(BxCityEntity cityEntity, boolean currentCity) {
        this.cityEntity = cityEntity;
        this.currentCity = currentCity;
    }

    public BxCityEntity getCityEntity() {
        return cityEntity;
    }

    public boolean isCurrentCity() {
        return currentCity;
    }

    @Override
    public int getViewType() {
        return VIEW_TYPE;
    }
}
