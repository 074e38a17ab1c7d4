/*
 * Pairs real-time weather with a speech-audio entity for a voice playback item, which is
 * identified by the number 44.
 */
package com.obnolor.shida.tq.main.bean.item;

import com.obnolor.shida.tq.entitys.BxRealTimeWeatherBean;
import com.obnolor.shida.tq.main.bean.BxSpeechAudioEntity;
import com.comm.common_res.entity.CommItemBean;

public class BxVoicePlayItemBean extends CommItemBean {

    public BxRealTimeWeatherBean realTime;
    public BxSpeechAudioEntity tsSpeechAudioEntity;


    @Override
    public int getViewType() {
        return 44;
    }
}
