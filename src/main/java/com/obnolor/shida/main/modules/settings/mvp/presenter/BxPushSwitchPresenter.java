package com.obnolor.shida.main.modules.settings.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import contract.PushSwitchContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the push switch settings. Dagger builds it from the page and its model and then
 * sets the four app-wide objects below (PushSwitchPresenterFactory).
 */
public class BxPushSwitchPresenter extends BasePresenter<PushSwitchContract.PushSwitchModel, PushSwitchContract.Model> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    @Inject
    public BxPushSwitchPresenter(PushSwitchContract.Model view, PushSwitchContract.PushSwitchModel model) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
