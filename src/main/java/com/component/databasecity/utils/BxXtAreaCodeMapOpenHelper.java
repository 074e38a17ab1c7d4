/*
 * Opens the area-code map database at schema version 1 and creates its table on first open. The
 * table has area_code as its primary key, a required area_code_new and an optional area_name_new.
 */
package com.component.databasecity.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.service.dbcitys.db.dao.CityMapsDao;

/**
 * 地区码映射库（旧地区码 -> 新地区码）的打开助手：库中只有 city_dictionary 一张表，列与 CityMapsDao 一致。
 */
public class BxXtAreaCodeMapOpenHelper extends SQLiteOpenHelper {

    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade, which changes nothing.
     */
    private static final int VERSION = 1;

    public BxXtAreaCodeMapOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // IF NOT EXISTS keeps this harmless if the file already has the table. With area_code as
        // the primary key, each old code maps to at most one new code.
        db.execSQL("CREATE TABLE IF NOT EXISTS \"" + CityMapsDao.TABLENAME + "\" (" +
                "\"area_code\" TEXT PRIMARY KEY NOT NULL ," +
                "\"area_code_new\" TEXT NOT NULL ," +
                "\"area_name_new\" TEXT);");
    }

    /**
     * Empty: on a version increase, the existing table and rows are kept as they are.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
