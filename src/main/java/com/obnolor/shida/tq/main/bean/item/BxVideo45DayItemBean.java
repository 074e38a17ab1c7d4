/*
 * Holds a 45-day list plus 15-day and 45-day temperature and rain trends for one city. It answers
 * three questions from the 15-day trends only: whether any heat days, any cool days or any
 * rain-day entries exist. Each check returns false when its trend is null, so callers need no null
 * test first.
 */
package com.obnolor.shida.tq.main.bean.item;

import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.entity.D45RainTrend;
import com.comm.common_res.entity.D45WeatherX;

import java.util.List;

/**
 * #Description
 *45天趋势预报
 */
public class BxVideo45DayItemBean extends CommItemBean {


    /**
     * #Description 今日未来45天天气信息
     */
    public List<D45WeatherX> day45List;


    public D45RainTrend day15TempTrend;
    public D45RainTrend day15RainTrend;

    public D45RainTrend day45TempTrend;
    public D45RainTrend day45RainTrend;

    public String cityName = null;


    /**
     * True only when the 15-day trend exists and counts at least one heat day. The 45-day trend is
     * never consulted, so a zero or negative count gives false.
     */
    public boolean hasTempUp() {
        return day15TempTrend != null && day15TempTrend.getHeatDays() > 0;
    }


    /**
     * Same pattern as hasTempUp, but it reads the cool-day count of the 15-day trend.
     */
    public boolean hasTempDown() {
        return day15TempTrend != null && day15TempTrend.getCoolDays() > 0;
    }

    /**
     * Needs the trend and its day list to be non-null and the list to be non-empty. An empty list
     * gives false, just like a missing one.
     */
    public boolean hasRainDays() {
        return day15RainTrend != null && day15RainTrend.getDayInfos() != null &&
                day15RainTrend.getDayInfos().size() > 0;
    }

    @Override
    public int getViewType() {
        return 68;
    }
}
