/*
 * Retrofit service for the configuration, splash-image, common-question and logout endpoints; each
 * method returns an RxJava Observable, so no request is sent until a caller subscribes.
 */
package com.obnolor.shida.main.config;

import com.module.suggestions.mvp.entity.BxHelperQuestionBean;
import com.obnolor.shida.main.modules.flash.entitys.BxSplashEntity;
import com.comm.common_sdk.base.response.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface BxAppConfigService {

    /**
     * 1.config 相关
     */
    //请求全局配置
    @Headers({
            "Domain-Name: weather"
    })
    @POST("/weatapi/gpInfo/infos")
    Observable<BaseResponse<String>> requestConfigData(@Body RequestBody body);

    //获取启动页图片
    @Headers({
            "Domain-Name: weather"
    })
    @GET("/weatapi/refa/start-page-config/list")
    Observable<BaseResponse<BxSplashEntity>> getStartImage();

    //获取常见问题
    @Headers({
            "Domain-Name: weather"
    })
    @GET("/weatapi/question/common/list")
    Observable<BaseResponse<List<BxHelperQuestionBean>>> requstHelperCenterData();

    /**
     * Every endpoint sends the same Domain-Name header with the value weather; logout is a POST
     * with no request body.
     */
    @Headers({
            "Domain-Name: weather"
    })
    @POST("/weatapi/account/logout")
    Observable<BaseResponse<String>> requestLogout();
}
