/*
 * Ad row for the detail list: keeps an ad position and a show flag, and reports view type 8.
 */
package com.obnolor.shida.tq.business.weatherdetail.bean;

import com.comm.common_res.entity.CommItemBean;

public class BxDetail15AdItemBean extends CommItemBean {
    public String adPosition ;
    public boolean isShowAd = true;

    @Override
    public int getViewType() {
        return 8;
    }
}
