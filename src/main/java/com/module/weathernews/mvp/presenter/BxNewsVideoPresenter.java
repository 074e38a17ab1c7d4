/*
 * Loads the video feed and resolves video play URLs for the videos screen. loadVideoList asks the
 * model for a page, which arrives as a compressed string inside a BaseResponse. The string is
 * decompressed with GZipUtils, parsed with the app's Gson into ObnoLorVideoBean items, and handed
 * to onLoadDataFinish together with the refresh flag. loadVideoUrl fetches a raw JSON body,
 * decrypts its data field with BxAesUtils and reports the first entry's uri through a
 * BxVideoUrlCallback. Both run on the IO scheduler and deliver on the main thread through an
 * ErrorHandleSubscriber built with the injected error handler.
 */
package com.module.weathernews.mvp.presenter;

import android.app.Activity;
import android.app.Application;

import com.comm.common_res.resUtils.GZipUtils;
import com.comm.common_sdk.base.response.BaseResponse;
import com.zalrilor.libary.utils.TsContextUtils;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.obnolor.shida.tq.business.video.bean.ObnoLorVideoBean;
import com.module.weathernews.listener.BxVideoUrlCallback;
import com.module.weathernews.mvp.contract.BxVideosContract;
import com.module.weathernews.util.BxAesUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

@FragmentScope
public class BxNewsVideoPresenter extends BasePresenter<BxVideosContract.Model, BxVideosContract.View> {
    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public Application application;
    @Inject
    public AppManager appManager;

    @Inject
    public BxNewsVideoPresenter(BxVideosContract.Model contractModel, BxVideosContract.View view) {
        super(contractModel, view);
    }

    public void handleVideoEvent(Activity activity, int videoType, String id, String des) {

    }


    /**
     * The view tells outcomes apart by the list it receives. It gets null for a request error, a
     * non-success wrapper, or an exception while notifying the view. It gets a non-null, possibly
     * empty list on success, so a failed decode yields an empty list rather than null.
     */
    public void loadVideoList(boolean isRefresh, int pageNum) {
        // pageNum goes straight to the model. isRefresh is not used in the request; it is only
        // passed back to the view.
        mModel.requestVideoData(pageNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(errorHandler) {

                    @Override
                    public void onError(Throwable e) {
                        // This onError override does not call super, so the injected error handler
                        // is not invoked for this request's failures. The view just receives a
                        // null list.
                        if (getViewOnErrorCheck(BxNewsVideoPresenter.this) != null) {
                            ((BxVideosContract.View) getViewOnErrorList(BxNewsVideoPresenter.this)).onLoadDataFinish(isRefresh, null);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<String> wrapper) {
                        // items stays null when the wrapper is not successful, and that null is
                        // what the view receives in that case.
                        List<ObnoLorVideoBean> items = null;
                        try {
                            if (wrapper.isSuccess()) {
                                String base64Str = wrapper.getData();
                                try {
                                    // The data is decompressed and then parsed as a JSON list of
                                    // videos. A failure in either step is printed and leaves items
                                    // null, which is then replaced with an empty list.
                                    String jsonStr = GZipUtils.decompress(base64Str);
                                    // Uses the app component's Gson, obtained through the global
                                    // context. The TypeToken keeps the List element type available
                                    // at runtime despite generic erasure.
                                    items = ArmsUtils.obtainAppComponentFromContext(TsContextUtils.getContext()).gson().fromJson(jsonStr, new TypeToken<List<ObnoLorVideoBean>>() {
                                    }.getType());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                if (items == null) {
                                    items = new ArrayList<>();
                                }
                            }
                            if (getViewOnNextCheck(BxNewsVideoPresenter.this) != null) {
                                ((BxVideosContract.View) getViewOnNextList(BxNewsVideoPresenter.this)).onLoadDataFinish(isRefresh, items);
                            }
                        } catch (Exception e) {
                            // This catch also covers exceptions thrown by onLoadDataFinish itself.
                            // In that case the view is called a second time, now with null.
                            e.printStackTrace();
                            if (getViewOnNextErrorCheck(BxNewsVideoPresenter.this) != null) {
                                ((BxVideosContract.View) getViewOnNextErrorList(BxNewsVideoPresenter.this)).onLoadDataFinish(isRefresh, null);
                            }
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    /**
     * The callback receives the requested videoId in all handled outcomes. The url is empty when
     * retcode is not "200", when decryption or parsing fails, or when the request errors.
     */
    public void loadVideoUrl(String videoId, BxVideoUrlCallback listener) {
        mModel.getVideoUrl(videoId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(errorHandler) {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // An OkHttp ResponseBody can be read only once, so the whole body is
                            // read into a string first.
                            String jsonString = responseBody.string();
                            JSONObject jsonObject = new JSONObject(jsonString);
                            String videoUrl = "";
                            // optString returns "" when retcode is missing, so a missing code
                            // counts as failure. It also converts numbers, so a numeric 200 in the
                            // JSON matches "200".
                            if (jsonObject.optString("retcode").equals("200")) {
                                String data = jsonObject.optString("data");
                                String playUrl = new BxAesUtils("").decrypt(data);
                                JSONArray jsonArray = new JSONArray(playUrl);
                                // Only the first element is used. An empty array makes
                                // getJSONObject throw, and the catch turns that into an empty url.
                                JSONObject firstEntry = jsonArray.getJSONObject(0);
                                videoUrl = firstEntry.optString("uri");
                            }
                            if (listener != null) {
                                listener.onResult(videoId, videoUrl);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (listener != null) {
                                listener.onResult(videoId, "");
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        // As in loadVideoList, this onError bypasses the injected error handler
                        // and reports an empty url for the requested id.
                        if (listener != null) {
                            listener.onResult(videoId, "");
                        }
                    }
                });


    }

    /**
     * All six accessors return the same mRootView. The subscribers check one accessor and call
     * through another, but both refer to the same view.
     */
    public static IView getViewOnNextCheck(BxNewsVideoPresenter presenter) {
        return presenter.mRootView;
    }

    public static IView getViewOnErrorList(BxNewsVideoPresenter presenter) {
        return presenter.mRootView;
    }

    public static IView getViewOnErrorCheck(BxNewsVideoPresenter presenter) {
        return presenter.mRootView;
    }

    public static IView getViewOnNextErrorList(BxNewsVideoPresenter presenter) {
        return presenter.mRootView;
    }

    public static IView getViewOnNextErrorCheck(BxNewsVideoPresenter presenter) {
        return presenter.mRootView;
    }

    public static IView getViewOnNextList(BxNewsVideoPresenter presenter) {
        return presenter.mRootView;
    }
}
