/*
 * Supplies data for the alert-detail screen. requestWeather asks the WeatherApi Retrofit service
 * for the combined weather response of an area code and a page type, and the presenter subscribes
 * to the result. onDestroy runs the base cleanup and then releases the injected Gson and
 * Application.
 */
package com.obnolor.shida.tq.business.alertDetail.mvp.model;

import android.app.Application;

import com.obnolor.shida.tq.entitys.ObnoLorCombinationBean;
import com.comm.common_sdk.base.response.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import app.contract.WeatherWarningContract;

import app.network.api.WeatherApi;

import javax.inject.Inject;

@ActivityScope
public class BxTorroLiaDetailModel extends BaseModel implements WeatherWarningContract.Model {

	@Inject
	public Gson mGson;
	@Inject
	public Application mApplication;

	@Inject
	public BxTorroLiaDetailModel(IRepositoryManager repositoryManager) {
		super(repositoryManager);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Drops the references to the injected objects once the model is destroyed.
		this.mGson = null;
		this.mApplication = null;
	}

	@Override
	public Observable<BaseResponse<ObnoLorCombinationBean>> requestWeather(String areaCode, String pageType) {
		// The flatMap returns its input unchanged, so subscribers get exactly the emissions and
		// errors of the service's observable.
		return Observable
				.just(mRepositoryManager.obtainRetrofitService(WeatherApi.class).getWeatherCombination(areaCode, pageType))
				.flatMap(new Function<Observable<BaseResponse<ObnoLorCombinationBean>>, ObservableSource<BaseResponse<ObnoLorCombinationBean>>>() {
					@Override
					public ObservableSource<BaseResponse<ObnoLorCombinationBean>> apply(Observable<BaseResponse<ObnoLorCombinationBean>> baseResponseObservable) throws Exception {
						return baseResponseObservable;
					}
				});
	}
}
