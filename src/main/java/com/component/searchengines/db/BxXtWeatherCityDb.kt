/*
 * Owns one SQLite table of areas and answers two queries on it: substring search by name and
 * nearest area by coordinates. onCreate builds the table and fills it from the bundled JSON in a
 * single pass, so the data is present the first time the database is opened. Raising VERSION drops
 * the table and rebuilds it. One instance is shared through get, and BxGaoDeSearchImpl and
 * BxXtGaoDeSearchManager call it from background threads.
 */
package com.component.searchengines.db

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.text.TextUtils
import com.comm.common_res.entity.SearchCityResponseEntity
import com.google.gson.JsonParser
import com.obnolor.shida.R
import com.service.dbcitys.BxTsDBConstants
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets

/**
 * 基础城市库（weatherCity.db，表 XNWeatherCityModel）：省、市、区县及其地区码和经纬度。
 * 首次打开时由随应用发布的 res/raw/bx_weather_city.json 填充。
 */
class BxXtWeatherCityDb private constructor(private val context: Context) :
    SQLiteOpenHelper(context, BxTsDBConstants.weatherCity_db_name, null, VERSION) {

    /**
     * areaCode is the primary key. If two JSON rows share a code, insertOrThrow fails, fill
     * throws, and its transaction inserts nothing.
     */
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE " + TABLE + " (" +
                    "areaCode TEXT PRIMARY KEY NOT NULL, " +
                    "areaName TEXT NOT NULL, " +
                    "parentAreaCode TEXT, " +
                    "cityType INTEGER NOT NULL, " +
                    "showName TEXT NOT NULL, " +
                    "longitude REAL, " +
                    "latitude REAL)"
        )
        fill(db)
    }

    /**
     * There is no migration: any version change discards the table and refills it from the raw
     * JSON.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        db.execSQL("DROP TABLE IF EXISTS $TABLE")
        onCreate(db)
    }

    /**
     * 读入随应用发布的城市数据；展示名称由各级名称拼成，如"广东 广州 天河区"
     */
    private fun fill(db: SQLiteDatabase) {
        // The whole JSON array is read into memory. Every element must carry each field read below
        // with a non-null value, or the Gson accessors throw.
        val rows = context.resources.openRawResource(R.raw.bx_weather_city).use { input ->
            JsonParser.parseReader(InputStreamReader(input, StandardCharsets.UTF_8)).asJsonArray
        }
        // A first pass maps each code to its name and its parent code. showName can then walk up
        // the hierarchy for any row, whatever order the rows come in.
        val names = HashMap<String, String>()
        val parents = HashMap<String, String>()
        for (row in rows) {
            val o = row.asJsonObject
            names[o.get("areaCode").asString] = o.get("areaName").asString
            parents[o.get("areaCode").asString] = o.get("parentAreaCode").asString
        }
        // All inserts share one transaction. This is much faster than committing each row, and a
        // failing row leaves no partly filled table.
        db.beginTransaction()
        try {
            for (row in rows) {
                val o = row.asJsonObject
                val code = o.get("areaCode").asString
                val values = ContentValues()
                values.put("areaCode", code)
                values.put("areaName", o.get("areaName").asString)
                values.put("parentAreaCode", o.get("parentAreaCode").asString)
                values.put("cityType", o.get("cityType").asInt)
                values.put("showName", showName(code, names, parents))
                values.put("longitude", o.get("longitude").asDouble)
                values.put("latitude", o.get("latitude").asDouble)
                db.insertOrThrow(TABLE, null, values)
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Walks from the area up through its parents, adding each name at the front. A district under
     * a city under a province yields the three names joined in order from province to district.
     * The walk stops at an empty or unknown code, or after 5 names, which also ends the walk if
     * parent links form a cycle.
     */
    private fun showName(code: String, names: Map<String, String>, parents: Map<String, String>): String {
        val parts = ArrayList<String>()
        var cur: String? = code
        while (!TextUtils.isEmpty(cur) && names.containsKey(cur) && parts.size < 5) {
            parts.add(0, names[cur]!!)
            cur = parents[cur]
        }
        return parts.joinToString(" ")
    }

    /**
     * 名称或完整名称中含有 keyword 的地区，按级别（省、市、区县）和地区码排列
     */
    fun search(keyword: String): MutableList<SearchCityResponseEntity> {
        val result = ArrayList<SearchCityResponseEntity>()
        // An empty keyword returns an empty list without querying the database.
        if (TextUtils.isEmpty(keyword)) {
            return result
        }
        // The keyword is bound twice, once for each instr. instr matches plain substrings, so %
        // and _ in the keyword have no special meaning as they would with LIKE.
        readableDatabase.rawQuery(
            "SELECT areaCode, areaName, parentAreaCode, cityType, showName, longitude, latitude FROM " + TABLE +
                    " WHERE instr(areaName, ?) > 0 OR instr(showName, ?) > 0 ORDER BY cityType, areaCode",
            arrayOf(keyword, keyword)
        ).use { cursor ->
            while (cursor.moveToNext()) {
                val entity = SearchCityResponseEntity()
                entity.areaCode = cursor.getString(0)
                entity.areaName = cursor.getString(1)
                entity.parentAreaCode = cursor.getString(2)
                entity.cityType = cursor.getInt(3)
                entity.showName = cursor.getString(4)
                // Coordinates are handed over as strings; for example, 113.26 becomes "113.26".
                entity.longitude = cursor.getDouble(5).toString()
                entity.latitude = cursor.getDouble(6).toString()
                result.add(entity)
            }
        }
        return result
    }

    /**
     * 离给定经纬度最近的地区；距离相同时取更细的一级（区县优先于所属城市）
     */
    fun nearest(longitude: Double, latitude: Double): SearchCityResponseEntity? {
        var best: SearchCityResponseEntity? = null
        var bestDistance = Double.MAX_VALUE
        // Every row that has coordinates is scanned and compared here. Nothing narrows the search,
        // so the cost grows with the size of the table.
        readableDatabase.rawQuery(
            "SELECT areaCode, areaName, parentAreaCode, cityType, longitude, latitude FROM " + TABLE +
                    " WHERE longitude IS NOT NULL AND latitude IS NOT NULL", null
        ).use { cursor ->
            while (cursor.moveToNext()) {
                // distanceKm takes latitude before longitude, which is why column 5 is read before
                // column 4.
                val distance = distanceKm(latitude, longitude, cursor.getDouble(5), cursor.getDouble(4))
                val cityType = cursor.getInt(3)
                // Distances closer than 1e-9 km count as equal. On a tie the row with the larger
                // cityType wins, so a district at its city's exact coordinates replaces the city.
                val closer = distance < bestDistance - 1e-9
                val sameButFiner = Math.abs(distance - bestDistance) < 1e-9 && best != null && cityType > best!!.cityType
                if (closer || sameButFiner) {
                    bestDistance = distance
                    // The returned entity has no showName, longitude or latitude filled in.
                    best = SearchCityResponseEntity().apply {
                        areaCode = cursor.getString(0)
                        areaName = cursor.getString(1)
                        parentAreaCode = cursor.getString(2)
                        this.cityType = cityType
                    }
                }
            }
        }
        return best
    }

    companion object {
        private const val VERSION = 1
        private val TABLE = BxTsDBConstants.weatherCity_table_name

        /**
         * Volatile for the double-checked creation in get.
         */
        @Volatile
        private var sInstance: BxXtWeatherCityDb? = null

        @JvmStatic
        fun get(context: Context): BxXtWeatherCityDb {
            return sInstance ?: synchronized(BxXtWeatherCityDb::class.java) {
                // The helper keeps the application context, so passing an Activity does not keep
                // that Activity alive.
                sInstance ?: BxXtWeatherCityDb(context.applicationContext).also { sInstance = it }
            }
        }

        /**
         * Haversine distance on a sphere of radius 6371 km. min(1.0, …) stops rounding from
         * pushing asin's argument past 1. For example, points 1 degree of latitude apart come out
         * about 111 km apart.
         */
        private fun distanceKm(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
            val r = 6371.0
            val dLat = Math.toRadians(lat2 - lat1)
            val dLon = Math.toRadians(lon2 - lon1)
            val s = Math.sin(dLat / 2) * Math.sin(dLat / 2) +
                    Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2)
            return 2 * r * Math.asin(Math.min(1.0, Math.sqrt(s)))
        }
    }
}
