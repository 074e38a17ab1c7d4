/*
 * Declares the storage operations a provider must offer for followed cities: lookups (all, by area
 * code, the located city, the default city), a count, single and bulk writes, running caller work
 * through a listener, switching the default city, and a flag recording that the user chose the
 * default by hand. Extending ARouter's IProvider lets an implementation be fetched as a routed
 * service.
 */
package com.service.dbcitys;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.service.dbcitys.listener.BxTsDBWorkListener;

import java.util.List;

public interface BxTsDBServerDelegateSub extends IProvider {

    List<AttentionCityEntity> queryAllAttentionCitys();

    /**
     * 查询指定地区码的城市数据
     *
     * @return AttentionCityEntity
     */
    AttentionCityEntity queryCityByAreaCode(String areaCode);

    void insertCity(AttentionCityEntity entity);

    boolean deleteCity(AttentionCityEntity entity);

    void updateCity(AttentionCityEntity entity);

    long queryAttentionCityCounts();

    /**
     * 获得定位的城市
     */
    AttentionCityEntity queryLocationedCity();

    /**
     * 获得用户已设置的默认城市
     */
    AttentionCityEntity queryDefaultedCity();

    void optionWorkInTransaction(BxTsDBWorkListener workListener);

    /**
     * 插入或批量更新
     */
    boolean insertOrUpdateAllCitys(List<AttentionCityEntity> citys);

    /**
     * 保存手动设置了默认城市
     */
    void saveManualSetDefaultCityFlag(boolean isManualSetted);

    /**
     * 获取手动设置了默认城市标志位
     */
    boolean isManualSettingDefaultCity();

    /**
     * 设置默认城市
     */
    void updateDefaultCity(AttentionCityEntity oldCity, AttentionCityEntity newCity);

}
