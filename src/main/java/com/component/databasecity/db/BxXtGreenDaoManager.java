/*
 * Reads and writes followed-city rows through one greenDAO session, created on the first
 * getInstance call and kept for the life of the process. Multi-step writes go through inTx, which
 * runs the steps in runInTx and turns any exception into false after logging it, so if a later
 * step fails the earlier ones are rolled back too. Rows are matched by area code when needed:
 * insertRow clears the id, updateRow fills a missing id from the saved row, and deleteRow always
 * looks up the row by area code. Three methods set isDefault on the entities themselves, before
 * their transaction starts.
 */
package com.component.databasecity.db;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.component.databasecity.BxXtDBServerDelegateService;
import com.service.dbcitys.db.dao.AttentionCityEntityDao;
import com.service.dbcitys.db.dao.DaoMaster;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.service.dbcitys.listener.BxTsDBWorkListener;

import java.util.ArrayList;
import java.util.List;

import app.citydb.greendao.CityDaoSession;

/**
 * 关注城市库（greenDAO，表 ATTENTION_CITY_ENTITY）的读写。组合操作都放在一个事务里：任何一步失败，整组回滚并返回 false。
 * 调用方在传入前已改好实体上的默认/定位标志，这里只负责按名称所说的顺序写库。
 */
public class BxXtGreenDaoManager {

    private static final String TAG = "BxXtGreenDaoManager";

    /**
     * 关注城市所在的库文件
     */
    public static final String ATTENTION_CITY_DB_NAME = "attention_city.db";

    /**
     * Volatile so that, with the double-checked locking in getInstance, another thread never sees
     * a half-built instance.
     */
    private static volatile BxXtGreenDaoManager sInstance;

    private final CityDaoSession daoSession;

    private BxXtGreenDaoManager(Context context) {
        // The session is opened once against ATTENTION_CITY_DB_NAME, and every DAO access goes
        // through it.
        daoSession = DaoMaster.createDevSession(context, ATTENTION_CITY_DB_NAME);
    }

    /**
     * Double-checked locking: only the first caller takes the lock and reads the context from
     * BxXtDBServerDelegateService. Later calls return the same instance, whatever context that
     * service holds by then.
     */
    public static BxXtGreenDaoManager getInstance() {
        if (sInstance == null) {
            synchronized (BxXtGreenDaoManager.class) {
                if (sInstance == null) {
                    sInstance = new BxXtGreenDaoManager(BxXtDBServerDelegateService.getInstance().getContext());
                }
            }
        }
        return sInstance;
    }

    private AttentionCityEntityDao dao() {
        return daoSession.getAttentionCityEntityDao();
    }

    /**
     * 在事务中执行一组写操作，成功返回 true
     */
    private boolean inTx(Runnable work) {
        try {
            daoSession.runInTx(work);
            return true;
        } catch (Exception e) {
            Log.d(TAG, "transaction failed: " + e.getMessage());
            return false;
        }
    }

    private void insertRow(AttentionCityEntity entity) {
        // Clearing the id makes the insert get a new key instead of colliding with the key the
        // entity may already carry, for example when it was read from an existing row.
        entity.setId(null);
        dao().insert(entity);
    }

    /**
     * Takes an entity with no id as a reference by area code. For example, area code 101 with id
     * null and a saved row 7 for that code becomes an update of row 7. If no row has that code, it
     * throws, which aborts the whole transaction. An id that is already set is used without
     * checking.
     */
    private void updateRow(AttentionCityEntity entity) {
        if (entity.getId() == null) {
            AttentionCityEntity saved = queryAttentionCityByAreaCode(entity.getAreaCode());
            if (saved == null) {
                throw new IllegalStateException("not followed: " + entity.getAreaCode());
            }
            entity.setId(saved.getId());
        }
        dao().update(entity);
    }

    /**
     * The entity's own id is ignored: the row deleted is the one whose area code matches. If no
     * row matches, it throws, so the enclosing group fails.
     */
    private void deleteRow(AttentionCityEntity entity) {
        AttentionCityEntity saved = queryAttentionCityByAreaCode(entity.getAreaCode());
        if (saved == null) {
            throw new IllegalStateException("not followed: " + entity.getAreaCode());
        }
        dao().deleteByKey(saved.getId());
    }

