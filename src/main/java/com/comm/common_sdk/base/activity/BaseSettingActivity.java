package com.comm.common_sdk.base.activity;

import com.comm.common_sdk.statusbar.NewStatusBarUtil;
import com.comm.common_sdk.statusbar.StatusBarUtil;
import com.jess.arms.mvp.IPresenter;
import com.obnolor.shida.R;

/**
 * Base of the settings-style pages: the business base with the app's background colour behind a
 * light status bar.
 */
public abstract class BaseSettingActivity<P extends IPresenter> extends BaseBusinessPresenterActivity<P> {

    @Override
    public void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.app_theme_bg_color), 0);
        NewStatusBarUtil.setLightStatusBar(this, true, isUseFullScreenMode());
    }
}
