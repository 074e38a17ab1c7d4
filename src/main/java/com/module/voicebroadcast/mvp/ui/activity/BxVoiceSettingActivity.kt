package com.module.voicebroadcast.mvp.ui.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.comm.common_sdk.base.activity.BaseBusinessActivity
import com.module.voicebroadcast.databinding.BxActivityVoiceSettingBinding
import com.module.voicebroadcast.dialog.BxPlayTimeSelectDialog
import com.module.voicebroadcast.dialog.PlayTimeRepeatSelectDialog
import com.module.voicebroadcast.mvp.ui.vm.VoiceSettingViewModel

/**
 * The voice broadcast settings (opened from the voice page's settings icon): the automatic-play
 * switches and the timed broadcast with its time and weekdays. The switches are bound to the view
 * model; the time and the weekdays are picked in dialogs.
 */
class BxVoiceSettingActivity : BaseBusinessActivity() {

    private lateinit var binding: BxActivityVoiceSettingBinding
    private lateinit var viewModel: VoiceSettingViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BxActivityVoiceSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this).get(VoiceSettingViewModel::class.java)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        viewModel.playTime.observe(this) { binding.textPlayTime.text = it }
        viewModel.repeatDays.observe(this) { binding.textRepeatTime.text = VoiceSettingViewModel.repeatText(it) }
        viewModel.action.observe(this) { action ->
            when (action) {
                VoiceSettingViewModel.ACTION_FINISH -> finish()
                VoiceSettingViewModel.ACTION_PLAY_TIME ->
                    BxPlayTimeSelectDialog(this, viewModel.playTime.value) { viewModel.savePlayTime(it) }.show()
                VoiceSettingViewModel.ACTION_REPEAT ->
                    PlayTimeRepeatSelectDialog(this, viewModel.repeatDays.value) { days ->
                        viewModel.saveRepeatDays(days.map { it.index })
                    }.show()
                else -> return@observe
            }
            // Handled once: a page rebuilt later does not open the dialog again.
            viewModel.action.value = 0
        }
    }
}
