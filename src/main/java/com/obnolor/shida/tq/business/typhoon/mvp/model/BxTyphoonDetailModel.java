/*
 * Activity-scoped data source for the typhoon screen: fetchTyphoon asks the repository manager for
 * the TyphoonNewsApi Retrofit service and returns its getTyphoonInfo Observable untouched, leaving
 * threading, lifecycle binding and error handling to the subscriber.
 */
package com.obnolor.shida.tq.business.typhoon.mvp.model;

import android.app.Application;

import app.net.TyphoonNewsApi;
import app.typhoon.mvp.TyphoonContract;

import com.obnolor.shida.tq.business.typhoon.mvp.entity.BxTyphoonEntity;
import com.comm.common_sdk.base.response.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class BxTyphoonDetailModel extends BaseModel implements TyphoonContract.Model {

    @Inject
    public Gson gson;
    @Inject
    public Application application;

    @Inject
    public BxTyphoonDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<BxTyphoonEntity>> fetchTyphoon(String token, Map<String, String> params) {
        // token and params pass straight through unchanged.
        return mRepositoryManager.obtainRetrofitService(TyphoonNewsApi.class)
                .getTyphoonInfo(token, params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected Gson and Application after the base cleanup; any later use of these
        // fields throws NullPointerException.
        this.gson = null;
        this.application = null;
    }
}
