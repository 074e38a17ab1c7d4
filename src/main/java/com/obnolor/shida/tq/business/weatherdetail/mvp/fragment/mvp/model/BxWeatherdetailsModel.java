/*
 * Supplies hourly forecast data for an area code and a time by calling the Retrofit service that
 * the repository manager provides. The presenter calls requestHours72Data and then chooses the
 * schedulers and subscribes; this model does no threading or caching. onDestroy clears the
 * injected fields, so they are null after destruction.
 */
package com.obnolor.shida.tq.business.weatherdetail.mvp.fragment.mvp.model;

import android.app.Application;

import com.obnolor.shida.tq.main.bean.BxHours72Bean;
import com.comm.common_sdk.base.response.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.List;

import javax.inject.Inject;

import app.network.api.HourlyWeatherApi;

import contract.WeatherDetailContract;

@FragmentScope
public class BxWeatherdetailsModel extends BaseModel implements WeatherDetailContract.WeatherDetailModel {
    @Inject
    public Gson gson;
    @Inject
    public Application mApplication;

    /**
     * The repository manager goes to BaseModel, which exposes it as mRepositoryManager for the
     * service lookup below.
     */
    @Inject
    public BxWeatherdetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 请求指定日期的小时天气数据
     *
     * @param code 城市code
     * @param time 时间long
     */
    @Override
    public Observable<BaseResponse<List<BxHours72Bean.HoursEntity>>> requestHours72Data(String code, String time) {
        // The service call builds its Observable at once, and Observable.just wraps it. The
        // flatMap then unwraps it with an identity function, so the stream emits exactly what the
        // service Observable emits. As with the Retrofit RxJava adapter, the request itself runs
        // only when the caller subscribes.
        Observable<BaseResponse<List<BxHours72Bean.HoursEntity>>> observable = Observable.just(
                mRepositoryManager.obtainRetrofitService(HourlyWeatherApi.class)
                        .getHourlyForecast(code, time))
                .flatMap(new Function<Observable<BaseResponse<List<BxHours72Bean.HoursEntity>>>, ObservableSource<BaseResponse<List<BxHours72Bean.HoursEntity>>>>() {
                    // Identity mapping: the inner Observable is returned unchanged.
                    @Override
                    public ObservableSource<BaseResponse<List<BxHours72Bean.HoursEntity>>> apply(@NonNull Observable<BaseResponse<List<BxHours72Bean.HoursEntity>>> baseResponseObservable) throws Exception {
                        return baseResponseObservable;
                    }
                });
        return observable;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both fields are null after destruction, so nothing may use them once onDestroy has run.
        this.gson = null;
        this.mApplication = null;
    }
}
