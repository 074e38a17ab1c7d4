/*
 * Eagerly created singleton whose two class-list getters both return null, so a caller must
 * null-check before iterating either list.
 */
package com.component.modifycity.ad;

import java.util.List;

public class BxCityAdEngineService {

    private static final String TAG = "CityAdEngineService";

    /**
     * Created when the class loads, so getInstance needs no locking.
     */
    private static final BxCityAdEngineService mAdEngineService = new BxCityAdEngineService();

    private BxCityAdEngineService() {
    }

    public static BxCityAdEngineService getInstance() {
        return mAdEngineService;
    }

    /**
     * 获取Midas类列表
     *
     * @return List<Class>
     */
    @SuppressWarnings("unchecked")
    public List<Class> getMidasClazzList() {
        return null;
    }

    /**
     * 获取SDK场景Activity类列表
     *
     * @return List<Class>
     */
    public List<Class> getSDKSceneActivityClassList() {
        return null;
    }

}
