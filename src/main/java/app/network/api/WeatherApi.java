/*
 * Declares the app's Retrofit endpoints: config and position uploads, real-time and multi-key
 * weather data, 45-day data, content text, text-to-audio, background music URL, news, prediction,
 * calendar picture and forecast video. Retrofit generates the implementation. Every method returns
 * an RxJava Observable of a BaseResponse wrapper, so a request is sent only when that Observable
 * is subscribed. Each method tags its request with a Domain-Name header whose value is either
 * weather or weather-mock. Several methods share one path and differ only in their query
 * parameters and in the bean the reply is parsed into.
 */
package app.network.api;

import com.obnolor.shida.tq.business.video.bean.ObnoLorVideoBean;
import com.obnolor.shida.tq.entitys.ObnoLorCombinationBean;
import com.obnolor.shida.tq.main.bean.ObnoLor45DayBean;
import com.obnolor.shida.tq.main.bean.ObnoLorBean;
import com.comm.common_sdk.base.response.BaseResponse;
import com.comm.common_sdk.base.response.WeatherResponseContent;

import news.NewsFlipperBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface WeatherApi {

    String ACCEPT_HEADER = "Accept: application/vnd.github.v3+json";

    /**
     * 配置信息
     *
     * @param body 配置参数
     */
    @POST("/config/base")
    @Headers("Domain-Name: weather")
    Observable<BaseResponse<String>> requestConfigData(
            @Body RequestBody body);

    /**
     * 实时天气
     *
     * @param areaCode 地区编码
     */
    @GET("/weatapi/realtime/getWeatherRealTime")
    @Headers("Domain-Name: weather")
    Observable<BaseResponse<WeatherResponseContent>> getWeatherRealTime(
            @Query("areaCode") String areaCode
    );

    /**
     * 实时天气
     *
     * @param longitude 经度
     * @param latitude  纬度
     * @param areaCode  地区编码
     */
    @GET("/weatapi/realtime/getWeatherRealTime")
    @Headers("Domain-Name: weather")
    Observable<BaseResponse<WeatherResponseContent>> getWeatherRealTimeByLocation(
            @Query("areaCode") String areaCode,
            @Query("longitude") String longitude,
            @Query("latitude") String latitude
    );

    /**
     * 移动设备上传位置信息
     */
    @POST("/weatapi/position/upload")
    @Headers("Domain-Name: weather")
    Observable<BaseResponse<String>> uploadPosition(
            @Body RequestBody body
    );

    /**
     * 获取实时天气信息(新)
     */
    @GET("/weatherdataapi/base/v1")
    @Headers("Domain-Name: weather-mock")
    Observable<BaseResponse<ObnoLorBean>> requestWeatherGroupData(
            @Query("areaCode") String areaCode,
            @Query("lon") String lon,
            @Query("lat") String lat,
            @Query("isGps") int isGps,
            @Query("keys") String keys

    );

    /**
     * 获取实时天气信息(新)[多keys组装数据类]
     *
     * @return ObnoLorCombinationBean
     */
    @GET("/weatherdataapi/base/v1")
    @Headers("Domain-Name: weather-mock")
    Observable<BaseResponse<ObnoLorCombinationBean>> getWeatherCombination(
            @Query("areaCode") String areaCode,
            @Query("keys") String keys
    );

    /**
     * 获取实时天气信息(新)[多keys组装数据类]
     *
     * @param longitude 经度
     * @param latitude  纬度
     * @param areaCode  地区编码
     * @param isGps     是否定位
     * @param keys      传入的key
     * @return ObnoLorCombinationBean
     */
    @GET("/weatherdataapi/base/v1")
    @Headers("Domain-Name: weather-mock")
    Observable<BaseResponse<ObnoLorCombinationBean>> getWeatherCombinationByLocation(
            @Query("areaCode") String areaCode,
            @Query("lon") String longitude,
            @Query("lat") String latitude,
            @Query("isGps") int isGps,
            @Query("keys") String keys
    );

    /**
     * 获取45天天气数据
     *
     * @param areaCode 地区编码
     */
    @GET("/weatherdataapi/base/v1")
    @Headers("Domain-Name: weather-mock")
    Observable<BaseResponse<ObnoLor45DayBean>> get45DayWeather(
            @Query("areaCode") String areaCode,
            @Query("lon") String lon,
            @Query("lat") String lat,
            @Query("isGps") int isGps,
            @Query("keys") String keys
    );

    /**
     * 获取实时天气信息(新)
     *
     * @param keys            传入的key
     * @param queryParameters 属性名
     */
    @GET("/weatherdataapi/base/v1")
    @Headers("Domain-Name: weather-mock")
    Observable<BaseResponse<ObnoLorBean>> getWeatherByQuery(
            @Query("keys") String keys,
            @QueryMap Map<String, String> queryParameters
    );

    /**
     * 获取文案数据
     *
     * @param contentId 文案id
     * @return 文字
     */
    @Headers("Domain-Name: weather")
    @POST("/weatapi/content/get")
    Observable<BaseResponse<String>> getContent(
            @Query("contentId") String contentId
    );

    /**
     * 播报音频信息转换
     *
     * @param body 配置参数
     * @return url
     */
    @POST("/weatapi/speechSynthesisOpen/textToAudio")
    @Headers("Domain-Name: weather")
    Observable<BaseResponse<String>> textToAudio(
            @Body RequestBody body
    );

    /**
     * 获取背景音url
     *
     * @return url
     */
    @GET("/weatapi/speechSynthesisOpen/get/bgm-url")
    @Headers("Domain-Name: weather")
    Observable<BaseResponse<String>> getBgmUrl();

    /**
     * 获取资讯信息
     */
    @GET("/weatapi/information/get")
    @Headers("Domain-Name: weather")
    Observable<BaseResponse<NewsFlipperBean>> getInformation();


    /**
     * 获取天气预测接口
     */
    @GET("/weatapi/prediction/query")
    @Headers("Domain-Name: weather")
    Observable<BaseResponse<String>> getPrediction();

    /**
     * 获取日历图片
     */
    @GET("/weatapi/refa/calendar/picture")
    @Headers("Domain-Name: weather")
    Observable<BaseResponse<String>> getCalendarPicture();

    /**
     * 获取视频文件
     */
    @GET("/weatapi/forecastvideo/getForecastVideoNew")
    @Headers("Domain-Name: weather")
    Observable<BaseResponse<ObnoLorVideoBean>> getForecastVideo();

    /**
     * 获取实时天气信息(新)
     */
    @GET("/weatherdataapi/base/v1")
    @Headers("Domain-Name: weather-mock")
    Observable<BaseResponse<ObnoLorBean>> getWeatherBase(
      @Query("areaCode") String areaCode,
      @Query("isGps") int isGps,
      @Query("keys") String keys

    );

    /**
     * 获取实时天气信息
     *
     * @param areaCode 地区编码
     */
    @GET("/weatapi/data/base")
    @Headers("Domain-Name: weather")
    Observable<BaseResponse<ObnoLorBean>> getWeatherData(
            @Query("areaCode") String areaCode
    );

    /**
     * 获取实时天气信息(新)
     *
     * @param areaCode  地区编码
     * @param longitude 经度
     * @param latitude  纬度
     */
    @GET("/weatapi/data/base")
    @Headers("Domain-Name: weather")
    Observable<BaseResponse<ObnoLorBean>> getWeatherDataByLocation(
            @Query("areaCode") String areaCode,
            @Query("longitude") String longitude,
            @Query("latitude") String latitude
    );


}
