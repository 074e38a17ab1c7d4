package com.obnolor.shida.tq.business.airquality.bean;

import com.obnolor.shida.tq.entitys.BxHealthAdviceBean;

import java.util.List;

/**
 * Health advice card (air conditioning, morning exercise, pollution spread, allergy).
 */
public class BxAirQualityHealthBean extends BxCommonAirQualityBean {

    public List<BxHealthAdviceBean> healthAdviceBeanList;

    @Override
    public int getViewType() {
        return 10;
    }
}
