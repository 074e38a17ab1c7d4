/*
 * Holds the data for the 45-day trend card as public fields that a caller fills in directly. These
 * are the daily list, a separate short list, temperature and rain trends (both of type
 * D45RainTrend), the city it belongs to and the overall high and low values as strings.
 */
package com.obnolor.shida.tq.main.bean.item;

import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.entity.D45RainTrend;
import com.comm.common_res.entity.D45WeatherX;

import java.util.ArrayList;

/**
 * #Description
 *45天趋势预报
 */
public class BxDays45ItemBean extends CommItemBean {


    /**
     * #Description 今日未来45天天气信息
     */
    public ArrayList<D45WeatherX> day45List;


    public D45RainTrend day45TempTrend;
    public D45RainTrend day45RainTrend;

    public String areaCode = null;
    public String cityName = null;

    public int rainInfo;

    /**
     * #Description 45天最高温度
     */
    public String tempMax;

    /**
     * #Description 45天最低温度
     */
    public String tempMin;


    public ArrayList<D45WeatherX> day3List;


    /**
     * Returns the fixed number 2; every item bean in this package returns a different number, so
     * the value alone identifies the kind of item.
     */
    @Override
    public int getViewType() {
        return 2;
    }
}
