/*
 * Loads the alerts for an area and hands them to the detail view. requestAlerts asks the model for
 * the "alert" page type, runs the request on the IO scheduler and delivers the result on the main
 * thread. Delivery stops when the view's lifecycle ends. A response whose isSuccess is false
 * reaches the view as a null list, while a successful response with null data reaches nothing.
 */
package com.obnolor.shida.tq.business.alertDetail.mvp.presenter;

import android.app.Application;

import com.obnolor.shida.tq.entitys.ObnoLorCombinationBean;
import com.obnolor.shida.tq.entitys.push.BxWarnWeatherPushEntity;
import com.comm.common_sdk.base.response.BaseResponse;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.contract.WeatherWarningContract;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class BxTorroLiaDetailPresenter extends BasePresenter<WeatherWarningContract.Model, WeatherWarningContract.View2> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;

    @Inject
    public BxTorroLiaDetailPresenter(WeatherWarningContract.Model model, WeatherWarningContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * The argument goes to the model as the area code. The activity passes its areaCode here,
     * which can be null.
     */
    public void requestAlerts(String scrollId) {
        mModel.requestWeather(scrollId, "alert")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ObnoLorCombinationBean>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // Errors are handled by the injected RxErrorHandler through the base
                        // subscriber, and showWarnings is not called.
                        super.onError(t);
                    }

                    @Override
                    public void onNext(BaseResponse<ObnoLorCombinationBean> baseResponse) {
                        // This stays null when isSuccess is false, so the view still gets
                        // showWarnings(null) and handles it as "no alerts returned".
                        List<BxWarnWeatherPushEntity> warnWeatherPushEntities = null;

                        if (baseResponse.isSuccess()) {
                            ObnoLorCombinationBean alerts = baseResponse.getData();
                            if (alerts == null) {
                                return;
                            }
                            warnWeatherPushEntities = alerts.getAlert();
                        }

                        mRootView.showWarnings(warnWeatherPushEntities);
                    }
                });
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
