/*
 * Holds hourly forecast data for one area: a 72-hour list and a 24-hour list that share the same
 * entry type, plus a focus summary.
 */
package com.obnolor.shida.tq.main.bean.item;

import com.obnolor.shida.tq.main.bean.BxHourFocusBean;
import com.obnolor.shida.tq.main.bean.BxHours72Bean;
import com.comm.common_res.entity.CommItemBean;

import java.util.ArrayList;

/**
 * #Description 24小时预报对象
 */
public class BxHours72ItemBean extends CommItemBean {

    public BxHourFocusBean hourFocus;
    public ArrayList<BxHours72Bean.HoursEntity> hour72Data;
    public ArrayList<BxHours72Bean.HoursEntity> hour24Data;
    public String areaCode;

    /**
     * Fixed number 3 identifies this item kind.
     */
    @Override
    public int getViewType() {
        return 3;
    }

}
