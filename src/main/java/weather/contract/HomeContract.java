/*
 * Declares the home screen's view and model contracts on top of the framework's IView and IModel.
 * Model methods return Observables of BaseResponse that a caller subscribes to, and their results
 * reach the screen through the HomeView methods. Weather arrives as an ObnoLorBean either from a
 * location or from a followed city entity.
 */
package weather.contract;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.obnolor.shida.tq.business.video.bean.ObnoLorVideoBean;
import com.obnolor.shida.tq.entitys.BxRealTimeWeatherBean;
import com.obnolor.shida.tq.main.bean.BxSpeechAudioEntity;
import com.obnolor.shida.tq.main.bean.ObnoLorBean;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.entity.weather.WaterEntity;
import com.comm.common_sdk.base.response.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.service.dbcitys.entity.AttentionCityEntity;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import news.NewsFlipperBean;

/**
 * 首页接口
 */
public interface HomeContract {

    /**
     * showItems carries two flags with the list, isRefresh and hasMore, so the view can tell a
     * refresh from an appended page and whether another page follows.
     */
    interface HomeView extends IView {
        /**
         * 显示城市名称
         * @param cityEntity
         */
        void showCity(AttentionCityEntity cityEntity);

        /**
         * 展示天气数据
         * @param bxRealTimeWeatherBean
         */
        void showRealTimeWeather(BxRealTimeWeatherBean bxRealTimeWeatherBean);

        /**
         * 展示首页item列表数据
         * @param list
         * @param isRefresh
         * @param hasMore
         */
        void showItems(List<CommItemBean> list, boolean isRefresh, boolean hasMore);

        /**
         * 无内容
         */
        void showNoData();

        /**
         * 展示水质数据
         * @param mWaterEntity
         */
        void showWaterData(WaterEntity mWaterEntity);

        /**
         * 展示天气视频数据
         * @param list
         */
        void showVideoData(List<ObnoLorVideoBean> list);
        /**
         * 播放语音广播
         * @param bxSpeechAudioEntity
         */
        void playSpeechAudio(@NonNull BxSpeechAudioEntity bxSpeechAudioEntity);
        void dismissProgress();
        void showSpeechAudio(BxSpeechAudioEntity bxSpeechAudioEntity);
        Activity getActivity();
    }


    /**
     * Two ways to fetch the same ObnoLorBean weather payload: by adCode with longitude and
     * latitude passed as strings plus an int from, or by a followed city entity with an area code.
     */
    interface HomeModel extends IModel {

        //初始化天气数据
        Observable<BaseResponse<ObnoLorBean>> getWeatherByLocation(String adCode, @NonNull String lon, @NonNull String lat, int from);

		//初始化天气数据
        Observable<BaseResponse<ObnoLorBean>> getWeatherByCity(@NonNull AttentionCityEntity cityEntity, String areaCode);

        /**
         * 主页面数据接口
         */
        Observable<BaseResponse<NewsFlipperBean>> requestHomeData();

        /**
         * 提交请求
         * @param baseReq
         * @return
         */
        Observable<BaseResponse<String>> submitRequest(RequestBody baseReq);

        /**
         * Takes no argument and yields a String body, so any parsing of the warning data falls to
         * the caller.
         */
        Observable<BaseResponse<String>> getWarnData();

        /**
         * Same signature and argument order as AttentionModel.getAreaCode: an area code, then a
         * user id.
         */
        Observable<BaseResponse<String>> getAreaCode(String areaCode,String userId);

        // 上传城市信息
        Observable<BaseResponse<String>> postCityInfo(RequestBody params);

        /**
         * Page number and page size are passed through as given; nothing here fixes whether pageNo
         * counts from 0 or from 1.
         */
        Observable<BaseResponse<String>> requestVideoData(int pageNo, int pageSize);
    }
}
