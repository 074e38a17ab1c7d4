package com.module.video.core.bean;

import com.comm.common_res.entity.CommItemBean;
import com.service.video.bean.BxVideoWeatherBean;

/**
 * The national weather videos row of the video list (view type 1).
 */
public class BxVideoWeatherItemBean extends CommItemBean {
    public static final int VIEW_TYPE = 1;

    public BxVideoWeatherBean weatherBean;

    public BxVideoWeatherItemBean(BxVideoWeatherBean weatherBean) {
        this.weatherBean = weatherBean;
    }

    @Override
    public int getViewType() {
        return VIEW_TYPE;
    }
}
