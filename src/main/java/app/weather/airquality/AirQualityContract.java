/*
 * Pairs the model and view interfaces of the air quality screen for MVP. The model returns
 * combined weather data for a city and coordinates as an Observable. The view supplies its
 * Activity and receives the air quality collection with several display flags and a refresh flag.
 */
package app.weather.airquality;

import android.app.Activity;

import com.obnolor.shida.tq.business.airquality.bean.BxAirQualityCollection;
import com.obnolor.shida.tq.entitys.ObnoLorCombinationBean;
import com.comm.common_sdk.base.response.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface AirQualityContract {
    interface WeatherModel extends IModel {
        /**
         * 获取天气组合数据
         */
        Observable<BaseResponse<ObnoLorCombinationBean>> fetchWeatherCombination(String cityId, String city, String lat, String lng);
    }

    interface AirQualityView extends IView {
        Activity getActivity();

        void showAirQuality(BxAirQualityCollection airData,
                            int openHealthIndex, boolean isUsHealthIndex
                            , boolean isOpenPollutantThreasholds,
                            boolean isOpenThreeYearSitu, boolean isRefresh);
    }
}
