/*
 * Activity-scoped presenter for the air-quality map screen: the constructor gives the injected
 * model and view to BasePresenter, and four framework helpers are injected into public fields
 * afterwards. onDestroy runs the base teardown first and then nulls those helpers, so using them
 * after destruction throws NullPointerException. loadData has an empty body.
 */
package com.obnolor.shida.tq.business.galtara.mvp.presenter;

import android.app.Application;
import android.content.Context;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import contract.AqiMapContract;

@ActivityScope
public class BxGaltaRaPresenter extends BasePresenter<AqiMapContract.GaltaRaModel, AqiMapContract.GaltaRaView> {
    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public Application application;
    @Inject
    public ImageLoader imageLoader;
    @Inject
    public AppManager appManager;

    /**
     * Dagger calls this constructor, with the model and view supplied by the screen's component.
     */
    @Inject
    public BxGaltaRaPresenter(AqiMapContract.GaltaRaModel model, AqiMapContract.GaltaRaView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void loadData(Context context) {
    }

}
