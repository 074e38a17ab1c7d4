/*
 * Stores permission-request records as strings under caller-chosen keys in an MMKV store named
 * PermissionCache. getPreferences opens that store on each call. The first time, it imports and
 * empties the legacy SharedPreferences file of the same name and then marks the migration done.
 * savePermission writes through getEditor, which for MMKV returns the store itself, and
 * getPermission reads the value back with an empty-string default.
 */
package app.cache2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.obnolor.shida.main.app.BxMainApp;
import com.tencent.mmkv.MMKV;

import threading.ExecutorFactory;
import platform.PreferencesUtils;

import java.lang.reflect.Method;

/**
 * 权限申请缓存
 */
public class PermissionCache {
    public static final String cacheName = "PermissionCache";

    public static SharedPreferences.Editor getEditor() {
        return getPreferences().edit();
    }

    public static SharedPreferences getPreferences() {
        final String MIGRATION_KEY = cacheName + "_migration";
        // The migration flag defaults to true, so only the first call on an unmigrated store
        // imports; after that the flag stays false.
        MMKV mmkv = MMKV.mmkvWithID(cacheName, 0);
        // 首次使用时把旧的SharedPreferences数据迁移到MMKV
        if (mmkv.getBoolean(MIGRATION_KEY, true)) {
            SharedPreferences sp = PreferencesUtils.getSharedPreferences(BxMainApp.getContext(),
                    cacheName, Context.MODE_PRIVATE);
            mmkv.importFromSharedPreferences(sp);
            sp.edit().clear().apply();
            mmkv.putBoolean(MIGRATION_KEY, false);
        }
        return mmkv;
    }

    /**
     * SharedPreferences兼容
     */
    @SuppressLint("CommitPrefEdits")
    public static class SharedPreferencesCompat {
        /**
         * Looked up by reflection once, at class load. It stays null if Editor lacks a public
         * apply method.
         */
        public static final Method applyMethod = findApplyMethod();

        /**
         * 反射查找apply的方法
         */
        @SuppressWarnings({ "unchecked", "rawtypes" })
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
        public static void apply3(final SharedPreferences.Editor editor) {
            // A failed reflective call falls back to commit on a background executor, which keeps
            // the caller's thread free.
            try {
                if (applyMethod != null) {
                    applyMethod.invoke(editor);
                    return;
                }
            } catch (Exception e) {
                ExecutorFactory.newExecutor("\u200bcom.obnolor.shida.main.utils.cache.BxPermissionCacheUtils$SharedPreferencesCompat").execute(new Runnable(){
                    @Override
                    public void run() {
                        editor.commit();
                    }} );
            }
        }
    }

    public static void savePermission(String key, String locationPermission) {
        getEditor().putString(key, locationPermission);
    }

    public static String getPermission( String key) {
        String locationPermission = "";
        try {
            // Prefixing "" turns a null key into the string "null" instead of passing null. Any
            // exception yields "" after its stack trace is printed.
            locationPermission = getPreferences().getString("" + key, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return locationPermission;
    }
}
