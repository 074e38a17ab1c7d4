package com.module.voicenew.bean;

import com.comm.common_res.entity.CommItemBean;

import java.util.List;

/**
 * Voice card with the spoken words; shown by BxVoiceWordHolder, which uses the first entity.
 */
public class BxXtVoiceWordItemBean extends CommItemBean {
    private List<BxXtVoiceWordEntity> data;

    public List<BxXtVoiceWordEntity> getData() {
        return data;
    }

    public void setData(List<BxXtVoiceWordEntity> data) {
        this.data = data;
    }

    @Override
    public int getViewType() {
        return 3;
    }
}
