package com.obnolor.shida.tq.main.bean.item;

import com.comm.common_res.entity.CommItemBean;

/**
 * Home card of the minutely rain chart; weatherDesc is the rain text of the next two hours.
 */
public class ObnoLorChartHolderBean extends CommItemBean {

    public String areaCode;
    public String weatherDesc;

    public String getWeatherDesc() {
        return weatherDesc;
    }

    public void setWeatherDesc(String weatherDesc) {
        this.weatherDesc = weatherDesc;
    }

    /**
     * View type 16 picks the chart card.
     */
    @Override
    public int getViewType() {
        return 16;
    }
}
