package com.obnolor.shida.tq.business.voice.delegate

import com.alibaba.android.arouter.facade.annotation.Route
import com.service.voiceplay.BxVoicePlayMonthService

/**
 * The 45-day broadcast of the voice page (BxVoicePlayMonthPlugin).
 */
@Route(path = "/voiceplay_month/service")
class BxVoicePlayMonthServiceImpl : BxBaseVoicePlayService("VOICE_MONTH_ENTITY_LIST"), BxVoicePlayMonthService
