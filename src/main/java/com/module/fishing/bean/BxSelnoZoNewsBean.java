package com.module.fishing.bean;

import com.comm.common_res.entity.CommItemBean;

public class BxSelnoZoNewsBean extends CommItemBean {
    /**
     * 3 marks news rows. Ad rows use 666.
     */
    @Override
    public int getViewType() {
        return 3;
    }
}
