package com.module.voicebroadcast.mvp.ui.activity

import android.os.Bundle
import com.comm.common_sdk.base.activity.BaseBusinessActivity
import com.comm.common_sdk.base.fragment.AppBaseFragment
import com.module.voicebroadcast.databinding.BxActivityVoicePlayDetailBinding
import com.obnolor.shida.tq.business.voice.mvp.ui.BxVoiceDetailFragment

/**
 * The voice broadcast page on its own screen: BxVoiceDetailFragment in the container, loaded for
 * the current city once the page first shows.
 */
class BxVoicePlayDetailActivity : BaseBusinessActivity() {

    private lateinit var binding: BxActivityVoicePlayDetailBinding
    private var fragment: AppBaseFragment<*>? = null
    private var loaded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BxActivityVoicePlayDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.voicePlayActivity = this
        val existing = supportFragmentManager.findFragmentById(binding.voiceContainer.id)
        fragment = if (existing is AppBaseFragment<*>) existing else BxVoiceDetailFragment().also {
            supportFragmentManager.beginTransaction().replace(binding.voiceContainer.id, it).commitNow()
        }
    }

    override fun onResume() {
        super.onResume()
        if (!loaded) {
            loaded = true
            // 82: load without starting a broadcast.
            fragment?.initCurrentData(intent.getIntExtra(EXTRA_PLAY_TYPE, 82), null)
        }
    }

    companion object {
        /** 80 plays today's forecast once loaded, 81 the 45-day one, 82 nothing. */
        const val EXTRA_PLAY_TYPE = "playType"
    }
}
