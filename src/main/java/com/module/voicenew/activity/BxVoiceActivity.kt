package com.module.voicenew.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.common_sdk.base.activity.BaseBusinessActivity
import com.comm.common_sdk.base.fragment.AppBaseFragment
import com.obnolor.shida.tq.business.voice.mvp.ui.BxVoiceDetailFragment

/**
 * The voice page as a screen of its own (/voicenew/VoiceNewActivity): the voice tab's page in a
 * full-screen container, loaded for the current city once it first shows. The extra "playType"
 * (80 today's forecast, 81 the 45-day one) starts that broadcast when the data arrives.
 */
@Route(path = "/voicenew/VoiceNewActivity")
class BxVoiceActivity : BaseBusinessActivity() {

    private var fragment: AppBaseFragment<*>? = null
    private var loaded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this)
        container.id = CONTAINER_ID
        setContentView(container, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val existing = supportFragmentManager.findFragmentById(CONTAINER_ID)
        fragment = if (existing is AppBaseFragment<*>) existing else BxVoiceDetailFragment().also {
            supportFragmentManager.beginTransaction().replace(CONTAINER_ID, it).commitNow()
        }
    }

    override fun onResume() {
        super.onResume()
        if (!loaded) {
            loaded = true
            fragment?.initCurrentData(intent.getIntExtra("playType", 82), intent.getStringExtra("source"))
        }
    }

    companion object {
        private val CONTAINER_ID = View.generateViewId()
    }
}
