package contract;

import android.app.Activity;

import com.comm.common_sdk.base.response.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.obnolor.shida.tq.main.bean.BxHours72Bean;

import java.util.List;

import io.reactivex.Observable;

/**
 * View and model sides of one day's page of the day-by-day detail (ObnoLorDetailsFragment): the
 * day's 24 hours.
 */
public interface WeatherDetailContract {
    interface WeatherDetailView extends IView {

        /**
         * The hours of the page's day; null when the request failed.
         */
        void show24HourData(List<BxHours72Bean.HoursEntity> entityList);

        Activity getActivity();
    }

    interface WeatherDetailModel extends IModel {

        /**
         * The hours of the day of time (a millisecond timestamp as text) for the area code.
         */
        Observable<BaseResponse<List<BxHours72Bean.HoursEntity>>> requestHours72Data(String code, String time);
    }
}
