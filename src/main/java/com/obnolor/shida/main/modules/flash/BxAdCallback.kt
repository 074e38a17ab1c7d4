/*
 * Callbacks an ad load reports through: which step comes next, and success.
 */
package com.obnolor.shida.main.modules.flash

interface BxAdCallback {
    fun onNextOption(goToMain: Boolean)

    /**
     * 请求成功回调
     */
    fun loadSuccess()
}
