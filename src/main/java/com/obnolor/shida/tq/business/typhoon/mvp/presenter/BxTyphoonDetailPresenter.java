/*
 * Loads the typhoon list for the detail view: requestTyphoonDetail gathers the shared request
 * parameters and asks the model for the response. On success it decompresses the typhoon string,
 * parses it into BxTyphoonSingle items and hands them to the view. The call runs on an io thread,
 * and results arrive on the main thread, bound to the view's lifecycle.
 */
package com.obnolor.shida.tq.business.typhoon.mvp.presenter;

import android.app.Application;

import app.typhoon.mvp.TyphoonContract;
import app.weather.helper.WeatherDataParser;

import com.obnolor.shida.tq.business.typhoon.mvp.entity.BxTyphoonEntity;
import com.obnolor.shida.tq.business.typhoon.mvp.entity.BxTyphoonSingle;
import com.comm.common_res.helper.RequestParamHelper;
import com.comm.common_sdk.base.response.BaseResponse;
import com.zalrilor.libary.utils.TsGZipUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class BxTyphoonDetailPresenter extends BasePresenter<TyphoonContract.Model, TyphoonContract.TyphoonDetailView> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    @Inject
    public BxTyphoonDetailPresenter(TyphoonContract.Model model, TyphoonContract.TyphoonDetailView rootView) {
        super(model, rootView);
    }

    public void requestTyphoonDetail() {
        Map<String, String> params = RequestParamHelper.Companion.get().getRequestParam();

        // Subscribes at once, so each call makes a fresh subscription; the lifecycle binding stops
        // delivery once the view is gone, which keeps onNext from touching a destroyed view.
        mModel.fetchTyphoon("typhoon", params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BxTyphoonEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<BxTyphoonEntity> response) {
                        // A response whose isSuccess is false is dropped with no callback, so the
                        // view keeps whatever it showed before; stream errors go to mErrorHandler
                        // through ErrorHandleSubscriber instead.
                        if (response.isSuccess()) {
                            // the typhoon payload arrives gzip-compressed
                            final String data = response.getData().typhoon;
                            // Decompression and parsing both run on the main thread, since they
                            // come after observeOn.
                            ArrayList<BxTyphoonSingle> typhoons = WeatherDataParser.parseTyphoonPath(TsGZipUtils.decompress(data));
                            mRootView.showTyphoons(typhoons);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the injected collaborators after the base cleanup; a later call to
        // requestTyphoonDetail would hand a null mErrorHandler to the subscriber.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
