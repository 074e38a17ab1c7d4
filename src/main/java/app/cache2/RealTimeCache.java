/*
 * Caches real-time and air-quality real-time payloads per adCode in an MMKV store, along with the
 * time each one was saved. A save writes the payload under "new_realtime_"+adCode (or
 * "new_aqi_realtime_"+adCode) and the current millis under that key plus validTimeSuffix. The
 * expiry checks read that timestamp and pass it to TimeUtils.isTimeValid. getPreferences is the
 * only way into the store, and it performs a one-time import of the legacy SharedPreferences file
 * named cacheName.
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

import app.util.TimeUtils;

/**
 * 缓存管理，包括实时信息等
 */
public class RealTimeCache {

    final public static String cacheName = "RealTimeCache";

    /**
     * Appended to a payload key to form its timestamp key. For adCode "A1" the pair is
     * "new_realtime_A1" and "new_realtime_A1_validTime".
     */
    public final static String validTimeSuffix="_validTime";

    public static SharedPreferences.Editor getEditor() {
        return getPreferences().edit();
    }

    /**
     * 判断实时缓存时间是否合法
     */
    public static boolean isRealtimeExpired(String adCode) {
        // Starts as expired, so a read failure reports expired. A missing timestamp is read as 0
        // before validation.
        boolean ret=true;
        try {
            ret=!TimeUtils.isTimeValid(getPreferences().getLong("new_realtime_" + adCode + validTimeSuffix, 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static boolean isAqiRealtimeExpired(String adCode) {
        boolean ret=true;
        try {
            // Applies the same rule as isRealtimeExpired, but to the AQI timestamp key, which only
            // saveAqiRealtime writes.
            ret=!TimeUtils.isTimeValid(getPreferences().getLong("new_aqi_realtime_" + adCode + validTimeSuffix, 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }


    public static void saveRealtime(String adCode, String s) {
        SharedPreferences.Editor editor = getEditor();
        editor.putString("new_realtime_" + adCode, s);
        // The stamp written here is what isRealtimeExpired reads later, so the expiry check always
        // sees the time of the latest save for that adCode.
        editor.putLong("new_realtime_" + adCode + validTimeSuffix, System.currentTimeMillis());
    }

    public static void saveAqiRealtime(String adCode, String s) {
        SharedPreferences.Editor editor = getEditor();
        editor.putString("new_aqi_realtime_" + adCode, s);
        editor.putLong("new_aqi_realtime_" + adCode + validTimeSuffix, System.currentTimeMillis());
    }

    public static String getRealtime(String adCode) {
        // Returns "" when nothing was saved for adCode. The expiry check does not gate this read,
        // so a caller must check isRealtimeExpired itself.
        return getPreferences().getString("new_realtime_" + adCode, "");
    }

    public static String getAqiRealtime(String adCode) {
        return getPreferences().getString("new_aqi_realtime_" + adCode, "");
    }


    public static SharedPreferences getPreferences() {
        final String MIGRATION_KEY = cacheName + "_migration";
        // Reopened on each call. The flag defaults to true, so the legacy import and clear happen
        // once, and then the flag is stored as false.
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
         * Resolved once, at class load; it is null if Editor has no public apply method.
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
        public static void apply4(final SharedPreferences.Editor editor) {
            try {
                // Commit on a background executor runs only when the reflective invoke throws.
                if (applyMethod != null) {
                    applyMethod.invoke(editor);
                    return;
                }
            } catch (Exception e) {
                ExecutorFactory.newExecutor("\u200bcom.obnolor.shida.main.utils.cache.BxRealTimeCacheUtils$SharedPreferencesCompat").execute(new Runnable(){
                    @Override
                    public void run() {
                        editor.commit();
                    }} );
            }
        }
    }
}
