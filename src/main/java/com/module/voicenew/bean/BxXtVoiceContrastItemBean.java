package com.module.voicenew.bean;

import com.comm.common_res.entity.CommItemBean;
import com.service.weather.data.BxVoiceDayEntity;

/**
 * Voice card with today's realtime weather and the today/tomorrow contrast; shown by
 * BxVoiceContrastHolder.
 */
public class BxXtVoiceContrastItemBean extends CommItemBean {
    public BxVoiceDayEntity data;

    @Override
    public int getViewType() {
        return 1;
    }
}