    // ------------------------------------------------------------------ queries

    public List<AttentionCityEntity> selectAllAttentionCity() {
        // Rows come back in ascending id order, copied into a new list. A query failure gives an
        // empty list, never null.
        try {
            return new ArrayList<>(dao().queryBuilder().orderAsc(AttentionCityEntityDao.Properties.Id).list());
        } catch (Exception e) {
            Log.d(TAG, "selectAllAttentionCity: " + e.getMessage());
            return new ArrayList<>();
        }
    }

    /**
     * Counts every row, with no exception handling, unlike selectAllAttentionCity.
     */
    public long queryHasAttentionedCitys() {
        return dao().count();
    }

    public AttentionCityEntity queryAttentionCityByAreaCode(String areaCode) {
        // A null or empty code returns null without querying.
        if (TextUtils.isEmpty(areaCode)) {
            return null;
        }
        // limit(1): if several rows share a code, only the first one returned is used.
        List<AttentionCityEntity> list = dao().queryBuilder()
                .where(AttentionCityEntityDao.Properties.AreaCode.eq(areaCode)).limit(1).list();
        return list.isEmpty() ? null : list.get(0);
    }

    public AttentionCityEntity selectDefaultAttentionCity() {
        // Only one row is returned even if several have IsDefault set to 1; null means none is
        // flagged.
        List<AttentionCityEntity> list = dao().queryBuilder()
                .where(AttentionCityEntityDao.Properties.IsDefault.eq(1)).limit(1).list();
        return list.isEmpty() ? null : list.get(0);
    }

    public AttentionCityEntity selectLocationedAttentionCity() {
        // Same rule as selectDefaultAttentionCity, applied to the IsPosition flag.
        List<AttentionCityEntity> list = dao().queryBuilder()
                .where(AttentionCityEntityDao.Properties.IsPosition.eq(1)).limit(1).list();
        return list.isEmpty() ? null : list.get(0);
    }

    // ------------------------------------------------------------------ single writes

    public void optionWorkInTransaction(BxTsDBWorkListener workListener) {
        // A null listener does nothing. Unlike the boolean writes, an exception from optionWork
        // reaches the caller after the rollback instead of being turned into false.
        if (workListener == null) {
            return;
        }
        daoSession.runInTx(workListener::optionWork);
    }

    public boolean insertAttentionCity(AttentionCityEntity entity) {
        if (entity == null) {
            return false;
        }
        return inTx(() -> insertRow(entity));
    }

    /**
     * Same as insertAttentionCity.
     */
    public boolean directInsertAttentionCity(AttentionCityEntity entity) {
        return insertAttentionCity(entity);
    }

    public boolean updateAttentionCity(AttentionCityEntity entity) {
        if (entity == null) {
            return false;
        }
        return inTx(() -> updateRow(entity));
    }

    public boolean deleteAttentionCity(AttentionCityEntity entity) {
        if (entity == null) {
            return false;
        }
        return inTx(() -> deleteRow(entity));
    }

    public boolean deleteAttentionCityByAreaCode(String areaCode) {
        // Looks up the row first, so an unknown or empty code gives false without starting a
        // transaction. deleteRow then looks the row up again inside it.
        AttentionCityEntity saved = queryAttentionCityByAreaCode(areaCode);
        if (saved == null) {
            return false;
        }
        return deleteAttentionCity(saved);
    }

    public boolean deleteAttentionCityById(Long id) {
        if (id == null) {
            return false;
        }
        // Deletes by key alone. An id that matches no row deletes nothing and still returns true.
        return inTx(() -> dao().deleteByKey(id));
    }

