/*
 * Updates the stored attention-city rows when a new located city arrives, so that the position and
 * default flags end up on the right rows. insertOrReplacePositionAttentionCity2 is the entry
 * point. It reads the current positioned row, the current default row, the manual-default setting
 * and any stored row with the new city's area code, then takes one of three paths: no default,
 * default but no positioned row, or both present. The multi-row changes run through
 * updatePositionState or resolveAttentionCityChange inside AttentionCityManager.runInTransaction.
 * Every write goes through the AttentionCityManager singleton; this helper keeps no state beyond
 * its lazily created instance.
 */
package app.shared;

import android.text.TextUtils;

import com.obnolor.shida.tq.plugs.AttentionCityManager;
import com.obnolor.shida.tq.plugs.BxMainPlugin;
import com.zalrilor.libary.utils.log.TsLog;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.service.dbcitys.entity.event.BxLocationCompleteEvent;

import io.reactivex.annotations.NonNull;

import org.simple.eventbus.EventBus;

public class CityAttentionHelper {

    /**
     * Declared volatile so that the double-checked locking in getInstance never hands out a
     * reference to a partly built object.
     */
    public static volatile CityAttentionHelper instance;
    public final String TAG="WeatherModelCityHelper";

    /**
     * Creates the single instance on first use. The second null check, made inside the class lock,
     * stops two racing threads from each creating an instance.
     */
    public static CityAttentionHelper getInstance(){
        if (instance == null) {
            synchronized (CityAttentionHelper.class) {
                if (instance == null) {
                    instance = new CityAttentionHelper();
                }
            }
        }
        return instance;
    }

    /**
     * When isDefaultAttention is true, locationCity only becomes the positioned city and the
     * default is untouched. Otherwise cityEntity loses its default flag, and locationCity becomes
     * both positioned and default. isStored tells whether locationCity already has a stored row (update)
     * or not (insert).
     */
    public static void updatePositionState(boolean isDefaultAttention,
                                               AttentionCityEntity locationCity, AttentionCityEntity  cityEntity, boolean isStored){
        // Callers pass the manual-default setting as isDefaultAttention. A default the user chose
        // by hand therefore keeps its flag, and only the position flag moves.
        if (isDefaultAttention) {
            locationCity.setIsPosition(1);
        } else {
            // The new city takes over the default here, so the old default row is written back
            // with its flag cleared.
            cityEntity.setIsDefault(0);
            AttentionCityManager.getInstance().updateCity(cityEntity);
            locationCity.setIsPosition(1);
            locationCity.setIsDefault(1);
        }

        // isStored is true when the caller found an existing row with the new city's area code.
        // That row is then updated in place instead of a second row being inserted.
        if (isStored) {
            AttentionCityManager.getInstance().updateCity(locationCity);
        } else {
            AttentionCityManager.getInstance().insertCity(locationCity);
        }
    }


    /**
     * The caller passes the current default row as locationCity, the current positioned row as
     * cityEntity, the stored row matching the new location (or null) as queryCity, and the freshly
     * located city as positionCity. Whenever queryCity is non-null it is reused with an update;
     * otherwise positionCity is inserted.
     */
    public static void resolveAttentionCityChange(AttentionCityEntity locationCity,
                                                      AttentionCityEntity cityEntity,
                                                      boolean isManualSetDefaultCity,
                                                      AttentionCityEntity  queryCity,
                                                      AttentionCityEntity positionCity){

        // The default and positioned rows share an area code, so one city held both roles and must
        // hand the position to the new location.
        if (TextUtils.equals(locationCity.getAreaCode(), cityEntity.getAreaCode())) {
            // A manually chosen default keeps its default flag; only its position flag is cleared
            // and moved to the new city.
            if (isManualSetDefaultCity) {
                locationCity.setIsPosition(0);
                AttentionCityManager.getInstance().updateCity(locationCity);
                if (queryCity == null) {
                    positionCity.setIsPosition(1);
                    AttentionCityManager.getInstance().insertCity(positionCity);
                } else {
                    queryCity.setIsPosition(1);
                    AttentionCityManager.getInstance().updateCity(queryCity);
                }
            } else if (locationCity.getInsertFrom() == 1) {
                locationCity.setIsPosition(0);
                locationCity.setIsDefault(0);
                AttentionCityManager.getInstance().updateCity(locationCity);
                if (queryCity == null) {
                    positionCity.setIsPosition(1);
                    positionCity.setIsDefault(1);
                    AttentionCityManager.getInstance().insertCity(positionCity);
                } else {
                    queryCity.setIsPosition(1);
                    queryCity.setIsDefault(1);
                    AttentionCityManager.getInstance().updateCity(queryCity);
                }
            } else if (queryCity == null) {
                AttentionCityManager.getInstance().deleteCity(locationCity);
                positionCity.setIsPosition(1);
                positionCity.setIsDefault(1);
                AttentionCityManager.getInstance().insertCity(positionCity);
            } else {
                // The old row is deleted only when its area code differs from the stored match. If
                // the stored match has the same area code as the old row, that row is kept and
                // updated below instead.
                if (!TextUtils.equals(locationCity.getAreaCode(), queryCity.getAreaCode())) {
                    AttentionCityManager.getInstance().deleteCity(locationCity);
                }
                queryCity.setIsPosition(1);
                queryCity.setIsDefault(1);
                AttentionCityManager.getInstance().updateCity(queryCity);
            }
        } else if (cityEntity.getInsertFrom() == 1) {
            // When the new location is the default city, the default row takes the position as
            // well, instead of a new row being added.
            if (TextUtils.equals(positionCity.getAreaCode(), locationCity.getAreaCode())) {
                locationCity.setIsPosition(1);
                AttentionCityManager.getInstance().updateCity(locationCity);
            } else if (queryCity == null) {
                positionCity.setIsPosition(1);
                AttentionCityManager.getInstance().insertCity(positionCity);
            } else {
                queryCity.setIsPosition(1);
                AttentionCityManager.getInstance().updateCity(queryCity);
            }
            cityEntity.setIsPosition(0);
            AttentionCityManager.getInstance().updateCity(cityEntity);
        } else if (TextUtils.equals(positionCity.getAreaCode(), locationCity.getAreaCode())) {
            AttentionCityManager.getInstance().deleteCity(cityEntity);
            locationCity.setIsPosition(1);
            AttentionCityManager.getInstance().updateCity(locationCity);
        } else if (queryCity == null) {
            AttentionCityManager.getInstance().deleteCity(cityEntity);
            positionCity.setIsPosition(1);
            AttentionCityManager.getInstance().insertCity(positionCity);
        } else {
            // Deletion is skipped when the stored match has the old positioned row's area code,
            // because that row is updated just below.
            if (!TextUtils.equals(cityEntity.getAreaCode(), queryCity.getAreaCode())) {
                AttentionCityManager.getInstance().deleteCity(cityEntity);
            }
            queryCity.setIsPosition(1);
            AttentionCityManager.getInstance().updateCity(queryCity);
        }
    }

