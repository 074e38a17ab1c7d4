/*
 * Maps AttentionCityEntity objects to rows of the ATTENTION_CITY_ENTITY table for greenDAO. The
 * static helpers create and drop the table, the bindValues overloads write an entity into an
 * insert or update statement, and the readEntity overloads turn a cursor row back into an entity.
 * The Properties ordinals, the CREATE TABLE statement, the 1-based bind indices and the cursor
 * offsets all share one column order, so adding or moving a column means changing all four
 * together. SQLite generates the numeric id, which is copied back onto the entity after each
 * insert.
 */
package com.service.dbcitys.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.service.dbcitys.entity.AttentionCityEntity;

import app.citydb.greendao.CityDaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * 已关注的城市
 */
public class AttentionCityEntityDao extends AbstractDao<AttentionCityEntity, Long> {

    /**
     * Table name used by greenDAO's generated SQL; it matches the name hard-coded in createTable
     * and dropTable, so a rename must change all three.
     */
    public static final String TABLENAME = "ATTENTION_CITY_ENTITY";

    /**
     * Properties of entity AttentionCityEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the column's 0-based position and doubles as the cursor offset; e.g.
         * IsDefault has ordinal 10, is bound at index 11 and read at offset + 10. Only Id is
         * flagged as the primary key, mapped to the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property AreaCode = new Property(1, String.class, "areaCode", false, "areaCode");
        public final static Property CityName = new Property(2, String.class, "cityName", false, "cityName");
        public final static Property CityType = new Property(3, int.class, "cityType", false, "cityType");
        public final static Property ParentAreaCode = new Property(4, String.class, "parentAreaCode", false, "parentAreaCode");
        public final static Property SkyCondition = new Property(5, String.class, "skyCondition", false, "skyCondition");
        public final static Property LowestTemperature = new Property(6, String.class, "lowestTemperature", false, "lowestTemperature");
        public final static Property HighestTemperature = new Property(7, String.class, "highestTemperature", false, "highestTemperature");
        public final static Property WeatherDate = new Property(8, String.class, "weatherDate", false, "weatherDate");
        public final static Property AttentionTime = new Property(9, String.class, "attentionTime", false, "attentionTime");
        public final static Property IsDefault = new Property(10, int.class, "isDefault", false, "isDefault");
        public final static Property IsPosition = new Property(11, int.class, "isPosition", false, "isPosition");
        public final static Property InsertFrom = new Property(12, int.class, "insertFrom", false, "insertFrom");
        public final static Property DefaultCityFrom = new Property(13, int.class, "defaultCityFrom", false, "defaultCityFrom");
        public final static Property SunRiseTime = new Property(14, String.class, "sunRiseTime", false, "sunRiseTime");
        public final static Property SunSetTime = new Property(15, String.class, "sunSetTime", false, "sunSetTime");
    }


    public AttentionCityEntityDao(DaoConfig config) {
        super(config);
    }

    public AttentionCityEntityDao(DaoConfig config, CityDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, which DaoMaster.OpenHelper.onCreate passes, an existing table
        // makes the statement fail instead of being skipped.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // areaCode is UNIQUE, so inserting a second row with the same area code fails with a
        // constraint error. The NOT NULL columns are exactly the ones bindValues always binds, and
        // the nullable TEXT columns are the ones it binds only when they are non-null.
        db.execSQL("CREATE TABLE " + constraint + "\"ATTENTION_CITY_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"areaCode\" TEXT NOT NULL UNIQUE ," + // 1: areaCode
                "\"cityName\" TEXT NOT NULL ," + // 2: cityName
                "\"cityType\" INTEGER NOT NULL ," + // 3: cityType
                "\"parentAreaCode\" TEXT," + // 4: parentAreaCode
                "\"skyCondition\" TEXT," + // 5: skyCondition
                "\"lowestTemperature\" TEXT," + // 6: lowestTemperature
                "\"highestTemperature\" TEXT," + // 7: highestTemperature
                "\"weatherDate\" TEXT," + // 8: weatherDate
                "\"attentionTime\" TEXT," + // 9: attentionTime
                "\"isDefault\" INTEGER NOT NULL ," + // 10: isDefault
                "\"isPosition\" INTEGER NOT NULL ," + // 11: isPosition
                "\"insertFrom\" INTEGER NOT NULL ," + // 12: insertFrom
                "\"defaultCityFrom\" INTEGER NOT NULL ," + // 13: defaultCityFrom
                "\"sunRiseTime\" TEXT," + // 14: sunRiseTime
                "\"sunSetTime\" TEXT);"); // 15: sunSetTime
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping removes every stored city; DaoMaster.DevOpenHelper calls this on any schema
        // upgrade.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ATTENTION_CITY_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, AttentionCityEntity entity) {
        // Clearing first resets every parameter to NULL. greenDAO reuses statements, so without
        // this a field skipped below would keep the value bound for the previous entity.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL, so the AUTOINCREMENT primary key gets a new value
        // on insert; updateKeyAfterInsert then copies that value onto the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Area code and city name are bound unconditionally and must be non-null to match their
        // NOT NULL columns; Android's bindString rejects a null value.
        stmt.bindString(2, entity.getAreaCode());
        stmt.bindString(3, entity.getCityName());
        stmt.bindLong(4, entity.getCityType());

        // Optional text fields are bound only when present, so a null stays as the cleared SQL
        // NULL.
        String parentAreaCode = entity.getParentAreaCode();
        if (parentAreaCode != null) {
            stmt.bindString(5, parentAreaCode);
        }

        String skyCondition = entity.getSkyCondition();
        if (skyCondition != null) {
            stmt.bindString(6, skyCondition);
        }

        String lowestTemperature = entity.getLowestTemperature();
        if (lowestTemperature != null) {
            stmt.bindString(7, lowestTemperature);
        }

        String highestTemperature = entity.getHighestTemperature();
        if (highestTemperature != null) {
            stmt.bindString(8, highestTemperature);
        }

        String weatherDate = entity.getWeatherDate();
        if (weatherDate != null) {
            stmt.bindString(9, weatherDate);
        }

        String attentionTime = entity.getAttentionTime();
        if (attentionTime != null) {
            stmt.bindString(10, attentionTime);
        }
        // These flag and source fields are primitive ints, so they always have a value for their
        // NOT NULL columns.
        stmt.bindLong(11, entity.getIsDefault());
        stmt.bindLong(12, entity.getIsPosition());
        stmt.bindLong(13, entity.getInsertFrom());
        stmt.bindLong(14, entity.getDefaultCityFrom());

        String sunRiseTime = entity.getSunRiseTime();
        if (sunRiseTime != null) {
            stmt.bindString(15, sunRiseTime);
        }

        String sunSetTime = entity.getSunSetTime();
        if (sunSetTime != null) {
            stmt.bindString(16, sunSetTime);
        }
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, AttentionCityEntity entity) {
        // Does the same binding as the SQLiteStatement overload, but through greenDAO's Database
        // abstraction. Both overloads must keep identical indices, or rows written through one
        // path would read back differently.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getAreaCode());
        stmt.bindString(3, entity.getCityName());
        stmt.bindLong(4, entity.getCityType());

        String parentAreaCode = entity.getParentAreaCode();
        if (parentAreaCode != null) {
            stmt.bindString(5, parentAreaCode);
        }

        String skyCondition = entity.getSkyCondition();
        if (skyCondition != null) {
            stmt.bindString(6, skyCondition);
        }

        String lowestTemperature = entity.getLowestTemperature();
        if (lowestTemperature != null) {
            stmt.bindString(7, lowestTemperature);
        }

        String highestTemperature = entity.getHighestTemperature();
        if (highestTemperature != null) {
            stmt.bindString(8, highestTemperature);
        }

        String weatherDate = entity.getWeatherDate();
        if (weatherDate != null) {
            stmt.bindString(9, weatherDate);
        }

        String attentionTime = entity.getAttentionTime();
        if (attentionTime != null) {
            stmt.bindString(10, attentionTime);
        }
        stmt.bindLong(11, entity.getIsDefault());
        stmt.bindLong(12, entity.getIsPosition());
        stmt.bindLong(13, entity.getInsertFrom());
        stmt.bindLong(14, entity.getDefaultCityFrom());

        String sunRiseTime = entity.getSunRiseTime();
        if (sunRiseTime != null) {
            stmt.bindString(15, sunRiseTime);
        }

        String sunSetTime = entity.getSunSetTime();
        if (sunSetTime != null) {
            stmt.bindString(16, sunSetTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads _id at the start of this entity's columns. offset is non-zero when these columns
        // follow others in a joined cursor row, and a NULL id yields null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public AttentionCityEntity readEntity(Cursor cursor, int offset) {
        // Builds a fresh entity through the 16-argument constructor in column order. areaCode,
        // cityName and the int columns are read without isNull checks because their columns are
        // NOT NULL.
        AttentionCityEntity entity = new AttentionCityEntity( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getString(offset + 1), // areaCode
                cursor.getString(offset + 2), // cityName
                cursor.getInt(offset + 3), // cityType
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // parentAreaCode
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // skyCondition
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // lowestTemperature
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // highestTemperature
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // weatherDate
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // attentionTime
                cursor.getInt(offset + 10), // isDefault
                cursor.getInt(offset + 11), // isPosition
                cursor.getInt(offset + 12), // insertFrom
                cursor.getInt(offset + 13), // defaultCityFrom
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // sunRiseTime
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15) // sunSetTime
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, AttentionCityEntity entity, int offset) {
        // Overwrites every field of an existing instance from the row instead of allocating a new
        // one, so no stale value survives a reload. It must read the same offsets as the
        // constructor-based overload.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAreaCode(cursor.getString(offset + 1));
        entity.setCityName(cursor.getString(offset + 2));
        entity.setCityType(cursor.getInt(offset + 3));
        entity.setParentAreaCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSkyCondition(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLowestTemperature(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setHighestTemperature(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setWeatherDate(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setAttentionTime(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setIsDefault(cursor.getInt(offset + 10));
        entity.setIsPosition(cursor.getInt(offset + 11));
        entity.setInsertFrom(cursor.getInt(offset + 12));
        entity.setDefaultCityFrom(cursor.getInt(offset + 13));
        entity.setSunRiseTime(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setSunSetTime(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
    }

    /**
     * @inheritdoc
     */
    @Override
    public final Long updateKeyAfterInsert(AttentionCityEntity entity, long rowId) {
        // After an insert, SQLite's row id is the AUTOINCREMENT _id, so it is stored on the entity
        // and returned as its key; e.g. an entity inserted with a null id that lands as row 7 ends
        // up with id 7.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(AttentionCityEntity entity) {
        // Null-safe: a null entity yields a null key instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(AttentionCityEntity entity) {
        // Unlike getKey, this dereferences entity, so a null argument throws. A newly built entity
        // with no id reports false, which greenDAO's save treats as needing an insert rather than
        // an update.
        return entity.getId() != null;
    }

    /**
     * @inheritdoc
     */
    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update rows in place by primary key.
        return true;
    }

}