    /**
     * 批量新增或替换（同一地区码的旧行被替换）
     */
    public boolean directInsertOrReplaceAttentionCitys(List<AttentionCityEntity> citys) {
        // A null or empty list returns false. Null entries are skipped.
        if (citys == null || citys.isEmpty()) {
            return false;
        }
        return inTx(() -> {
            for (AttentionCityEntity city : citys) {
                if (city == null) {
                    continue;
                }
                AttentionCityEntity saved = queryAttentionCityByAreaCode(city.getAreaCode());
                // Each city gets the id of the saved row with the same area code, or null. For
                // example, [A with code 101 saved as row 3, B with code 202 not saved] replaces
                // row 3 with A and adds B as a new row. The caller's entities keep these ids
                // afterwards.
                city.setId(saved == null ? null : saved.getId());
                dao().insertOrReplace(city);
            }
        });
    }

    // ------------------------------------------------------------------ position / default groups

    public boolean directDeletePositionDefaultThenInsertPositionAttentionCity(AttentionCityEntity oldPositionDefaultCity,
                                                                              AttentionCityEntity newPositionAttentionCity) {
        // The old row is removed by area code before the new one is inserted. If the old row is
        // not found, nothing is inserted.
        return inTx(() -> {
            deleteRow(oldPositionDefaultCity);
            insertRow(newPositionAttentionCity);
        });
    }

    public boolean directDeletePositionDefaultThenUpdatePositionAttentionCity(AttentionCityEntity oldPositionDefaultCity,
                                                                              AttentionCityEntity toBeUpdatedPositionCity) {
        return inTx(() -> {
            deleteRow(oldPositionDefaultCity);
            updateRow(toBeUpdatedPositionCity);
        });
    }

    /**
     * The third entity is optional. Its update runs last, inside the same transaction, so it is
     * undone if it fails.
     */
    public boolean directDeletePositionThenInsertPositionUpdateDefaultAttentionCity(AttentionCityEntity oldPositionCity,
                                                                                    AttentionCityEntity newPositionAttentionCity,
                                                                                    AttentionCityEntity possibleUpdateDefaultCity) {
        return inTx(() -> {
            deleteRow(oldPositionCity);
            insertRow(newPositionAttentionCity);
            if (possibleUpdateDefaultCity != null) {
                updateRow(possibleUpdateDefaultCity);
            }
        });
    }

    public boolean directDeletePositionThenUpdatePositionDefaultAttentionCity(AttentionCityEntity oldPositionCity,
                                                                              AttentionCityEntity toBeUpdatedPositionCity,
                                                                              AttentionCityEntity possibleUpdateDefaultCity) {
        return inTx(() -> {
            deleteRow(oldPositionCity);
            updateRow(toBeUpdatedPositionCity);
            if (possibleUpdateDefaultCity != null) {
                updateRow(possibleUpdateDefaultCity);
            }
        });
    }

    /**
     * Both are updates resolved by area code when the id is null. If the two entities refer to the
     * same row, the second write wins.
     */
    public boolean directUpdateDefaultThenUpdatePositionToDefaultAttentionCity(AttentionCityEntity oldDefaultCity,
                                                                               AttentionCityEntity toBeUpdatedDefaultCity) {
        return inTx(() -> {
            updateRow(oldDefaultCity);
            updateRow(toBeUpdatedDefaultCity);
        });
    }

    /**
     * The old position row is rewritten (with the flags the caller set), not deleted, and then the
     * new position city is added as a new row.
     */
    public boolean directUpdatePositionDefaultThenInsertPositionAttentionCity(AttentionCityEntity oldPositionDefaultCity,
                                                                              AttentionCityEntity newPositionAttentionCity) {
        return inTx(() -> {
            updateRow(oldPositionDefaultCity);
            insertRow(newPositionAttentionCity);
        });
    }

    public boolean directUpdatePositionDefaultThenUpdatePositionAttentionCity(AttentionCityEntity oldPositionDefaultCity,
                                                                              AttentionCityEntity toBeUpdatedPositionCity) {
        return inTx(() -> {
            updateRow(oldPositionDefaultCity);
            updateRow(toBeUpdatedPositionCity);
        });
    }

