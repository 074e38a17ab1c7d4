/*
 * Hourly-forecast row holding a list of hour entries plus today and video flags. It is
 * Serializable, and view type 4 maps to the hourly holder.
 */
package com.obnolor.shida.tq.business.weatherdetail.bean;

import com.obnolor.shida.tq.main.bean.BxHours72Bean;
import com.comm.common_res.entity.CommItemBean;

import java.io.Serializable;
import java.util.ArrayList;

public class BxDetail15Hour24ItemBean extends CommItemBean implements Serializable {
    public boolean isToday = false;
    public ArrayList<BxHours72Bean.HoursEntity> hourEntity;
    public String adSource;
    public boolean isVideoItem = false;

    @Override
    public int getViewType() {
        return 4;
    }
}
