/*
 * Declares the two sides of the followed-cities screen, a view contract and a model contract, both
 * built on the framework's IView and IModel. The model's remote operations return Observables
 * wrapping a BaseResponse, and a caller subscribes to them and passes the results into the view's
 * show and update methods. Two model methods work on a locally kept city list without an
 * Observable.
 */
package weather.contract;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.obnolor.shida.tq.business.video.bean.ObnoLorVideoBean;
import com.obnolor.shida.tq.entitys.BxRealTimeWeatherBean;
import com.obnolor.shida.tq.main.bean.ObnoLorBean;
import com.comm.common_sdk.base.response.AttentionResponse;
import com.comm.common_sdk.base.response.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.service.dbcitys.entity.AttentionCityEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public interface AttentionContract {

    /**
     * Besides receiving data, the view also holds state: getAttentionCities reads back the city
     * list it currently keeps.
     */
    interface AttentionView extends IView {
        /**
         * 显示实时天气数据
         *
         * @param bxRealTimeWeatherBean
         */
        void showRealTimeWeather(BxRealTimeWeatherBean bxRealTimeWeatherBean);

        // 设置当前的城市名字栏
        void showCityName(String cityName);
        // 显示已添加的城市列表
        void showAttentionCities(List<AttentionCityEntity> attentionCities);
        // 获取已经保存的关注城市列表
        List<AttentionCityEntity> getAttentionCities();
        // 传入城市数据并展示
        @Deprecated
        void showCityMap(Map<String, AttentionCityEntity> attentionCityMap);


        // 显示城市信息
        void showCityInfo(AttentionCityEntity attentionCity);

        // 显示空提示页面
        void showEmptyView();

        // 隐藏空提示页面
        void hideEmptyView();

        // 显示城市的天气信息
        void showCityWeather(AttentionCityEntity attentionCity);

        void dismissProgress();

        /**
         * Hands out the hosting Activity for operations that need one.
         */
        Activity getHostActivity();

        // 更新城市列表
        void updateCityList(List<AttentionCityEntity> accityList);

        // 刷新关注城市
        void refreshAttention();
        // 获取定位城市的areaCode失败
        void onLocationError();

        /**
         * Takes a finished message string, so wording and formatting are decided by the caller.
         */
        void showToast(String msg);
    }

    /**
     * Every method returns an Observable with a BaseResponse payload, except saveAttentionCities
     * and loadSavedCities.
     */
    interface AttentionModel extends IModel {
        /**
         *  获取指定城市的天气信息
         * @param cityEntity
         * @return Observable<BaseResponse<ObnoLorBean>>
         */
        Observable<BaseResponse<ObnoLorBean>> getWeatherByCity(@NonNull AttentionCityEntity cityEntity, String areaCode);

        // 加载定位城市
        Observable<BaseResponse<String>> requestLocationInfo();

        // 加载城市历史
        Observable<BaseResponse<String>> requestCityHistory();

        // 上传关注请求
        Observable<BaseResponse<String>> postAttentionRequest(RequestBody baseReq);

        /**
         * Takes an area code and then a user id, the same argument order as HomeModel.getAreaCode.
         */
        Observable<BaseResponse<String>> getAreaCode(String areaCode,String uerId);

        /**
         * Returns nothing and schedules nothing itself, so its work runs on the calling thread.
         */
        void saveAttentionCities(List<AttentionCityEntity> cities);

        /**
         * Returns the list directly rather than through an Observable, so a caller waits for it
         * synchronously.
         */
        List<AttentionCityEntity> loadSavedCities();

        // 请求搜索数据
        Observable<BaseResponse<String>> requestSearchData();

        // 请求关注的城市列表
        Observable<BaseResponse<AttentionResponse>> requestAttention(String areaCode);

        // 获取城市的详细信息
        Observable<BaseResponse<String>> requestCityDetail(String cityCode);

        // 请求视频列表数据
        Observable<BaseResponse<ObnoLorVideoBean>> requestVideoList();
    }
}
