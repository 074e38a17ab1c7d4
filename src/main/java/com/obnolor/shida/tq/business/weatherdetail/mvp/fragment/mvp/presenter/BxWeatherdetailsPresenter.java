/*
 * Loads one day of hourly weather for an area and hands it to the view through show24HourData. The
 * date string is read as a millisecond timestamp. For a day other than today, the model fetches
 * from the server on an io thread, results arrive on the main thread, and the subscription is
 * bound to the view's lifecycle. For today, a locally cached hourly string and a real-time weather
 * bean go to WeatherDataParser, whose callback supplies the 24-hour list. onDestroy nulls the
 * injected collaborators.
 */
package com.obnolor.shida.tq.business.weatherdetail.mvp.fragment.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.widget.FrameLayout;

import com.obnolor.shida.tq.entitys.BxRealTimeWeatherBean;
import com.obnolor.shida.tq.main.bean.BxHours72Bean;
import com.obnolor.shida.tq.main.listener.BxHour72Callback;
import com.comm.common_sdk.base.response.BaseResponse;
import com.zalrilor.libary.utils.TsTimeUtils;
import com.zalrilor.libary.utils.log.TsLog;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import app.cache3.Hour72Cache;
import app.shared.NumberFormatter;
import app.weather.helper.WeatherDataParser;
import app.weather.realtime.RealTimeWeatherLoader;

import contract.WeatherDetailContract;

import s5.FloatAdController;

@FragmentScope

public class BxWeatherdetailsPresenter extends BasePresenter<WeatherDetailContract.WeatherDetailModel, WeatherDetailContract.WeatherDetailView> {
    /**
     * mErrorHandler is handed to each ErrorHandleSubscriber, so failed requests pass through the
     * shared RxErrorHandler.
     */
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    @Inject
    public BxWeatherdetailsPresenter(WeatherDetailContract.WeatherDetailModel model, WeatherDetailContract.WeatherDetailView rootView) {
        super(model, rootView);
    }


    /**
     * 请求24小时信息
     * <p>
     * 规则：当天优先加载本地数据，非当天请求服务器
     *
     * @param areaCode
     * @param date
     * @param isRefresh
     */
    public void requestOneDay24HourData2(String areaCode, String date, boolean isRefresh) {
        // isRefresh plays no part in which path runs; only the date decides.
        TsLog.d(TAG, TAG + "->requestOneDay24HourData()->areaCode:" + areaCode);
        Date requestedDay = new Date();
        // The date string is parsed as epoch milliseconds, for example "1700000000000" becomes a
        // Date of that instant.
        requestedDay.setTime(NumberFormatter.parseLongLenient(date));
        // The Date is converted by TsTimeUtils.parseYyyyMmDd and checked by isToday. A day other
        // than today goes to the server, and today goes to local data.
        if (!TsTimeUtils.isToday(TsTimeUtils.parseYyyyMmDd(requestedDay))) {
            //非当天
            ((WeatherDetailContract.WeatherDetailModel) this.mModel).requestHours72Data(areaCode, date).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<List<BxHours72Bean.HoursEntity>>>(this.mErrorHandler) {
                @Override
                public void onError(Throwable t) {
                    // super.onError comes first so the error handler sees the failure, and then
                    // the view receives null as an empty result.
                    super.onError(t);
                    TsLog.d(TAG, TAG + "->requestOneDay24HourData()->onError()->" + t.getMessage());
                    mRootView.show24HourData(null);
                }

                @Override
                public void onNext(BaseResponse<List<BxHours72Bean.HoursEntity>> listBaseResponse) {
                    // Three outcomes are possible. A success with a non-empty list is shown. A
                    // success with a null or empty list is only logged and the view is not called,
                    // so it keeps whatever it showed before. A failed response sends null.
                    if (listBaseResponse.isSuccess()) {
                        List<BxHours72Bean.HoursEntity> data = listBaseResponse.getData();
                        if (data != null && !data.isEmpty()) {
                            TsLog.d(TAG, TAG + "->requestOneDay24HourData()->onNext(),data.size=" + data.size());
                            mRootView.show24HourData(data);
                        } else {
                            TsLog.d(TAG, TAG + "->requestOneDay24HourData()->onNext(),data.size=null");
                        }
                    } else {
                        mRootView.show24HourData(null);

                    }

                }
            });
        } else {
            // 当天数据，优先加载本地数据
            String stringHour72 = Hour72Cache.getHour72("" + areaCode);
            // The cache is keyed by "" + areaCode, so a null areaCode looks up the key "null". The
            // cached string and the real-time bean are both passed to the parser.
            BxRealTimeWeatherBean bxRealTimeWeatherBean1 = RealTimeWeatherLoader.fetchRealTimeWeather(mRootView.getActivity(),areaCode,"");
            WeatherDataParser.dispatchHourlyJson(mRootView.getActivity(), bxRealTimeWeatherBean1,stringHour72, new BxHour72Callback() {
                // The 72-hour list is ignored here, and only the 24-hour list reaches the view.
                @Override
                public void hour72Data(ArrayList<BxHours72Bean.HoursEntity> hours72Datas) {

                }

                @Override
                public void hour24Data(ArrayList<BxHours72Bean.HoursEntity> hours24Datas) {
                    // This is the only place on the today path where the view is updated.
                    mRootView.show24HourData(hours24Datas);
                }
            });
        }

    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs first, and then the injected fields are nulled, so the presenter
        // must not be used afterwards.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void attachAdLayout(Activity mActivity, FloatAdController mFloatAdController, FrameLayout mLayoutRootAdWrapper) {

    }
}
