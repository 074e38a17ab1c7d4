package com.comm.common_sdk.base.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.common_sdk.statusbar.NewStatusBarUtil;
import com.comm.common_sdk.statusbar.StatusBarUtil;
import com.comm.common_sdk.utils.ShareService;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.IPresenter;
import com.obnolor.shida.R;
import com.zalrilor.libary.utils.TsToastUtils;

/**
 * Business base activity on MVPArms, with a presenter. Its content is either the layout initView
 * returns or, when that is 0, the view getBindingView gives; the view is set as soon as the
 * activity has its context, so it is in place before setupActivityComponent, initView and initData
 * run. Every time content is set the status bar is styled by setStatusBar. Page switches slide,
 * and resume/pause are reported to the statistics.
 */
public abstract class BaseBusinessPresenterActivity<P extends IPresenter> extends BaseActivity<P> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // ARouter fills its injected fields from the intent before any setup uses them.
        ARouter.getInstance().inject(this);
        addOnContextAvailableListener(context -> {
            View bindingView = getBindingView(savedInstanceState);
            if (bindingView != null) {
                setContentView(bindingView);
            }
        });
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.common_activity_slide_in_right, R.anim.common_activity_slide_out_left);
    }

    /**
     * The page's view when it is built from a view binding; null when initView gives a layout.
     */
    @Nullable
    public View getBindingView(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        setStatusBar();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        setStatusBar();
    }

    /**
     * White status bar with dark icons; subclasses override this for their own look.
     */
    public void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        NewStatusBarUtil.setLightStatusBar(this, true, isUseFullScreenMode());
    }

    public boolean isUseFullScreenMode() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        ShareService.statisticResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        ShareService.statisticPause(this);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        TsToastUtils.reset();
    }
}
