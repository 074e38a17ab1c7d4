/*
 * ARouter contract returning the voice page's Fragment class rather than an instance.
 */
package com.service.voicenew

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 新版语音播报模块对外提供的能力。
 */
interface BxVoiceNewService : IProvider {
    fun getVoiceFragment(context: Context): Class<Fragment>
}
