package com.obnolor.shida.tq.business.airquality.bean;

import com.comm.common_res.entity.CommItemBean;

/**
 * One card of the air quality page. refresh asks the card to reload its text-chain ad on its
 * next bind; mHaveQualityValue tells whether the city has AQI data (cards hide without it).
 */
public abstract class BxCommonAirQualityBean extends CommItemBean {

    public boolean refresh;

    public boolean mHaveQualityValue;
}
