/*
 * Keeps app configuration values (the config payload, its version and request times) in an MMKV
 * store named by cacheName, plus a second set of key-value helpers backed by ComMmkvUtil. Every
 * reader and writer of the config keys goes through getStorage, which opens the store and, on its
 * first use, imports and empties the legacy SharedPreferences file of the same name. MMKV acts as
 * both SharedPreferences and its Editor, so the save methods write with a single put on
 * getEditor(). SharedPreferencesCompat separately applies a plain Editor through a reflected apply
 * method.
 */
package app.cache2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.obnolor.shida.main.app.BxMainApp;
import com.comm.common_sdk.utils.ComMmkvUtil;
import com.zalrilor.libary.utils.log.TsLog;
import com.tencent.mmkv.MMKV;

import threading.ExecutorFactory;
import platform.PreferencesUtils;

import java.lang.reflect.Method;

/**
 * 保存及获取一些配置信息
 */
public class ConfigCacheUtils {

    /**
     * Serves as the MMKV store ID, as the legacy SharedPreferences file name the migration reads,
     * and as the prefix of the migration flag key.
     */
    public final static String cacheName = "ConfigCacheUtils";

    public static String getConfigData() {
        return getStorage().getString("Zx_ConfigData", "");
    }

    public static String getConfigVersion() {
        // Returns "0" until saveConfigVersion has stored a version, so an empty store reports
        // version "0".
        return getStorage().getString("Zx_ConfigVersion", "0");
    }

    public static long getConfigRequestTime() {
        return getStorage().getLong("ConfigRequestTime", 0L);
    }

    public static SharedPreferences.Editor getEditor() {
        return getStorage().edit();
    }

    public static SharedPreferences getStorage() {
        final String MIGRATION_KEY = cacheName + "_migration";
        // The store is reopened on every call. The flag read next defaults to true, so a store
        // that was never migrated imports once, and later calls skip the block.
        MMKV mmkv = MMKV.mmkvWithID(cacheName, 0);
        // 首次使用时把旧的SharedPreferences数据迁移到MMKV
        if (mmkv.getBoolean(MIGRATION_KEY, true)) {
            SharedPreferences sp = PreferencesUtils.getSharedPreferences(BxMainApp.getContext(), cacheName, Context.MODE_PRIVATE);
            mmkv.importFromSharedPreferences(sp);
            // The legacy file is emptied once it is copied, so from here on the data lives only in
            // MMKV.
            sp.edit().clear().apply();
            mmkv.putBoolean(MIGRATION_KEY, false);
        }
        return mmkv;
    }

    /**
     * 保存配置的更新时间
     */
    public static void saveConfigRequestTime(Long requestTime) {
        // MMKV's editor writes on each put, so no apply or commit follows. A null requestTime
        // fails when it is unboxed to long.
        getEditor().putLong("ConfigRequestTime", requestTime);
        TsLog.e("dkk", "保存配置的时间:" + requestTime);
    }

    public static void saveConfigData(String data) {
        getEditor().putString("Zx_ConfigData", data);
    }

    public static void saveConfigVersion(String version) {
        getEditor().putString("Zx_ConfigVersion", version);
    }


    public static int getIntValue(String key) {
        // Reads through ComMmkvUtil rather than getStorage, and returns 1 when the key is absent.
        return ComMmkvUtil.getInstance().getInt(key, 1);
    }

    public static String getStringValue(String key) {
       return ComMmkvUtil.getInstance().getString(key, "0");
    }


    /**
     * SharedPreferences兼容
     */
    @SuppressLint("CommitPrefEdits")
    public static class SharedPreferencesCompat {
        /**
         * Resolved once, when the nested class loads. It is null if Editor has no public apply
         * method.
         */
        public static final Method applyMethod = findApplyMethod();

        /**
         * 反射查找apply的方法
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        public static Method findApplyMethod() {
            try {
                Class clz = SharedPreferences.Editor.class;
                return clz.getMethod("apply");
            } catch (NoSuchMethodException e) {
            }

            return null;
        }

        /**
         * 使用apply执行，反射调用失败时在后台线程使用commit
         */
        public static void apply2(final SharedPreferences.Editor editor) {
            // If invoke throws, the catch hands commit to a background executor so the caller's
            // thread does not block. Commit is reached only from that catch.
            try {
                if (applyMethod != null) {
                    applyMethod.invoke(editor);
                    return;
                }
            } catch (Exception e) {
                ExecutorFactory.newExecutor("\u200bcom.obnolor.shida.main.utils.cache.BxConfigCacheUtils$SharedPreferencesCompat").execute(new Runnable(){
                    @Override
                    public void run() {
                        editor.commit();
                    }} );
            }
        }
    }

    public static void putString3(String key, String value){
        ComMmkvUtil.getInstance().putString(key,value);
    }

    /**
     * Any exception from the store is printed and swallowed, so the caller gets no failure signal.
     */
    public static void putInt3(String key, int value){
       try {
           ComMmkvUtil.getInstance().putInt(key,value);
       } catch (Exception e) {
           e.printStackTrace();
       }
    }

    public static String getString3(String key) {
        // Uses the same "0" default as getStringValue.
        return ComMmkvUtil.getInstance().getString(key, "0");
    }

    public static void putStringSafe(String key, String value){
        try {
            ComMmkvUtil.getInstance().putString(key,value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void saveAdConfigRequestTime(Long requestTime) {
        // Follows the same write path as saveConfigRequestTime, under its own key
        // AdConfigRequestTime.
        getEditor().putLong("AdConfigRequestTime", requestTime);
        TsLog.e("dkk", "保存广告配置的时间:" + requestTime);
    }

}
