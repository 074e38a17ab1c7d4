/*
 * Shows a paged news list whose request parameters depend on newsFlag. newInstance3 stores the
 * jump parameters in the arguments, initPresenter2 creates a BxCommonNewsPresenter only if none
 * exists, and loadNewsData runs the base load and then asks that presenter for the current page.
 */
package com.module.weathernews.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import com.zalrilor.libary.utils.log.TsLog;
import com.module.weathernews.bean.BxNewsJumpParamsBean;
import com.module.weathernews.mvp.model.BxNewsModel;
import com.module.weathernews.mvp.presenter.BxCommonNewsPresenter;
import com.module.weathernews.mvp.presenter.BxNewsPresenter;

public class BxInfoNewsFragment extends BxBaseNewsFragment {
    public static final String TAG = "CommonNewsFragment";

    public static BxInfoNewsFragment newInstance3(BxNewsJumpParamsBean paramsBean) {
        TsLog.d(TAG, "newInstance()");
        BxInfoNewsFragment fragment = new BxInfoNewsFragment();
        Bundle bundle = new Bundle();
        // The bean is stored under "news_jump_params_bean_key" in the fragment arguments.
        bundle.putSerializable("news_jump_params_bean_key", paramsBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initPresenter2() {
        TsLog.d(TAG, "initPresenter()");

        // The presenter is created once, and its category is set from newsSource.
        if (mPresenter == null) {
            mPresenter = new BxCommonNewsPresenter(new BxNewsModel(null), this);
            ((BxNewsPresenter) mPresenter).setCategory(newsSource);
        }
    }

    @Override
    public void loadNewsData() {
        super.loadNewsData();
        // The angling flag maps to request type "6" with news type 0, the life-detail flag maps to
        // "3" with type 7, and any other flag uses channelId with type 7.
        String requestType = String.valueOf(channelId);
        int infoNewsType;
        //渔获
        if (TextUtils.equals(newsFlag, "news_angling_flag")) {
            requestType = "6";
            infoNewsType = 0;
        } else {
            //生活详情
            if (TextUtils.equals(newsFlag, "news_lifedetail_flag")) {
                requestType = "3";
            }
            infoNewsType = 7;
        }

        if (mPresenter == null) {
            return;
        }

        // Only a BxCommonNewsPresenter issues the request, using pageIndex and pageSize inherited
        // from the base fragment.
        if (mPresenter instanceof BxCommonNewsPresenter) {
            ((BxCommonNewsPresenter) mPresenter).requestInformationData("", requestType,infoNewsType, pageIndex, pageSize, newsSource);
        }

    }

}
