/*
 * Opens the city database through greenDAO and hands out CityDaoSession objects. A DaoMaster
 * registers both DAO classes against one Database, and each session it creates receives the shared
 * configuration map. createDevSession runs the whole chain of helper, writable database, master
 * and session in one call. Creating and dropping the schema touch only the attention-city table.
 */
package com.service.dbcitys.db.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import app.citydb.greendao.CityDaoSession;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 4): knows all DAOs.
*/
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to the open helper as the database version; raising it makes an existing database run
     * onUpgrade, which for DevOpenHelper wipes the table.
     */
    public static final int SCHEMA_VERSION = 4;

    /** Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)} */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Runs only for a newly created database, so ifNotExists is false.
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Every stored attention city is lost here: the table is dropped with IF EXISTS and
            // then recreated empty by onCreate.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Registration builds the per-DAO configuration in daoConfigMap, which every session
        // created below receives.
        registerDaoClass(AttentionCityEntityDao.class);
        registerDaoClass(CityMapsDao.class);
    }

    @Override
    public CityDaoSession newSession() {
        // Session scope makes the session cache loaded entities by key, so repeated loads within
        // one session return the same instance.
        return new CityDaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public CityDaoSession newSession(IdentityScopeType type) {
        return new CityDaoSession(db, type, daoConfigMap);
    }

    /**
     * 开发环境创建数据库。
     */
    public static CityDaoSession createDevSession(Context context,String dbName) {
        // Each call creates a new helper and opens a writable database. Because it uses
        // DevOpenHelper, any schema version bump deletes existing rows.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, dbName);
        Database db = helper.getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    /**
     * Creates underlying database table using DAOs.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        AttentionCityEntityDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        AttentionCityEntityDao.dropTable(db, ifExists);
    }

}
