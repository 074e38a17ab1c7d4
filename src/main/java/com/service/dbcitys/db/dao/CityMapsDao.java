/*
 * Maps CityMaps objects to rows of the city_dictionary table; each object pairs an area code with
 * a new area code and an optional new area name. Rows are keyed by the area code string rather
 * than by a generated number. The bind and read methods share one column order: area_code,
 * area_code_new, area_name_new. No table creation is declared here, and DaoMaster.createAllTables
 * does not create this table.
 */
package com.service.dbcitys.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.service.dbcitys.entity.CityMaps;

import app.citydb.greendao.CityDaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * 城市字典映射关系
 */
public class CityMapsDao extends AbstractDao<CityMaps, String> {

    public static final String TABLENAME = "city_dictionary";

    /**
     * Properties of entity CityMaps.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Because the key property is a String, the DAO is typed AbstractDao<CityMaps, String> and
         * every key lookup goes through the area_code column.
         */
        public final static Property AreaCode = new Property(0, String.class, "areaCode", true, "area_code");
        public final static Property NewAreaCode = new Property(1, String.class, "newAreaCode", false, "area_code_new");
        public final static Property NewAreaName = new Property(2, String.class, "newAreaName", false, "area_name_new");
    }


    public CityMapsDao(DaoConfig config) {
        super(config);
    }

    public CityMapsDao(DaoConfig config, CityDaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, CityMaps entity) {
        stmt.clearBindings();
        // The key and the new area code are bound unconditionally and must be non-null; only the
        // new name may be left as SQL NULL.
        stmt.bindString(1, entity.getAreaCode());
        stmt.bindString(2, entity.getNewAreaCode());

        String newAreaName = entity.getNewAreaName();
        if (newAreaName != null) {
            stmt.bindString(3, newAreaName);
        }
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, CityMaps entity) {
        stmt.clearBindings();
        stmt.bindString(1, entity.getAreaCode());
        stmt.bindString(2, entity.getNewAreaCode());

        String newAreaName = entity.getNewAreaName();
        if (newAreaName != null) {
            stmt.bindString(3, newAreaName);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the area_code column at the start of this entity's columns.
        return cursor.getString(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public CityMaps readEntity(Cursor cursor, int offset) {
        CityMaps entity = new CityMaps( //
                cursor.getString(offset + 0), // areaCode
                cursor.getString(offset + 1), // newAreaCode
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // newAreaName
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, CityMaps entity, int offset) {
        entity.setAreaCode(cursor.getString(offset + 0));
        entity.setNewAreaCode(cursor.getString(offset + 1));
        entity.setNewAreaName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    /**
     * @inheritdoc
     */
    @Override
    public final String updateKeyAfterInsert(CityMaps entity, long rowId) {
        // The key is the area code, not SQLite's numeric row id, so rowId is ignored and the
        // entity is left unchanged.
        return entity.getAreaCode();
    }

    /**
     * @inheritdoc
     */
    @Override
    public String getKey(CityMaps entity) {
        if (entity != null) {
            return entity.getAreaCode();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(CityMaps entity) {
        // Throws for every entity, so no code path may ask this DAO whether a CityMaps has a key.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /**
     * @inheritdoc
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
