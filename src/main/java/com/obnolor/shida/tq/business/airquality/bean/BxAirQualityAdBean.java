package com.obnolor.shida.tq.business.airquality.bean;

import com.comm.common_res.entity.CommItemADBean;

/**
 * An ad slot between the cards of the air quality page, shown by the common ad holder.
 */
public class BxAirQualityAdBean extends BxCommonAirQualityBean {

    public final String adPosition;

    public BxAirQualityAdBean(String adPosition) {
        this.adPosition = adPosition;
    }

    @Override
    public int getViewType() {
        return CommItemADBean.TYPE_AD_FIRST;
    }
}
