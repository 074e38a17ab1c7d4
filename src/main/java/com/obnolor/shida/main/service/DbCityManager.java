/*
 * Gives the app one access point to the followed-city database service that ARouter provides.
 * getInstance builds the singleton, getDbDelegate looks up the BxTsDBServerDelegateSub
 * implementation on first use and caches it, and each remaining method forwards one city query or
 * update to that delegate. When no implementation is registered, queries return null, false or 0
 * and writes do nothing. Callers therefore cannot tell an empty database from a missing service.
 */
package com.obnolor.shida.main.service;

import com.alibaba.android.arouter.launcher.ARouter;
import com.service.dbcitys.BxTsDBServerDelegateSub;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.service.dbcitys.listener.BxTsDBWorkListener;

import java.util.List;

public class DbCityManager {

    public static DbCityManager instance;

    public BxTsDBServerDelegateSub dbDelegate;

    public static DbCityManager getInstance() {
        if (instance == null) {
            synchronized (DbCityManager.class) {
                if (instance == null) {
                    instance = new DbCityManager();
                }
            }
        }
        return instance;
    }

    /**
     * final, so subclasses cannot replace the lookup; a null result is not cached, and the lookup
     * is retried on the next call.
     */
    public final BxTsDBServerDelegateSub getDbDelegate() {
        if (dbDelegate == null) {
            dbDelegate = ARouter.getInstance().navigation(BxTsDBServerDelegateSub.class);
        }
        return dbDelegate;
    }


    public boolean deleteCity2(AttentionCityEntity cityBean) {
        if (getDbDelegate() == null)
            return false;

        return getDbDelegate().deleteCity(cityBean);
    }


    public AttentionCityEntity queryDefaultedCity2() {
        if (getDbDelegate() == null) {
            return null;
        }
        return getDbDelegate().queryDefaultedCity();
    }

    public AttentionCityEntity queryLocationedCity2() {
        if (getDbDelegate() == null) {
            return null;
        }
        return getDbDelegate().queryLocationedCity();
    }

    /**
     * 插入新的关注城市
     */
    public void insertCity2(AttentionCityEntity cityEntity) {
        if (getDbDelegate() == null)
            return;
        getDbDelegate().insertCity(cityEntity);
    }

    public boolean insertOrUpdateAllCitys2(List<AttentionCityEntity> results) {
        if (getDbDelegate() == null)
            return false;
        return getDbDelegate().insertOrUpdateAllCitys(results);
    }

    /**
     * Reads the flag that saveManualSetDefaultCityFlag2 writes; it is false when the service is
     * missing.
     */
    public boolean isManualSettingDefaultCity2() {
        if (getDbDelegate() == null) {
            return false;
        }
        return getDbDelegate().isManualSettingDefaultCity();
    }

    /**
     * The listener's work runs through the delegate's transaction method; with no service, the
     * listener is never called.
     */
    public void optionWorkInTransaction2(BxTsDBWorkListener workListener) {
        if (getDbDelegate() == null)
            return;
        getDbDelegate().optionWorkInTransaction(workListener);
    }

    public List<AttentionCityEntity> queryAllAttentionCitys2() {
        // Returns null, not an empty list, when the service is missing, so callers must null-check
        // before iterating.
        if (getDbDelegate() == null)
            return null;
        return getDbDelegate().queryAllAttentionCitys();
    }

    public long queryAttentionCityCounts2() {
        // 0 also means no service is registered, not only that no cities are stored.
        if (getDbDelegate() == null)
            return 0;
        return getDbDelegate().queryAttentionCityCounts();
    }

    public AttentionCityEntity queryCityByAreaCode2(String areaCode) {
        if (getDbDelegate() == null)
            return null;
        return getDbDelegate().queryCityByAreaCode(areaCode);
    }

    public void saveManualSetDefaultCityFlag2(boolean isSetting) {
        if (getDbDelegate() == null)
            return;
        getDbDelegate().saveManualSetDefaultCityFlag(isSetting);
    }


    public void updateCity2(AttentionCityEntity cityEntity) {
        if (getDbDelegate() == null)
            return;
        getDbDelegate().updateCity(cityEntity);
    }

    public void updateDefaultCity2(AttentionCityEntity cityBean, AttentionCityEntity beforeBean) {
        if (getDbDelegate() == null)
            return;
        getDbDelegate().updateDefaultCity(cityBean, beforeBean);
    }

}
