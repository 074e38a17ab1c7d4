package com.module.fishing.bean;

import com.comm.common_res.entity.CommItemBean;
import com.service.angling.constant.BxViewType;

public class BxSelnoZoNewsBean extends CommItemBean {
    /**
     * TYPE_SELNOZO_NEWS marks news rows. Ad rows use TYPE_SELNOZO_AD.
     */
    @Override
    public int getViewType() {
        return BxViewType.TYPE_SELNOZO_NEWS;
    }
}
