/*
 * Defines the MVP contract of the weather detail screens. The view interface receives real-time,
 * 45-day and list data plus loading and refresh states, and answers queries for its city and
 * activity. The model interface returns RxJava Observables of BaseResponse-wrapped results for one
 * city.
 */
package weatherdetail.contract;

import android.app.Activity;

import com.obnolor.shida.tq.business.weatherdetail.bean.BxGanZiBean;
import com.obnolor.shida.tq.entitys.BxRealTimeWeatherBean;
import com.obnolor.shida.tq.main.bean.ObnoLor45DayBean;
import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_sdk.base.response.BaseResponse;
import com.comm.common_sdk.base.response.WeatherResponseContent;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.service.dbcitys.entity.AttentionCityEntity;

import io.reactivex.Observable;

import java.util.List;

public interface WeatherDetailContract {
    interface WeatherDetailView extends IView {

        void showRealTimeWeather(BxRealTimeWeatherBean data);

        void showWeather45Day(List<D45WeatherX> data);

        BxRealTimeWeatherBean getRealTimeWeather();

        Activity getActivity();

        String getCityId();

        String getCityName2();


        /**
         * Takes the refresh flag alongside the data, unlike showWeather45Day, so the view can
         * handle refreshed data differently.
         */
        void showWeather45(List<D45WeatherX> data,boolean isRefresh);


        void setLoadingVisible(boolean visible);

        void showWeather45DayList(List<D45WeatherX> list);

        void setRefreshing(boolean isRefresh);

        /**
         * The first days (yesterday to the day after tomorrow) of the forecast; the day-by-day page
         * shows no such strip, so by default nothing happens.
         */
        default void showDay2DayList(List<D45WeatherX> list) {
        }
    }

    interface WeatherDetailModel extends IModel {


        Observable<BaseResponse<ObnoLor45DayBean>> getWeather45Day(String cityId);

         Observable<BaseResponse<ObnoLor45DayBean>> getWeather45DayForecast(String cityId);

        /**
         * Unlike the other model calls, this one takes the whole AttentionCityEntity instead of a
         * city id.
         */
        Observable<BaseResponse<WeatherResponseContent>> getWeatherResponse(AttentionCityEntity cityEntity);

        Observable<BaseResponse<BxGanZiBean>> getGanZi(String cityId);
    };
}
