package com.module.voicenew.bean;

import com.comm.common_res.entity.CommItemBean;
import com.service.weather.data.BxVoiceMonthEntity;

/**
 * Voice card with the month's rain and temperature trend; shown by BxVoiceMonthHolder.
 */
public class BxXtVoiceMonthItemBean extends CommItemBean {
    public BxVoiceMonthEntity data;

    @Override
    public int getViewType() {
        return 2;
    }
}
