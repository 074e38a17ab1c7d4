/*
 * Presenter for the HomeContract model and view, scoped to a fragment. The constructor receives
 * the model and view, and the error handler, image loader, app manager and application arrive by
 * field injection afterwards. It also holds a shared Gson instance and a mutable city key.
 */
package com.obnolor.shida.tq.main.fragment.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import weather.contract.HomeContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class ObnoLorPresenter extends BasePresenter<HomeContract.HomeModel, HomeContract.HomeView> {

    public final Gson gson = new Gson();
    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public ImageLoader imageLoader;
    @Inject
    public AppManager appManager;
    @Inject
    public Application application;

    public String cityKey;

    @Inject
    public ObnoLorPresenter(HomeContract.HomeModel model, HomeContract.HomeView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These run after the base cleanup, so any call on this presenter after destruction sees
        // these collaborators as null.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
