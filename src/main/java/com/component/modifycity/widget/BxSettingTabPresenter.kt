package com.component.modifycity.widget

import com.jess.arms.mvp.IPresenter

/**
 * 设置 tab 的 presenter：设置 tab 的数据都直接取自关注城市库和本地开关，这里没有要做的事。
 */
class BxSettingTabPresenter : IPresenter {
    override fun onStart() {
    }

    override fun onDestroy() {
    }
}
