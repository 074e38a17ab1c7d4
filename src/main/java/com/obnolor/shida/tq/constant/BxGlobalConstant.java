/*
 * Holds the product identifier, storage keys, test data-reporting addresses and the H5 page
 * addresses. The H5 addresses are built once, when the class is first initialised, from
 * ApiManage.getH5Url(), so a base URL changed after that point is not reflected in them.
 */
package com.obnolor.shida.tq.constant;

import com.comm.common_sdk.base.http.ApiManage;

public class BxGlobalConstant {

    public static final String ProductID = "1120";

    public static final String UuidKey = "UuidKey";

    public static final String TEST_NIU_DATA_SERVER_URL = "http://test-data-probe.example/v/v/dataprobe2/jktq";

    public static final String TEST_MIDAS_NIU_DATA_SERVER_URL = "http://test-monitor.example/realisationaidataprobe";

    // 首次打开首页
    public static final String FIRST_OPEN_MAINACTIVITY = "FIRST_OPEN_MAINACTIVITY";

    // 用户协议
    public static final String PRIVACY_USER_H5 = ApiManage.getH5Url() + "/agreement/user?product=baixing";

    // 新隐私协议
    public static final String PRIVACY_NEW_PROTOCOL_H5 = ApiManage.getH5Url() + "/agreement/privacy?product=baixing";

    // 空气质量指数规则
    public static final String AQI_H5 = ApiManage.getH5Url() + "/aqi?product=baixing";

    //污染物详情
    public static final String AQI_ITEM_H5 = ApiManage.getH5Url() + "/airOptions?index=%1$d&&count=%2$d&product=baixing";


    /**
     * The private constructor keeps this holder from being instantiated.
     */
    private BxGlobalConstant() {
    }
}
