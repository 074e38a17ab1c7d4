/*
 * Wraps the followed-city database service found through ARouter, giving callers in this module
 * one process-wide access point. Each method obtains the service through getDelegate and either
 * forwards the call or, when the service is missing, falls back to an empty or neutral result. The
 * lookup result is cached once it is non-null; while it stays null, the lookup is retried on every
 * call.
 */
package com.component.modifycity.service;

import com.alibaba.android.arouter.launcher.ARouter;
import com.service.dbcitys.BxTsDBServerDelegateSub;
import com.service.dbcitys.entity.AttentionCityEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 编辑城市模块访问关注城市库的入口：经 ARouter 找到城市库服务（BxTsDBServerDelegateSub）后转交。
 * 找不到服务时查询返回空列表、null、0 或 false，写操作不做任何事。
 */
public class BxDBSubDelegateService {

    /**
     * volatile is needed for the double-checked locking in getInstance, so another thread never
     * sees a half-built instance.
     */
    private static volatile BxDBSubDelegateService sInstance;

    /**
     * Filled lazily by getDelegate. While ARouter returns nothing, it stays null and the lookup is
     * tried again on the next call.
     */
    private BxTsDBServerDelegateSub dbServerDelegateSub;

    private BxDBSubDelegateService() {
    }

    /**
     * The lock is taken only while no instance exists yet; later calls read the field without
     * locking.
     */
    public static BxDBSubDelegateService getInstance() {
        if (sInstance == null) {
            synchronized (BxDBSubDelegateService.class) {
                if (sInstance == null) {
                    sInstance = new BxDBSubDelegateService();
                }
            }
        }
        return sInstance;
    }

    /**
     * Deferring the lookup means the database service only has to be registered by the time the
     * first query runs.
     */
    private BxTsDBServerDelegateSub getDelegate() {
        if (dbServerDelegateSub == null) {
            dbServerDelegateSub = ARouter.getInstance().navigation(BxTsDBServerDelegateSub.class);
        }
        return dbServerDelegateSub;
    }

    public List<AttentionCityEntity> queryAllAttentionCitys() {
        BxTsDBServerDelegateSub delegate = getDelegate();
        List<AttentionCityEntity> citys = delegate == null ? null : delegate.queryAllAttentionCitys();
        // Callers can iterate the result without a null check, as the fragment's chooseArea does.
        return citys == null ? new ArrayList<>() : citys;
    }

    public long queryAttentionCityCounts() {
        BxTsDBServerDelegateSub delegate = getDelegate();
        // A missing service reads as 0 followed cities, so the presenters' limit check passes.
        return delegate == null ? 0 : delegate.queryAttentionCityCounts();
    }

    public AttentionCityEntity getLocationedCity() {
        BxTsDBServerDelegateSub delegate = getDelegate();
        return delegate == null ? null : delegate.queryLocationedCity();
    }

    public AttentionCityEntity getDefaultedCity() {
        BxTsDBServerDelegateSub delegate = getDelegate();
        return delegate == null ? null : delegate.queryDefaultedCity();
    }

    public void insertCity(AttentionCityEntity entity) {
        BxTsDBServerDelegateSub delegate = getDelegate();
        if (delegate != null) {
            delegate.insertCity(entity);
        }
    }

    public boolean deleteCity(AttentionCityEntity entity) {
        BxTsDBServerDelegateSub delegate = getDelegate();
        // Returns false both when the service is missing and when the service's own deleteCity
        // returns false.
        return delegate != null && delegate.deleteCity(entity);
    }

    public void updateCity(AttentionCityEntity entity) {
        BxTsDBServerDelegateSub delegate = getDelegate();
        // Unlike insertCity, this method also skips a null entity.
        if (delegate != null && entity != null) {
            delegate.updateCity(entity);
        }
    }

    public void saveManualSetDefaultCityFlag(boolean isManualSetted) {
        BxTsDBServerDelegateSub delegate = getDelegate();
        if (delegate != null) {
            delegate.saveManualSetDefaultCityFlag(isManualSetted);
        }
    }

    /**
     * Both cities are forwarded as given, including nulls; only a missing service stops the call.
     */
    public void updateDefaultCity(AttentionCityEntity oldCity, AttentionCityEntity newCity) {
        BxTsDBServerDelegateSub delegate = getDelegate();
        if (delegate != null) {
            delegate.updateDefaultCity(oldCity, newCity);
        }
    }
}
