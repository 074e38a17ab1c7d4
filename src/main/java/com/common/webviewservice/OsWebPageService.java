/*
 * Lets the hosting page pass its page info, its Activity and up to three list ad views to an
 * implementation found through ARouter.
 */
package com.common.webviewservice;

import android.app.Activity;
import android.view.View;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 网页页面服务：当前页面信息、页面所在的 Activity、插入网页列表的广告视图
 */
public interface OsWebPageService extends IProvider {

    /**
     * @param pageInfo 网页上报的页面信息（JSON 字符串）
     */
    void setCurrentPageInfo(String pageInfo);

    void setActivity(Activity activity);

    /**
     * @param indexes 广告插入的位置
     */
    void setListAd(Integer[] indexes, View adView1, View adView2, View adView3);
}
