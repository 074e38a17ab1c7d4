/*
 * Presents the weather graphic page's minutely rain. requestMinutelyRain subscribes to the model's
 * request on the io scheduler, observes on the main thread and binds the stream to the view's
 * lifecycle. A response or an error then becomes a showMinutelyDescription call: the water
 * description on success, null otherwise.
 */
package com.module.meteorogram.mvp.presenter;

import android.app.Application;

import com.comm.common_sdk.base.response.BaseResponse;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.module.meteorogram.bean.BxGraphicWeatherBean;
import com.module.meteorogram.mvp.contract.BxWeatherGraphicContract;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class BxWeatherGraphicPresenter extends BasePresenter<BxWeatherGraphicContract.Model, BxWeatherGraphicContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    /**
     * Dagger builds it with the model bound by ObnoLorGraphicModule and the view bound by the
     * component builder.
     */
    @Inject
    public BxWeatherGraphicPresenter(BxWeatherGraphicContract.Model model, BxWeatherGraphicContract.View rootView) {
        super(model, rootView);
    }

    /** Asks for the area's minutely precipitation and shows its text (null on failure). */
    public void requestMinutelyRain(String areaCode) {
        mModel.requestMinutelyRain(areaCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BxGraphicWeatherBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<BxGraphicWeatherBean> response) {
                        // An unsuccessful response is treated like missing data.
                        BxGraphicWeatherBean bean = response.isSuccess() ? response.getData() : null;
                        // A null at any step, the data or its waterEntity, yields null, which the
                        // page shows as its no-data text.
                        mRootView.showMinutelyDescription(bean == null || bean.waterEntity == null
                                ? null : bean.waterEntity.getDescription());
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The view is told first, then the base subscriber's error handling runs.
                        mRootView.showMinutelyDescription(null);
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references once the page is torn down.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
