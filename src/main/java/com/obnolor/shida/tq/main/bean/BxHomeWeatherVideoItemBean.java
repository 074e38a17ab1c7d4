package com.obnolor.shida.tq.main.bean;

import com.comm.common_res.entity.CommItemBean;
import com.service.video.bean.BxVideoWeatherBean;

/**
 * Home card of the weather forecast video; empty until the video answer arrives.
 */
public class BxHomeWeatherVideoItemBean extends CommItemBean {

    public BxVideoWeatherBean videoWeatherBean;

    public BxVideoWeatherBean getVideoWeatherBean() {
        return videoWeatherBean;
    }

    public void setVideoWeatherBean(BxVideoWeatherBean videoWeatherBean) {
        this.videoWeatherBean = videoWeatherBean;
    }

    /**
     * View type 4 picks the weather video card.
     */
    @Override
    public int getViewType() {
        return 4;
    }
}
