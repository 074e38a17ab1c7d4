/*
 * Builds the feedback screen's network calls as Observables for the presenter to schedule and
 * subscribe to. Each method gets the FeedbackApi Retrofit service from the repository manager,
 * wraps the service's Observable in Observable.just, and flattens it back with an identity
 * flatMap, so subscribers receive the service's own response objects. Feedback is sent as a JSON
 * body. Images are sent as a map of multipart bodies whose keys carry each file name.
 */
package com.obnolor.shida.main.modules.feedback.mvp.model;

import android.app.Application;

import app.network.FeedbackApi;

import com.obnolor.shida.main.modules.feedback.bean.BxFeedBackBean;
import com.obnolor.shida.main.modules.feedback.bean.BxQQGroupEntity;
import com.comm.common_sdk.base.response.BaseResponse;
import com.comm.common_sdk.base.response.UploadImageResponse;
import com.comm.common_sdk.base.response.WeatherResponseContent;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import contract.FeedBackContract;

@ActivityScope
public class BxFeedBackModel extends BaseModel implements FeedBackContract.Model {
    @Inject
    public Gson gson;
    @Inject
    public Application application;

    @Inject
    public BxFeedBackModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references when the model is destroyed, so it no longer holds the
        // Application or Gson.
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<BxQQGroupEntity>> getQqGroupEntity() {
        // The two string arguments are fixed. The identity flatMap unwraps the nested Observable,
        // so the caller sees a single BaseResponse stream.
        return Observable.just(mRepositoryManager.obtainRetrofitService(FeedbackApi.class)
                .queryDistSwitcher("static_config", "0"))
                .flatMap((Function<Observable<BaseResponse<BxQQGroupEntity>>, ObservableSource<BaseResponse<BxQQGroupEntity>>>) observable -> observable);
    }

    @Override
    public Observable<BaseResponse<WeatherResponseContent>> submitFeedback(BxFeedBackBean request) {
        // Serializes the whole bean to JSON with a locally created Gson instance and sends it as a
        // UTF-8 JSON request body.
        Gson gson = new Gson();
        String gsonTxt = gson.toJson(request);
        RequestBody body = RequestBody
                .create(MediaType.parse("application/json; charset=utf-8"), gsonTxt);
        return Observable.just(mRepositoryManager.obtainRetrofitService(FeedbackApi.class)
                .submitFeedback(body))
                .flatMap((Function<Observable<BaseResponse<WeatherResponseContent>>, ObservableSource<BaseResponse<WeatherResponseContent>>>) observable -> observable);
    }

    @Override
    public Observable<UploadImageResponse<List>> uploadImages(ArrayList<File> list) {
        // An empty list leaves the map empty, and the upload call is still made with no parts.
        Map<String, RequestBody> map = new HashMap<>();
        for (File file : list) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // The key embeds quotes so that, used as a part name, it also carries a filename. For
            // example, a.jpg gives the key files"; filename="a.jpg. Two files with the same name
            // produce the same key, and the later one replaces the earlier one in the HashMap.
            String fileName = "files\"; filename=\"" + file.getName();
            map.put(fileName, requestBody);
        }
        return Observable.just(mRepositoryManager.obtainRetrofitService(FeedbackApi.class)
                .uploadImage(map))
                .flatMap(new Function<Observable<UploadImageResponse<List>>, ObservableSource<UploadImageResponse<List>>>() {
                    @Override
                    public ObservableSource<UploadImageResponse<List>> apply(@NonNull Observable<UploadImageResponse<List>> observable) throws Exception {
                        // Identity mapping: it returns the service's Observable unchanged, so
                        // flatMap emits its items directly.
                        return observable;
                    }
                });
    }
}
