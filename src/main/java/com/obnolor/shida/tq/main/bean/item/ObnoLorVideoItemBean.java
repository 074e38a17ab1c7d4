/*
 * Holds an area code and a single video bean behind getters and setters. The same
 * leading-character rule decides isChina, and the item is identified by the number 4.
 */
package com.obnolor.shida.tq.main.bean.item;

import android.text.TextUtils;

import com.obnolor.shida.tq.business.video.bean.ObnoLorVideoBean;
import com.comm.common_res.entity.CommItemBean;

public class ObnoLorVideoItemBean extends CommItemBean {

    private String areaCode;
    private ObnoLorVideoBean weatherForecastResponseEntity;

    /**
     * Works like the banner bean's check. Only a lowercase leading "f" makes it false, and a null
     * or empty code gives true.
     */
    public boolean isChina() {
        //区域码为空或不以 f 开头时视为国内
        if (TextUtils.isEmpty(areaCode)) {
            return true;
        } else {
            return !areaCode.startsWith("f");
        }
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public ObnoLorVideoBean getWeatherForecastResponseEntity() {
        return weatherForecastResponseEntity;
    }

    public void setWeatherForecastResponseEntity(ObnoLorVideoBean weatherForecastResponseEntity) {
        this.weatherForecastResponseEntity = weatherForecastResponseEntity;
    }

    @Override
    public int getViewType() {
        return 4;
    }
}
