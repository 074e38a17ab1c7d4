/*
 * Fetches a page of information items over Retrofit and hands them to the news view.
 * requestInformationData builds the service from the shared OkHttp wrapper's Retrofit, runs the
 * request on the IO scheduler and handles the result on the main thread. On success,
 * BxNewsItemConverter turns the hot-info beans into BxInfoItemBean items, which are passed to
 * getNewsList. On an error or a non-success response, the view gets a null list and
 * cancelLoading(false). The static accessors all return the inherited root view, and every view
 * call is guarded by a null check on that view.
 */
package com.module.weathernews.mvp.presenter;

import android.annotation.SuppressLint;

import com.comm.common_sdk.base.response.BaseResponse;
import com.zalrilor.libary.utils.log.TsLog;
import com.zalrilor.netlibrary.OsOkHttpWrapper;
import com.jess.arms.mvp.IView;
import com.module.weathernews.api.BxNewsService;
import com.module.weathernews.bean.BxHotInforItemBean;
import com.module.weathernews.bean.BxInfoItemBean;
import com.module.weathernews.mvp.contract.BxNewsContract;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.ResourceSubscriber;

import java.util.List;

import converter.BxNewsItemConverter;
import retrofit2.Retrofit;

public class BxCommonNewsPresenter extends BxNewsPresenter {
    public BxCommonNewsPresenter(BxNewsContract.BxNewsModel2 model, BxNewsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Returns the presenter's root view. This accessor and the four below all return the same
     * mRootView, so the subscriber's null check and its later calls refer to one view.
     */
    public static IView getNextView(BxCommonNewsPresenter presenter) {
        return presenter.mRootView;
    }

    public static IView getNextListView(BxCommonNewsPresenter presenter) {
        return presenter.mRootView;
    }

    public static IView getErrorCheckView(BxCommonNewsPresenter presenter) {
        return presenter.mRootView;
    }

    public static IView getErrorListView(BxCommonNewsPresenter presenter) {
        return presenter.mRootView;
    }

    public static IView getErrorLoadingView(BxCommonNewsPresenter presenter) {
        return presenter.mRootView;
    }

    /**
     * The subscription result is ignored, so each callback checks the root view for null before
     * using it, in case the view has been detached by the time the response arrives.
     */
    @SuppressLint("CheckResult")
    public void requestInformationData(String id, @NonNull String type, int orderType, @NonNull int pageSize, @NonNull int page, String keyWord) {
        TsLog.d(tag, tag + "->requestHotInfoData()");
        Retrofit retrofit = OsOkHttpWrapper.getInstance().getRetrofit();
        // A new service proxy is created from the shared Retrofit instance on every call.
        BxNewsService bxLotteryService = retrofit.create(BxNewsService.class);
        // The last argument is 1 for any pageSize other than 1, and 2 only when pageSize is 1. For
        // example, pageSize 10 sends 1 and pageSize 1 sends 2.
        Flowable<BaseResponse<List<BxHotInforItemBean>>> hotInfoTopObservable
                = bxLotteryService.getInformationData(id, type, orderType, pageSize, page, keyWord, pageSize != 1 ? 1 : 2);
        // Network work runs on the IO scheduler and callbacks on the Android main thread, so every
        // view call below happens on the UI thread.
        hotInfoTopObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResourceSubscriber<BaseResponse<List<BxHotInforItemBean>>>() {
                    @Override
                    public void onComplete() {
                        TsLog.d(tag, tag + "->requestHotInfoData()->onComplete()");
                    }

                    @Override
                    public void onError(Throwable e) {
                        TsLog.d(tag, tag + "->requestHotInfoData()->onError():" + e.getMessage());
                        // A null list tells the view the load failed. Loading is then cancelled
                        // with false, the same way the non-success branch of onNext handles it.
                        if (getErrorCheckView(BxCommonNewsPresenter.this) != null) {
                            ((BxNewsContract.View) getErrorListView(BxCommonNewsPresenter.this)).getNewsList("", null);
                            ((BxNewsContract.View) getErrorLoadingView(BxCommonNewsPresenter.this)).cancelLoading(false);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<List<BxHotInforItemBean>> wrapper) {
                        TsLog.d(tag, tag + "->requestHotInfoData()->onNext()");
                        // A response that is not successful is handled like a failure: the view
                        // gets a null list and loading is cancelled with false.
                        if (wrapper.isSuccess()) {
                            // The converter runs on the main thread because observeOn comes before
                            // subscribe. wrapper.getData() is passed straight to it without a null
                            // check here.
                            List<BxInfoItemBean> items = BxNewsItemConverter.getInstance().convertHotInfoList(wrapper.getData());
                            if (getNextView(BxCommonNewsPresenter.this) != null) {
                                ((BxNewsContract.View) getNextListView(BxCommonNewsPresenter.this)).getNewsList("", items);
                            }
                        } else if (getErrorCheckView(BxCommonNewsPresenter.this) != null) {
                            ((BxNewsContract.View) getErrorListView(BxCommonNewsPresenter.this)).getNewsList("", null);
                            ((BxNewsContract.View) getErrorLoadingView(BxCommonNewsPresenter.this)).cancelLoading(false);
                        }
                    }
                });
    }

}
