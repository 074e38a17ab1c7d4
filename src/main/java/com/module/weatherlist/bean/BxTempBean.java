package com.module.weatherlist.bean;

import com.comm.common_res.entity.CommItemBean;

/**
 * Row of the temperature ranking. highLightMax marks the high-temperature ranking, whose maximum
 * column is highlighted; currentCity marks the current city's row.
 */
public class BxTempBean extends CommItemBean {
    public static final int VIEW_TYPE = 1;

    public BxCityEntity cityEntity;
    public boolean highLightMax;
    public boolean currentCity;

    public BxTempBean(BxCityEntity cityEntity, boolean highLightMax, boolean currentCity) {
        this.cityEntity = cityEntity;
        this.highLightMax = highLightMax;
        this.currentCity = currentCity;
    }

    public BxCityEntity getCityEntity() {
        return cityEntity;
    }

    public boolean isHighLightMax() {
        return highLightMax;
    }

    public boolean isCurrentCity() {
        return currentCity;
    }

    @Override
    public int getViewType() {
        return VIEW_TYPE;
    }
}
