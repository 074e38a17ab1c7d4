package com.obnolor.shida.tq.business.typhoon.mvp.ui.activity;

import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity;
import com.jess.arms.mvp.IPresenter;

/**
 * Base of the map screens (typhoon track): a presenter page whose content is its initView layout,
 * with the business page's status bar and transitions. The screens drive their own map.
 */
public abstract class BxBaseWaterActivity<P extends IPresenter> extends BaseBusinessPresenterActivity<P> {
}
