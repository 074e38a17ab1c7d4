/*
 * Wraps one hourly forecast entry as a list item that reports view type 0; the entry is set after
 * construction.
 */
package com.obnolor.shida.tq.main.bean;

import com.comm.common_res.entity.CommItemBean;

public class BxHourBean extends CommItemBean {

    private BxHours72Bean.HoursEntity hoursEntity;

    public BxHours72Bean.HoursEntity getHoursEntity() {
        return hoursEntity;
    }

    public void setHoursEntity(BxHours72Bean.HoursEntity hoursEntity) {
        this.hoursEntity = hoursEntity;
    }

    @Override
    public int getViewType() {
        return 0;
    }
}
