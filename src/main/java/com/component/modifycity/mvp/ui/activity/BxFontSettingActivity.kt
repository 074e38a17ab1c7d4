/*
 * Shows the font-size choice with the current setting preselected and reacts to two LiveData
 * signals from its view model. On the confirm signal, it reads the big-font button and calls
 * confirmChangeFont only when the choice differs from FontSizeHelper's current value, then closes.
 * On the finish signal, it calls onPageFinishCompletion and closes.
 */
package com.component.modifycity.mvp.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.comm.common_res.helper.FontSizeHelper
import com.component.modifycity.databinding.BxActivityFontSettingBinding
import com.component.modifycity.mvp.viewmode.BxFontSettingViewModel

/**
 * 字体设置：默认字体 / 大号字体。确认后保存所选字体（应用随之重启）；与当前字体相同时直接关闭。
 */
class BxFontSettingActivity : AppCompatActivity() {

    private lateinit var binding: BxActivityFontSettingBinding
    private lateinit var viewModel: BxFontSettingViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BxActivityFontSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Scoped to this activity, so the same view model instance is returned while the activity
        // lives, including across configuration changes.
        viewModel = ViewModelProvider(
            this, ViewModelProvider.AndroidViewModelFactory.getInstance(application)
        ).get(BxFontSettingViewModel::class.java)
        binding.viewModel = viewModel
        binding.checkedBigFont = FontSizeHelper.get().isBigFontSize
        // Applies the bindings immediately, so the checked state is in place before any observer
        // reads buttonSelectBig.
        binding.executePendingBindings()

        viewModel.showConfirmDialog.observe(this) { show ->
            if (show == true) {
                // Reads the button rather than the bound value, so the user's latest choice
                // counts. Example: big font is on and big stays checked, so no change is made and
                // the page just closes.
                val checkBigFont = binding.buttonSelectBig.isChecked
                if (checkBigFont != FontSizeHelper.get().isBigFontSize) {
                    viewModel.confirmChangeFont(checkBigFont)
                }
                finish()
            }
        }
        viewModel.pageFinishClick.observe(this) { finishClick ->
            if (finishClick == true) {
                viewModel.onPageFinishCompletion()
                finish()
            }
        }
    }
}
