package com.obnolor.shida.tq.business.voice.delegate

import com.alibaba.android.arouter.facade.annotation.Route
import com.service.voiceplay.BxVoicePlayDayService

/**
 * Today's broadcast of the voice page (BxVoicePlayDayPlugin).
 */
@Route(path = "/voiceplay_day/service")
class BxVoicePlayDayServiceImpl : BxBaseVoicePlayService("VOICE_DAY_ENTITY_LIST"), BxVoicePlayDayService
