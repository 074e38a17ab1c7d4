/*
 * Holds an area code and a list of video beans behind getters and setters. isChina classifies the
 * area from the code's first character, so setAreaCode should be called before relying on it. The
 * item is identified by the number 41.
 */
package com.obnolor.shida.tq.main.bean.item;

import android.text.TextUtils;

import com.obnolor.shida.tq.business.video.bean.ObnoLorVideoBean;
import com.comm.common_res.entity.CommItemBean;

import java.util.List;

public class ObnoLorVideoBannerItemBean extends CommItemBean {

    private String areaCode;
    private List<ObnoLorVideoBean> weatherVideoLists;

    /**
     * Examples: null or "" gives true, "f123" gives false and "101010" gives true. The test is
     * case-sensitive, so a code starting with "F" also gives true.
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

    public List<ObnoLorVideoBean> getWeatherVideoLists() {
        return weatherVideoLists;
    }

    public void setWeatherVideoLists(List<ObnoLorVideoBean> weatherVideoLists) {
        this.weatherVideoLists = weatherVideoLists;
    }

    @Override
    public int getViewType() {
        return 41;
    }
}
