package com.module.fishing.bean;

import com.comm.common_res.entity.CommItemBean;

public class BxSelnoZoAdBean extends CommItemBean {
    /**
     * 666 keeps ad rows apart from news rows, which use 3.
     */
    @Override
    public int getViewType() {
        return 666;
    }
}
