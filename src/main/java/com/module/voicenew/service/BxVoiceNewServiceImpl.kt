package com.module.voicenew.service

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.obnolor.shida.tq.business.voice.mvp.ui.BxVoiceDetailFragment
import com.service.voicenew.BxVoiceNewService

/**
 * The voice tab of the main screen: its page is the voice broadcast page.
 */
@Route(path = "/voicenew/server")
class BxVoiceNewServiceImpl : BxVoiceNewService {

    override fun init(context: Context?) {
    }

    @Suppress("UNCHECKED_CAST")
    override fun getVoiceFragment(context: Context): Class<Fragment> {
        return BxVoiceDetailFragment::class.java as Class<Fragment>
    }
}
