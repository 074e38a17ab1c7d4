/*
 * Holds the state of the font-size settings screen in two LiveData flags, one for the confirmation
 * dialog and one for closing the page. The confirm action logs a statistics event and stores the
 * big-font choice through the shared FontSizeHelper. onPageFinishCompletion sets the close flag
 * back to false, so an observer that subscribes again does not receive a stale true.
 */
package com.component.modifycity.mvp.viewmode

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.comm.common_res.helper.FontSizeHelper
import com.component.statistic.helper.BxXtStatisticHelper

class BxFontSettingViewModel(innerApplication: Application) : AndroidViewModel(innerApplication) {

    /**
     * 是否显示确认更改提示di
     */
    val showConfirmDialog = MutableLiveData<Boolean>()

    /**
     * 界面关闭点击
     */
    val pageFinishClick = MutableLiveData<Boolean>()

    private val fontSizeHelper: FontSizeHelper by lazy {
        FontSizeHelper.get()
    }

    /**
     * 确认字体大小
     */
    fun confirmChangeFont(checkBigFont: Boolean) {
        // Logs which of two fixed labels was picked, before the choice is written.
        BxXtStatisticHelper.fontSettingsClick(if (checkBigFont) "大号字体" else "默认字体")
        fontSizeHelper.setBigFontStyle(checkBigFont)
    }

    /**
     * 改变字体大小确认事件返回界面
     */
    fun onConfirmClick() {
        // LiveData.setValue must run on the main thread, and observers are notified each time,
        // even when true is posted again.
        showConfirmDialog.value = true
    }


    fun onPageFinish() {
        pageFinishClick.value = true
    }

    fun onPageFinishCompletion() {
        pageFinishClick.value = false
    }
}
