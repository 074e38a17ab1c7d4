/*
 * Fragment-scoped presenter that receives the contract model and view, plus an error handler, the
 * Application and the AppManager, by injection. It makes no requests of its own. onDestroy runs
 * the base teardown and then clears the three injected fields.
 */
package com.module.weathernews.mvp.presenter;

import android.app.Application;

import app.mvp.contract.MvpContract;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class BxHotNewsPresenter extends BasePresenter<MvpContract.ContractModel, MvpContract.ContractView> {
    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public Application application;
    @Inject
    public AppManager appManager;

    @Inject
    public BxHotNewsPresenter(MvpContract.ContractModel contractModel, MvpContract.ContractView view) {
        super(contractModel, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

}