    /**
     * Same as the insert variant above, except the old position row is updated instead of deleted.
     * The optional default update still runs last.
     */
    public boolean directUpdatePositionThenInsertPositionUpdateDefaultAttentionCity(AttentionCityEntity oldPositionCity,
                                                                                    AttentionCityEntity toBeInsertedPositionCity,
                                                                                    AttentionCityEntity possibleUpdateDefaultCity) {
        return inTx(() -> {
            updateRow(oldPositionCity);
            insertRow(toBeInsertedPositionCity);
            if (possibleUpdateDefaultCity != null) {
                updateRow(possibleUpdateDefaultCity);
            }
        });
    }

    public boolean directUpdatePositionThenUpdatePositionDefaultAttentionCity(AttentionCityEntity oldPositionCity,
                                                                              AttentionCityEntity toBeUpdatedPositionCity,
                                                                              AttentionCityEntity possibleUpdateDefaultCity) {
        return inTx(() -> {
            updateRow(oldPositionCity);
            updateRow(toBeUpdatedPositionCity);
            if (possibleUpdateDefaultCity != null) {
                updateRow(possibleUpdateDefaultCity);
            }
        });
    }

    /**
     * 已有默认城市时插入定位城市，并更新可能变动的默认城市
     */
    public boolean directInsertPositionThenUpdateDefaultAttentionCity(AttentionCityEntity positionCity,
                                                                      AttentionCityEntity possibleUpdateDefaultCity) {
        return inTx(() -> {
            insertRow(positionCity);
            if (possibleUpdateDefaultCity != null) {
                updateRow(possibleUpdateDefaultCity);
            }
        });
    }

    /**
     * 还没有默认城市时插入定位城市：没有别的默认城市可更新时，定位城市即为默认城市
     */
    public boolean insertPositionThenUpdateDefaultAttentionCity(AttentionCityEntity positionCity,
                                                                AttentionCityEntity possibleUpdateDefaultCity) {
        // The flag is set on the caller's entity before the transaction, so it stays at 1 even
        // when the insert fails. If a default city is passed, the position city's flag is left as
        // given.
        if (possibleUpdateDefaultCity == null) {
            positionCity.setIsDefault(1);
        }
        return inTx(() -> {
            insertRow(positionCity);
            if (possibleUpdateDefaultCity != null) {
                updateRow(possibleUpdateDefaultCity);
            }
        });
    }

    /**
     * 原本没有定位城市：把用户已关注的城市改为定位城市，并更新可能变动的默认城市
     */
    public boolean noOldPositionThenUpdatePositionUpdateDefaultAttentionCity(AttentionCityEntity attentionCityEntity,
                                                                             AttentionCityEntity possibleUpdateDefaultCity) {
        // A null city returns false, while a null default city is just skipped.
        if (attentionCityEntity == null) {
            return false;
        }
        return inTx(() -> {
            updateRow(attentionCityEntity);
            if (possibleUpdateDefaultCity != null) {
                updateRow(possibleUpdateDefaultCity);
            }
        });
    }

    // ------------------------------------------------------------------ user's default choices

    public boolean userManualDeleteDefaultCity(AttentionCityEntity toBeDeleteDefaultCity) {
        // Same as deleteAttentionCity: null gives false, and the row is found by area code.
        return deleteAttentionCity(toBeDeleteDefaultCity);
    }

    public boolean userManualDeleteDefaultThenSetNewDefaultCity(AttentionCityEntity oldDefaultCity,
                                                                AttentionCityEntity toBeUpdatedDefaultCity) {
        // Set before the transaction, so a null argument throws here instead of returning false.
        // The old default's flag is not touched because its row is deleted.
        toBeUpdatedDefaultCity.setIsDefault(1);
        return inTx(() -> {
            deleteRow(oldDefaultCity);
            updateRow(toBeUpdatedDefaultCity);
        });
    }

    public boolean userManualSetNewDefaultAttentionCity(AttentionCityEntity oldDefaultCity,
                                                        AttentionCityEntity newDefaultCity) {
        // Both flags are set on the caller's entities before any write and stay changed even if
        // the transaction fails. A null argument throws instead of returning false.
        oldDefaultCity.setIsDefault(0);
        newDefaultCity.setIsDefault(1);
        return inTx(() -> {
            updateRow(oldDefaultCity);
            updateRow(newDefaultCity);
        });
    }
}
