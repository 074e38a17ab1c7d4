package com.module.fishing.bean;

import com.comm.common_res.entity.CommItemBean;
import com.service.angling.constant.BxViewType;

public class BxSelnoZoAdBean extends CommItemBean {
    /**
     * TYPE_SELNOZO_AD keeps ad rows apart from news rows, which use TYPE_SELNOZO_NEWS.
     */
    @Override
    public int getViewType() {
        return BxViewType.TYPE_SELNOZO_AD;
    }
}
