/*
 * Activity that inflates its data-binding layout and sets itself as the layout's click variable.
 * This lets the layout call onButtonClick, which opens BxVoicePlayDetailActivity.
 */
package com.module.voicebroadcast.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import com.comm.common_sdk.base.activity.BaseBusinessActivity
import com.module.voicebroadcast.databinding.BxActivityVoiceMainBinding

class BxVoicePlayActivity : BaseBusinessActivity() {

    fun onButtonClick() {
        startActivity(Intent(this, BxVoicePlayDetailActivity::class.java))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflate = BxActivityVoiceMainBinding.inflate(layoutInflater)
        setContentView(inflate.root)
        inflate.click = this
    }
}
