/*
 * Fetches the temperature and air-quality rankings through the shared Retrofit instance and posts
 * each result to its own live data for observers to read. A request runs on the io scheduler and
 * delivers on the main thread. Every subscription goes into one CompositeDisposable, which is
 * cleared when the model is cleared.
 */
package com.module.weatherlist.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.comm.common_sdk.base.response.BaseResponse;
import com.module.weatherlist.api.BxRankService;
import com.module.weatherlist.bean.BxRankEntity;
import com.zalrilor.netlibrary.OsOkHttpWrapper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;

/**
 * Loads the rankings. Each answer is posted to its live data; a failed or empty answer posts null.
 */
public class BxRankModel extends ViewModel {

    private final MutableLiveData<BxRankEntity> tempRankData = new MutableLiveData<>();
    private final MutableLiveData<BxRankEntity> aqiRankData = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public MutableLiveData<BxRankEntity> getTempRankData() {
        return tempRankData;
    }

    public MutableLiveData<BxRankEntity> getAqiRankData() {
        return aqiRankData;
    }

    /** type 1: high-temperature ranking, 2: low-temperature ranking. */
    public void requestTempRank(String areaCode, int type) {
        BxRankService service = service();
        // With no Retrofit instance yet, observers get null at once, the same signal as a failed
        // load.
        if (service == null) {
            tempRankData.setValue(null);
            return;
        }
        load(service.getTempRank(areaCode, type), tempRankData);
    }

    /** sort "asc" or "desc" by average air quality. */
    public void requestAqiRank(String areaCode, String sort) {
        BxRankService service = service();
        if (service == null) {
            aqiRankData.setValue(null);
            return;
        }
        load(service.getAqiRank(areaCode, sort), aqiRankData);
    }

    private BxRankService service() {
        // A new service proxy is created from the current Retrofit on each request.
        Retrofit retrofit = OsOkHttpWrapper.getInstance().getRetrofit();
        return retrofit == null ? null : retrofit.create(BxRankService.class);
    }

    private void load(Observable<BaseResponse<BxRankEntity>> request, MutableLiveData<BxRankEntity> target) {
        disposables.add(request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A response whose isSuccess is false counts as failed even if it carries
                    // data.
                    BxRankEntity entity = response.isSuccess() ? response.getData() : null;
                    // A null cityList makes the whole entity null, so observers need not check the
                    // list for null; an empty list still passes through.
                    if (entity != null && entity.getCityList() == null) {
                        entity = null;
                    }
                    target.setValue(entity);
                }, error -> target.setValue(null)));
    }

    @Override
    protected void onCleared() {
        // clear disposes running requests, so no result is posted after the model is gone.
        disposables.clear();
        super.onCleared();
    }
}
