/*
 * Wraps a single MMKV store behind the SharedPreferences interface and offers typed getters and
 * setters on it. The companion's init must run first, to set MMKV's root directory under the app's
 * files folder and its native library loader. getInstance then lazily creates one process-wide
 * instance and opens the store by name. Every accessor checks that a store is open and otherwise
 * returns the caller's default, false or null. SharedPreferencesCompat finishes removals and
 * clears through a reflectively found apply method.
 */
package com.ralsarix.location.utils.libary

import android.content.Context
import android.content.SharedPreferences
import com.tencent.mmkv.MMKV
import threading.ExecutorFactory
import nativeloader.LibraryLoader
import java.lang.reflect.Method

open class LbsMmkvUtils {
    /**
     * Set once by initPreferences from getInstance; stays null for instances built any other way.
     */
    private var mSharedPreferences: SharedPreferences? = null

    fun containsKey(key: String?): Boolean {
        // False when no store is open, as well as when the key is absent.
        return mSharedPreferences?.contains(key) ?: false
    }

    /**
     * 初始化偏好设置
     *
     * @param name
     */
    private fun initPreferences(name: String) {
        mSharedPreferences = openMmkv(name)
    }

    /**
     * 存储字符串值
     *
     * @param key
     * @param value
     */
    fun putString(key: String?, value: String?) {
        if (mSharedPreferences != null) {
            // Writes reach the store's editor only when a store is open; otherwise the value is
            // dropped silently.
            mSharedPreferences?.edit()?.putString(key, value)
        }
    }

    /**
     * 存储布尔值
     *
     * @param key
     * @param value
     */
    fun putBoolean(key: String?, value: Boolean) {
        if (mSharedPreferences != null) {
            mSharedPreferences?.edit()?.putBoolean(key, value)
        }
    }

    /**
     * 存储整数值
     *
     * @param key
     * @param value
     */
    fun putInt(key: String?, value: Int) {
        if (mSharedPreferences != null) {
            mSharedPreferences?.edit()?.putInt(key, value)
        }
    }

    /**
     * 存储长整型值
     *
     * @param key
     * @param value
     */
    fun putLong(key: String?, value: Long) {
        if (mSharedPreferences != null) {
            mSharedPreferences?.edit()?.putLong(key, value)
        }
    }

    /**
     * 存储浮点值
     *
     * @param key
     * @param value
     */
    fun putFloat(key: String?, value: Float) {
        if (mSharedPreferences != null) {
            mSharedPreferences?.edit()?.putFloat(key, value)
        }
    }

    /**
     * 获取布尔值
     *
     * @param key
     * @param defValue
     * @return
     */
    fun getBoolean(key: String?, defValue: Boolean): Boolean {
        // Every getter returns defValue both when no store is open and when the key is missing.
        return mSharedPreferences?.getBoolean(key, defValue) ?: defValue
    }

    /**
     * 获取整数值
     *
     * @param key
     * @param defValue
     * @return
     */
    fun getInt(key: String?, defValue: Int): Int {
        return mSharedPreferences?.getInt(key, defValue) ?: defValue
    }

    /**
     * 获取长整型值
     *
     * @param key
     * @param defValue
     * @return
     */
    fun getLong(key: String?, defValue: Long): Long {
        return mSharedPreferences?.getLong(key, defValue) ?: defValue
    }

    /**
     * 获取浮点值
     *
     * @param key
     * @param defValue
     * @return
     */
    fun getFloat(key: String?, defValue: Float): Float {
        return mSharedPreferences?.getFloat(key, defValue) ?: defValue
    }

    fun getString(key: String?, defValue: String?): String? {
        // Same fallback as the other getters, written with an explicit null check.
        return if (mSharedPreferences != null) mSharedPreferences!!.getString(key, defValue) else defValue
    }


    /**
     * 移除键的存储值
     *
     * @param key
     */
    fun remove(key: String?) {
        if (mSharedPreferences != null) {
            val editor: SharedPreferences.Editor = mSharedPreferences!!.edit()
            editor.remove(key)
            SharedPreferencesCompat.apply(editor)
        }
    }

