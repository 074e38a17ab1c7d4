package com.obnolor.shida.tq.main.bean.item;

import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.entity.D45WeatherX;

import java.util.ArrayList;
import java.util.List;

/**
 * Home card of the three days (yesterday or today, tomorrow, the day after).
 */
public class BxDaysThreeItemBean extends CommItemBean {

    public String areaCode;
    public ArrayList<D45WeatherX> threeDays;

    public ArrayList<D45WeatherX> getThreeDays() {
        return threeDays;
    }

    public void setThreeDays(List<D45WeatherX> threeDays) {
        this.threeDays = threeDays == null ? null : new ArrayList<>(threeDays);
    }

    /**
     * View type 15 picks the three-days card.
     */
    @Override
    public int getViewType() {
        return 15;
    }
}
