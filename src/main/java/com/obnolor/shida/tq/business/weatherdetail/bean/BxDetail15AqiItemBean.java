/*
 * Daily AQI row with an area code, a text description and a numeric value. View type 3 makes the
 * adapter create its AQI holder.
 */
package com.obnolor.shida.tq.business.weatherdetail.bean;

import com.comm.common_res.entity.CommItemBean;

public class BxDetail15AqiItemBean extends CommItemBean {
    public boolean isToday = false;
    public String areaCode = "";
    public String adSource;
    public String desc;
    public double value;

    @Override
    public int getViewType() {
        return 3;
    }
}
