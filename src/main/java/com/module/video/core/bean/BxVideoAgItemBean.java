package com.module.video.core.bean;

import com.comm.common_res.entity.CommItemBean;
import com.service.video.bean.BxVideoAgBean;

/**
 * The agriculture weather videos row of the video list (view type 2).
 */
public class BxVideoAgItemBean extends CommItemBean {
    public static final int VIEW_TYPE = 2;

    public BxVideoAgBean agBean;

    public BxVideoAgItemBean(BxVideoAgBean agBean) {
        this.agBean = agBean;
    }

    @Override
    public int getViewType() {
        return VIEW_TYPE;
    }
}
