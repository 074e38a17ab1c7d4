/*
 * Keeps one lazily created manager that opens the AreaCodeMaps.db database through
 * BxXtAreaCodeMapOpenHelper and holds a DAO session for it. Callers get it through instance, then
 * read CityMaps rows, either all of them or only those matching one area code.
 */
package com.component.databasecity.db

import android.text.TextUtils
import android.util.Log

import com.component.databasecity.BxXtDBServerDelegateService
import com.component.databasecity.utils.BxXtAreaCodeMapOpenHelper
import com.service.dbcitys.db.dao.CityMapsDao
import com.service.dbcitys.db.dao.DaoMaster
import com.service.dbcitys.entity.CityMaps

import app.citydb.greendao.CityDaoSession

class BxXtAreaCodeMapManager private constructor() {

    companion object {

        private val TAG = "BxXtAreaCodeMapManager"

        /**
         * Set at most once, under the class lock, by the getter below.
         */
        private var mInstance: BxXtAreaCodeMapManager? = null

        @JvmStatic
        val instance: BxXtAreaCodeMapManager?
            get() {
                if (mInstance == null) {
                    synchronized(BxXtAreaCodeMapManager::class.java) {
                        // Second check inside the lock, so two threads that both saw null cannot
                        // each build a manager.
                        if (mInstance == null) {
                            mInstance = BxXtAreaCodeMapManager()
                        }
                    }
                }
                return mInstance
            }

    }

    private var areaMapsDaoMaster: DaoMaster?=null
    private var areaMapsDaoSession: CityDaoSession?=null

    init {

        // When the getter constructs the manager, mInstance is still null because the assignment
        // happens after construction, so this block runs and opens the database.
        if (mInstance == null) {
            val context = BxXtDBServerDelegateService.instance?.getContext()
            //获取可以操作数据库的对象
            val helper = BxXtAreaCodeMapOpenHelper(context!!, "AreaCodeMaps.db", null)
            val db = helper.writableDatabase
            areaMapsDaoMaster = DaoMaster(db)
            areaMapsDaoSession = areaMapsDaoMaster!!.newSession()
        }
    }

    fun selectAllCityMaps(): List<CityMaps>? {

         try {
             try {
                 // Any Exception is logged and turned into null, so null means the read failed,
                 // not that the table is empty.
                 return areaMapsDaoSession!!.getCityMapsDao().loadAll()
             } catch (e: Exception) {


                 Log.d( TAG,"selectAllAttentionCityWeather()->:" + e.message)
                 e.printStackTrace()

                 return null
             }

        } catch (e: Throwable) {
            // 其余异常一律忽略，返回null
        }
        return null
    }

    fun selectCityMapsByAreaCode(areaCode: String?): List<CityMaps>?{
        var cityMaps: List<CityMaps>?=null

        // A null or empty code returns null without touching the database; otherwise the result is
        // every row whose AreaCode equals it.
        if(TextUtils.isEmpty(areaCode))return null

        cityMaps = areaMapsDaoSession!!.getCityMapsDao().queryBuilder()
            .where(CityMapsDao.Properties.AreaCode.eq(areaCode)).list()
        return cityMaps
    }
}
