package com.module.weathernews.mvp.model;

import android.app.Application;

import com.comm.common_sdk.base.response.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.module.weathernews.api.BxNewsService;
import com.module.weathernews.mvp.contract.BxVideosContract;

import javax.inject.Inject;

import io.reactivex.Observable;
import okhttp3.ResponseBody;

/**
 * The video list a page at a time, and the play address of one video.
 */
@FragmentScope
public class BxVideosModel extends BaseModel implements BxVideosContract.Model {
    /** videos per page */
    public static final int PAGE_SIZE = 10;

    @Inject
    public Gson gson;
    @Inject
    public Application application;

    @Inject
    public BxVideosModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<String>> requestVideoData(int page) {
        // startIndex is the first video of the page, page the page number
        return mRepositoryManager.obtainRetrofitService(BxNewsService.class)
                .requestVideoData((page - 1) * PAGE_SIZE, page);
    }

    @Override
    public Observable<ResponseBody> getVideoUrl(String videoId) {
        return mRepositoryManager.obtainRetrofitService(BxNewsService.class).getVideoUrl(videoId);
    }
}
