/*
 * Supplies the quick-add screen with two data sources as RxJava Observables. One is the list of
 * attention cities read from the local database through the delegate singleton. The other is the
 * list of recommended areas fetched over the network through a Retrofit service. Gson and the
 * Application are field-injected after construction and released again in onDestroy.
 */
package com.component.modifycity.mvp.model;

import android.app.Application;

import com.comm.common_sdk.base.response.BaseResponse;
import com.component.modifycity.entitys.BxRecommendAreaResponseEntityNew;
import com.component.modifycity.mvp.contract.BxQuickAddContract;
import com.component.modifycity.service.BxCityService;
import com.component.modifycity.service.BxDBSubDelegateService;
import com.zalrilor.libary.utils.log.TsLog;
import com.zalrilor.netlibrary.OsOkHttpWrapper;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.service.dbcitys.entity.AttentionCityEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class BxQuickAddModel extends BaseModel implements BxQuickAddContract.Model {
    private static final String TAG = "QuickAddModel";
    /**
     * Set by BxQuickAddModel_MembersInjector after the constructor runs, so it is null inside the
     * constructor and again after onDestroy.
     */
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public BxQuickAddModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references so the destroyed model holds on to neither; neither data
        // method below reads them.
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 获取本地Db关注的城市信息
     */
    @Override
    public Observable<List<AttentionCityEntity>> getLocalHasAttentionedCitys() {
        // The query runs only when a subscriber subscribes, on whatever thread that happens, and
        // emits one list and then completion. If the subscriber has already disposed, the query is
        // skipped but onComplete is still called. An exception thrown by the query reaches the
        // subscriber as an error.
        return Observable.create(new ObservableOnSubscribe<List<AttentionCityEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<AttentionCityEntity>> e) throws Exception {
                if (!e.isDisposed())
                    e.onNext(BxDBSubDelegateService.getInstance().queryAllAttentionCitys());
                e.onComplete();
            }
        });
    }

    @Override
    public Observable<BaseResponse<List<BxRecommendAreaResponseEntityNew>>> getRecommendArea() {
        TsLog.d(TAG, "getRecommendArea()");
        // Creates a fresh service proxy from the shared Retrofit instance on every call; the
        // request is sent when the returned Observable is subscribed.
        return OsOkHttpWrapper.getInstance().getRetrofit().create(BxCityService.class).getRecommendArea();
    }
}
