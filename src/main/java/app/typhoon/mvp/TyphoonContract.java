/*
 * MVP contract for typhoon details. The model fetches typhoon data for an area code plus extra
 * request parameters as an Rx Observable of a wrapped response, and the view receives a list of
 * single typhoons.
 */
package app.typhoon.mvp;

import android.app.Activity;

import com.obnolor.shida.tq.business.typhoon.mvp.entity.BxTyphoonEntity;
import com.obnolor.shida.tq.business.typhoon.mvp.entity.BxTyphoonSingle;
import com.comm.common_sdk.base.response.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Map;

/**
 * 合约接口类
 */


public interface TyphoonContract {
    //view(activity,fragment)的操作
    interface TyphoonDetailView extends IView {
        void showTyphoons(ArrayList<BxTyphoonSingle> typhoons); // 展示详情数据

        Activity getActivity(); //获取绑定的activity
    }

    interface Model extends IModel {
        Observable<BaseResponse<BxTyphoonEntity>> fetchTyphoon(String adCode, Map<String, String> map); // 请求详情数据
    }
}