    /**
     * Callers pass the current default as locationCity and the new city (or its stored row) as
     * fromCity. These reach updatePositionState as cityEntity and locationCity respectively, so
     * fromCity is the row that gets flagged as positioned. The manual-default setting is read
     * once, before runInTransaction is entered.
     */
    public final void deferredUpdatePosition(AttentionCityEntity locationCity,AttentionCityEntity fromCity,boolean isStored  ){
        final boolean isManualSetDefaultCity = AttentionCityManager.getInstance().isManualSettingDefaultCity();

        AttentionCityManager.getInstance().runInTransaction(
                () -> updatePositionState(isManualSetDefaultCity, fromCity, locationCity, isStored)
        );
    }

    /**
     * Makes the given located city carry the position flag among the stored attention cities. It
     * returns without any writes, tag report or event when fromCity is null or equals the stored
     * positioned row.
     */
    public void insertOrReplacePositionAttentionCity2(@NonNull AttentionCityEntity fromCity) {
        TsLog.d(TAG,"WeatherModelCityHelper->insertOrReplacePositionAttentionCity()");
        if (fromCity == null) return;

        TsLog.e("dbSnow","===当前定位城市名===="+fromCity.getDetailAddress()+"======"+fromCity.getAreaCode());
        AttentionCityEntity  positionCityEntity = AttentionCityManager.getInstance().queryLocatedCity();
        AttentionCityEntity defaultCity = AttentionCityManager.getInstance().queryDefaultCity();
        final boolean isManualSetDefaultCity = AttentionCityManager.getInstance().isManualSettingDefaultCity();

        // storedFromCity is any existing row with the same area code. The branches below reuse it
        // rather than insert a duplicate.
        AttentionCityEntity storedFromCity = AttentionCityManager.getInstance().queryCityByAreaCode(fromCity.getAreaCode());

        // With no default row, the located city becomes both positioned and default. For example,
        // when nothing is stored yet, fromCity is inserted with both flags set to 1.
        if (defaultCity == null) {
            if (storedFromCity == null) {
                fromCity.setIsPosition(1);
                fromCity.setIsDefault(1);
                AttentionCityManager.getInstance().insertCity(fromCity);
            } else {
                storedFromCity.setIsPosition(1);
                storedFromCity.setIsDefault(1);
                AttentionCityManager.getInstance().updateCity(storedFromCity);
            }
        } else if (positionCityEntity == null) {

            // A default row exists but none is positioned. If the new city matches the default's
            // area code, the default row only gains the position flag.
            if (TextUtils.equals(defaultCity.getAreaCode(), fromCity.getAreaCode())) {
                defaultCity.setIsPosition(1);
                AttentionCityManager.getInstance().updateCity(defaultCity);
            } else if (storedFromCity == null) {
                // Otherwise the new city (its stored row when one exists) gains the position and,
                // unless the default was set manually, the default as well.
                deferredUpdatePosition(defaultCity, fromCity, false);
            } else {
                deferredUpdatePosition(defaultCity, storedFromCity, true);
            }

        } else {
            // The comparison relies on AttentionCityEntity.equals. An unchanged location exits
            // here, before reportTag and the completion event.
            if (fromCity.equals(positionCityEntity)) {
                return;
            }

            // Both a default and a positioned row exist, so the full reconciliation runs as one
            // transaction. The lambda can capture these locals because none of them is reassigned.
            AttentionCityManager.getInstance().runInTransaction(
                    () -> resolveAttentionCityChange(defaultCity,positionCityEntity,isManualSetDefaultCity,storedFromCity,fromCity)
            );
        }
        // Reached on all three paths once their writes have been issued; BxLocationCompleteEvent
        // is posted after reportTag.
        BxMainPlugin.INSTANCE.reportTag();

        EventBus.getDefault().post(new BxLocationCompleteEvent());
    }
}
