/*
 * Gives the app one shared access point to the followed-city database service. getInstance creates
 * a single manager on first use, and getDelegate looks up the BxTsDBServerDelegateSub
 * implementation through ARouter and caches it. Every other method forwards one call to that
 * delegate. If no delegate is found, each method returns a neutral value instead: false, null, 0,
 * or nothing.
 */
package com.obnolor.shida.tq.plugs;

import com.alibaba.android.arouter.launcher.ARouter;
import com.service.dbcitys.BxTsDBServerDelegateSub;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.service.dbcitys.listener.BxTsDBWorkListener;

import java.util.List;

public class AttentionCityManager {

    public static AttentionCityManager instance;

    public BxTsDBServerDelegateSub delegate;

    /**
     * The lock is taken only while instance is still null. The second check inside it stops two
     * threads that both saw null from each creating a manager.
     */
    public static AttentionCityManager getInstance() {
        if (instance == null) {
            synchronized (AttentionCityManager.class) {
                if (instance == null) {
                    instance = new AttentionCityManager();
                }
            }
        }
        return instance;
    }

    /**
     * A null lookup result is not cached, so each later call asks ARouter again until a delegate
     * is registered; once one is found, the same object is returned every time.
     */
    public final BxTsDBServerDelegateSub getDelegate() {
        if (delegate == null) {
            delegate = ARouter.getInstance().navigation(BxTsDBServerDelegateSub.class);
        }

        return delegate;
    }

    /**
     * Returns false both when no delegate exists and when the delegate reports failure, so callers
     * cannot tell these two cases apart.
     */
    public boolean deleteCity(AttentionCityEntity entity) {
        if (getDelegate() == null) {
            return false;
        }
        return getDelegate().deleteCity(entity);
    }

    public AttentionCityEntity queryDefaultCity() {
        if (getDelegate() == null) {
            return null;
        }
        return getDelegate().queryDefaultedCity();
    }

    public AttentionCityEntity queryLocatedCity() {
        if (getDelegate() == null) {
            return null;
        }
        return getDelegate().queryLocationedCity();
    }

    public void insertCity(AttentionCityEntity entity) {
        if (getDelegate() == null) {
            return;
        }
        getDelegate().insertCity(entity);
    }

    public boolean insertOrUpdateAllCities(List<AttentionCityEntity> cities) {
        if (getDelegate() == null) {
            return false;
        }
        return getDelegate().insertOrUpdateAllCitys(cities);
    }

    public boolean isManualSettingDefaultCity() {
        if (getDelegate() == null) {
            return false;
        }
        return getDelegate().isManualSettingDefaultCity();
    }

    /**
     * Without a delegate the listener is never called, so the work in it is skipped rather than
     * run outside a transaction.
     */
    public void runInTransaction(BxTsDBWorkListener listener) {
        if (getDelegate() == null) {
            return;
        }
        getDelegate().optionWorkInTransaction(listener);
    }

    /**
     * Null here can mean a missing delegate as well as whatever the delegate itself returns, so
     * callers must check before iterating.
     */
    public List<AttentionCityEntity> queryAllAttentionCities() {
        if (getDelegate() == null) {
            return null;
        }
        return getDelegate().queryAllAttentionCitys();
    }

    /**
     * Zero means either that no cities are followed or that no delegate was found.
     */
    public long queryAttentionCityCount() {
        if (getDelegate() == null) {
            return 0;
        }
        return getDelegate().queryAttentionCityCounts();
    }

    public AttentionCityEntity queryCityByAreaCode(String areaCode) {
        if (getDelegate() == null) {
            return null;
        }
        return getDelegate().queryCityByAreaCode(areaCode);
    }

    public void saveManualSetDefaultCityFlag(boolean isManualSetDefaultCity) {
        if (getDelegate() == null) {
            return;
        }
        getDelegate().saveManualSetDefaultCityFlag(isManualSetDefaultCity);
    }

    public void updateCity(AttentionCityEntity entity) {
        if (getDelegate() == null) {
            return;
        }
        getDelegate().updateCity(entity);
    }

    public void updateDefaultCity(AttentionCityEntity oldDefaultedCity, AttentionCityEntity newDefaultedCity) {
        if (getDelegate() == null) {
            return;
        }
        getDelegate().updateDefaultCity(oldDefaultedCity, newDefaultedCity);
    }
}
