/*
 * Implements the attention-city database service routed at /dbComponent/component. Each call is
 * forwarded to the BxXtGreenDaoManager singleton, inserts go to BxXtAttentionCityHelper, and the
 * manual-default-city flag goes to BxXtCityManagerCacheUtils. The class keeps no state of its own.
 * Beyond forwarding, its only logic is the null guard in deleteCity and the flag swap in
 * updateDefaultCity, which writes both rows in one transaction. init is empty, so the instance is
 * usable as soon as the router creates it.
 */
package com.component.databasecity;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.component.databasecity.db.BxXtAttentionCityHelper;
import com.component.databasecity.db.BxXtGreenDaoManager;
import com.component.databasecity.utils.BxXtCityManagerCacheUtils;
import com.service.dbcitys.BxTsDBServerDelegateSub;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.service.dbcitys.listener.BxTsDBWorkListener;

import java.util.List;

@Route(path = "/dbComponent/component")
public class BxXtDBSubDelegateServiceImpl implements BxTsDBServerDelegateSub {


    /**
     * 删除单个城市
     */
    @Override
    public boolean deleteCity(AttentionCityEntity attentionCityEntity) {
        // A null entity returns false without touching the database, so callers cannot tell a null
        // argument apart from a delete that reports false.
        if (attentionCityEntity != null) {
            return BxXtGreenDaoManager.getInstance().deleteAttentionCity(attentionCityEntity);
        }
        return false;
    }


    /**
     * 新增单个城市
     */
    @Override
    public void insertCity(AttentionCityEntity attentionCityEntity) {
        // Goes through the helper rather than the manager, and returns nothing, so callers get no
        // success signal.
        BxXtAttentionCityHelper.protectInsertAttentionCity(attentionCityEntity);
    }


    /**
     * 批量新增或替换城市
     */
    @Override
    public boolean insertOrUpdateAllCitys(List<AttentionCityEntity> attentionCityEntitys) {
        return BxXtGreenDaoManager.getInstance().directInsertOrReplaceAttentionCitys(attentionCityEntitys);
    }


    @Override
    public boolean isManualSettingDefaultCity() {
        // This flag is read from the cache utility rather than the city table, so it can differ
        // from what the stored rows say.
        return BxXtCityManagerCacheUtils.getUserManualSetDefaultCityFlag();
    }


    /**
     * 事务
     */
    @Override
    public void optionWorkInTransaction(BxTsDBWorkListener bxTsDBWorkListener) {
        // Lets callers group several writes so they commit together through the same manager the
        // other methods use.
        BxXtGreenDaoManager.getInstance().optionWorkInTransaction(bxTsDBWorkListener);
    }


    /**
     * 查询所有城市
     */
    @Override
    public List<AttentionCityEntity> queryAllAttentionCitys() {
        return BxXtGreenDaoManager.getInstance().selectAllAttentionCity();
    }


    /**
     * 查询自己关注城市的数量
     */
    @Override
    public long queryAttentionCityCounts() {
        return BxXtGreenDaoManager.getInstance().queryHasAttentionedCitys();
    }


    /**
     * 根据areaCode 查找城市
     */
    @Override
    public AttentionCityEntity queryCityByAreaCode(String areaCode) {
        return BxXtGreenDaoManager.getInstance().queryAttentionCityByAreaCode(areaCode);
    }


    /**
     * 查询默认城市
     */
    @Override
    public AttentionCityEntity queryDefaultedCity() {
        return BxXtGreenDaoManager.getInstance().selectDefaultAttentionCity();
    }


    /**
     * 查询当前位置城市
     */
    @Override
    public AttentionCityEntity queryLocationedCity() {
        return BxXtGreenDaoManager.getInstance().selectLocationedAttentionCity();
    }


    @Override
    public void saveManualSetDefaultCityFlag(boolean flag) {
        BxXtCityManagerCacheUtils.saveUserManualSetDefaultCityFlag(flag);
    }


    /**
     * 编辑城市
     */
    @Override
    public void updateCity(AttentionCityEntity attentionCityEntity) {
        BxXtGreenDaoManager.getInstance().updateAttentionCity(attentionCityEntity);
    }


    /**
     * 更新默认城市
     */
    @Override
    public void updateDefaultCity(AttentionCityEntity oldCity, AttentionCityEntity newCity) {
        // The flags change on the caller's objects before the transaction runs, so they stay
        // changed in memory whatever the write does. Both arguments must be non-null, or this line
        // throws NullPointerException.
        oldCity.setIsDefault(0);
        newCity.setIsDefault(1);
        // Both row updates run inside one transaction. For example, the old city going from 1 to 0
        // and the new city going from 0 to 1 are written together, rather than leaving one row
        // changed and the other not.
        BxXtGreenDaoManager.getInstance().optionWorkInTransaction(() -> {
            BxXtGreenDaoManager.getInstance().updateAttentionCity(oldCity);
            BxXtGreenDaoManager.getInstance().updateAttentionCity(newCity);
        });
    }


    @Override
    public void init(Context context) {
    }


}
