/*
 * Declares a single Retrofit GET that fetches hourly forecast entries for an area code and
 * timestamp, returned as an RxJava Observable.
 */
package app.network.api;

import com.obnolor.shida.tq.main.bean.BxHours72Bean;
import com.comm.common_sdk.base.response.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * Retrofit builds the implementation, and the request is made only when the returned Observable is
 * subscribed.
 */
public interface HourlyWeatherApi {

    /**
     * 获取72小时数据
     *
     * @param areaCode  地区编码
     * @param timeStamp 时间戳
     * @return 72小时数据
     */
    @GET("/weatherdataapi/base/v1/hourly")
    @Headers("Domain-Name: weather-mock")
    Observable<BaseResponse<List<BxHours72Bean.HoursEntity>>> getHourlyForecast(
      @Query("areaCode") String areaCode,
      @Query("timeStamp") String timeStamp
    );

}
