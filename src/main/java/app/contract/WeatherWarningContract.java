/*
 * Declares an MVP pairing for weather warnings. The view is handed a list of warning push entities
 * to show, and the model returns a wrapped combined-weather response as an RxJava Observable for
 * an area code and version.
 */
package app.contract;

import com.obnolor.shida.tq.entitys.ObnoLorCombinationBean;
import com.obnolor.shida.tq.entitys.push.BxWarnWeatherPushEntity;
import com.comm.common_sdk.base.response.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface WeatherWarningContract {
    interface View2 extends IView {

        void showWarnings(List<BxWarnWeatherPushEntity> beans);
    }

    interface Model extends IModel {
        Observable<BaseResponse<ObnoLorCombinationBean>> requestWeather(String areaCode,
                                                                                   String version);
    }
}
