/*
 * Bundles real-time weather, the hourly rain trend, warnings, a whole hourly forecast item and a
 * two-day list for one city. It also offers null-tolerant checks for the first two day entries and
 * for warnings.
 */
package com.obnolor.shida.tq.main.bean.item;

import com.obnolor.shida.tq.entitys.BxHourRainTrendBean;
import com.obnolor.shida.tq.entitys.BxRealTimeWeatherBean;
import com.obnolor.shida.tq.entitys.push.BxWarnWeatherPushEntity;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.entity.D45WeatherX;

import java.util.ArrayList;
import java.util.List;

public class BxVideoTodayItemBean extends CommItemBean {

    /**
     * Holds a reference to a full BxHours72ItemBean rather than copies of its hourly lists.
     */
    public BxHours72ItemBean tsHours72ItemBean;
    public ArrayList<BxWarnWeatherPushEntity> warnList;


    public boolean invalidate;


    public BxRealTimeWeatherBean realTime;
    public BxHourRainTrendBean hourRainTrendBean;


    public String cityName;
    public String areaCode;

    public List<D45WeatherX> day2List;

    @Override
    public int getViewType() {
        return 66;
    }


    /**
     * Tests index 0 of day2List. A null list, an empty list or a null first element all give
     * false.
     */
    public boolean hasTodayData() {
        return day2List != null && day2List.size() > 0 && day2List.get(0) != null;
    }

    /**
     * Tests index 1, so the list needs at least two entries. A one-entry list gives false even
     * when index 0 is filled.
     */
    public boolean hasTomorrowData() {
        return day2List != null && day2List.size() > 1 && day2List.get(1) != null;
    }

    /**
     * A null or empty warning list both count as no warnings.
     */
    public boolean hasWarnData() {
        return warnList != null && warnList.size() > 0;
    }
}