    /**
     * 清空偏好设置的所有内容
     */
    fun clear() {
        if (mSharedPreferences != null) {
            val editor: SharedPreferences.Editor = mSharedPreferences!!.edit()
            editor.clear()
            SharedPreferencesCompat.apply(editor)
        }
    }


    /**
     * 获取所有存储的键值对
     *
     * @return
     */
    fun getAll(): Map<String, *>? {
        // Null when no store is open, unlike the getters, which fall back to a default.
        return mSharedPreferences?.all
    }

    fun openMmkv(name: String?): SharedPreferences {
        // Multi-process mode lets other processes open the same ID and see its data; MMKV
        // implements SharedPreferences, so the store is returned as is.
        return MMKV.mmkvWithID(name, MMKV.MULTI_PROCESS_MODE)
    }

    internal object SharedPreferencesCompat {
        /**
         * Looked up once, when the object is first used, and reused for every apply call.
         */
        private val sApplyMethod = findApplyMethod()

        //检查当前版本apply方法的支持
        private fun findApplyMethod(): Method? {
            try {
                var clz = SharedPreferences.Editor::class.java
                // Returns the no-argument apply method if the Editor class declares it; a missing
                // method yields null.
                return clz.getMethod("apply")
            } catch (e: NoSuchMethodException) {
            }
            return null
        }

        fun apply(editor: SharedPreferences.Editor) {
            try {
                // When the method was found, invoking it finishes the edit and returns.
                if (sApplyMethod != null) {
                    sApplyMethod.invoke(editor)
                    return
                }
            } catch (e: Exception) {

                // If the reflective call throws, the edit is instead committed by a task run on an
                // executor obtained from ExecutorFactory.
                ExecutorFactory.namedExecutor("\u200bcom.cpt.location.utils.libary.LbsMmkvUtils\$SharedPreferencesCompat")
                    .execute(object : Runnable {
                        override fun run() {
                            editor.commit()
                        }
                    })
            }
        }
    }

    companion object {
        @JvmStatic
        fun init(context: Context) {
            // The store lives in an mmkv folder under the app's internal files directory.
            val rootDir = context.filesDir.absolutePath + "/mmkv"
            try {
                // The custom loader routes MMKV's native library loading through LibraryLoader
                // with this context.
                MMKV.initialize(rootDir, object : MMKV.LibLoader {
                    override fun loadLibrary(libName: String) {
                        LibraryLoader.loadLibrary(context, libName)
                    }
                })
            } catch (e: Exception) {
                // Failures are only printed, so setup errors never propagate to the caller.
                e.printStackTrace()
            }
        }

        // 实例变量
        @Volatile
        private var instance: LbsMmkvUtils? = null

        // 默认偏好设置名称
        private var defaultName = "luckWeather_share_data"

        /**
         * 获取单例对象，使用默认配置名称
         *
         * @return
         */
        @JvmStatic
        fun getInstance(): LbsMmkvUtils {
            // Uses defaultName as the store ID.
            return getInstance(defaultName)
        }

        /**
         * 获取指定配置名称的单例对象
         *
         * @param fileName
         * @return
         */
        @JvmStatic
        fun getInstance(fileName: String?): LbsMmkvUtils {
            // A null name falls back to defaultName, so getInstance(null) on the first call opens
            // the same store as getInstance().
            var fileName = fileName
            // 如果名称为空，则使用默认名称
            if (fileName == null) fileName = defaultName
            // 如果实例为空，则创建新实例并初始化偏好设置
            if (instance == null) {
                // Double-checked locking: the outer check skips the lock once an instance exists,
                // and the inner check stops two threads that both saw null from each building one;
                // instance is volatile so other threads see the finished object.
                synchronized(LbsMmkvUtils::class.java) {
                    if (instance == null) {
                        // The store is opened before the instance is published, so no thread gets
                        // it with a null store.
                        val created = LbsMmkvUtils()
                        created.initPreferences(fileName)
                        instance = created
                    }
                }
            }
            // Only the first call's name counts, and later calls return the same instance for any
            // name; for example, getInstance("a") then getInstance("b") both use store a.
            return instance!!
        }
    }
}
