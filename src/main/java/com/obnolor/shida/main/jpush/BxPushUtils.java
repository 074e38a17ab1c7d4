/*
 * Builds the set of push tags for this install and hands it to BxPushService. Tags come from the
 * environment (BxTagManage), from the stored weather, warning and air-quality switches (each on by
 * default), and from an always-present news tag. A city adds more: the default city from
 * DbCityManager in getAllTags, or a caller-supplied candidate in getNewAllTags, contributing its
 * area code and a "warn_"-prefixed code. reportTag computes the set on an IO thread; on the main
 * thread it may request one alias deletion and then sets the tags.
 */
package com.obnolor.shida.main.jpush;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.obnolor.shida.main.app.BxMainApp;
import com.obnolor.shida.main.service.DbCityManager;
import com.zalrilor.libary.utils.TsMmkvUtils;
import com.zalrilor.libary.utils.log.TsLog;
import com.service.dbcitys.entity.AttentionCityEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class BxPushUtils {

    private static final String TAG = "PushUtils";

    private static final String WARN_PREFIX = "warn_";

    public static int SET_TAGS_SEQUENCE = 300;
    /**
     * Sequence number passed to BxPushService.deleteAlias on each attempt.
     */
    public static int DELETE_ALIGS_SEQUENCE = 100;

    /**
     * Attempts made by deleteAlias since the last reset; it stops at 3, and reportTag sets it back
     * to 0.
     */
    public static int sRetryCount = 0;

    /**
     * Missing switch keys count as on. For example, in production with nothing stored this yields
     * {"Product", "todayWeather", "alert", "airQuality", "news"}; types 1 and 4 are never added
     * here.
     */
    private static Set<String> getEnvironmentSwitchTags() {
        Set<String> set = new HashSet<>();
        // 环境tag
        String envirTag = BxTagManage.getEnvirTag();
        if (!TextUtils.isEmpty(envirTag)) {
            set.add(envirTag);
        }

        boolean isWeatherSwitch = TsMmkvUtils.getInstance().getBoolean("WeatherSwitch", true);
        boolean iswarnWeatherSwitch = TsMmkvUtils.getInstance().getBoolean("warnWeatherSwitch", true);
        boolean isAirQualitySwitch = TsMmkvUtils.getInstance().getBoolean("airQualitySwitch", true);

        // 消息管理开关tag
        // 天气推送开关
        if (isWeatherSwitch) {
            set.add(BxReceivePushTypeManage.getReceivePushTag(0));
        }

        // 天气预警推送开关
        if (iswarnWeatherSwitch) {
            set.add(BxReceivePushTypeManage.getReceivePushTag(2));
        }

        // 空气质量预警推送开关
        if (isAirQualitySwitch) {
            set.add(BxReceivePushTypeManage.getReceivePushTag(3));
        }

        //新闻tag始终添加
        set.add(BxReceivePushTypeManage.getReceivePushTag(7));

        return set;
    }


    /**
     * 获取默认城市tag
     */
    private static Set<String> getCertainDefaultCityTags() {
        // A null default city from the database yields an empty set.
        return getDefaultCityTags(DbCityManager.getInstance().queryDefaultedCity2());
    }

    /**
     * 获取潜在默认城市tags
     */
    private static Set<String> getPotentialDefaultCityTags(AttentionCityEntity potentialDefaultCityEntity) {
        return getDefaultCityTags(potentialDefaultCityEntity);
    }

    private static Set<String> getDefaultCityTags(AttentionCityEntity defaultCityEntity) {
        Set<String> set = new HashSet<>();

        // Example: a city with area code A, type 4 or 5 and parent code P gives {A, warn_P}; any
        // other type gives {A, warn_A}. An empty area code adds nothing for other types and only
        // warn_P for types 4 and 5.
        if (defaultCityEntity != null) {
            String cityCode = defaultCityEntity.getAreaCode();
            if (!TextUtils.isEmpty(cityCode)) {
                set.add(cityCode);
            }

            if (4 == defaultCityEntity.getCityType() || 5 == defaultCityEntity.getCityType()) {
                String warnCityAreaCode = defaultCityEntity.getParentAreaCode();
                if (!TextUtils.isEmpty(warnCityAreaCode)) {
                    set.add(WARN_PREFIX + warnCityAreaCode);
                }
            } else {
                if (!TextUtils.isEmpty(cityCode)) {
                    set.add(WARN_PREFIX + cityCode);
                }
            }
        }
        return set;
    }

    /**
     * 删除别名
     */
    public static void deleteAlias(Context context) {
        TsLog.d(TAG, "deleteAlias = " + DELETE_ALIGS_SEQUENCE);
        // Each call increments the counter once, so without a reset at most three deletions are
        // requested; a null context neither counts nor deletes.
        if (sRetryCount < 3 && null != context) {
            sRetryCount++;
            BxPushService.INSTANCE.deleteAlias(context, DELETE_ALIGS_SEQUENCE);
        }
    }

    /**
     * 打印要设置的tags
     *
     * @param context
     * @param set
     */

    public static void setTags(Context context, Set<String> set) {
        // Only logs the set; a null set throws from toString. The tags themselves are sent through
        // BxPushService.setTags in reportTag.
        TsLog.d(TAG, "setTag = " + set.toString());
    }

    /**
     * 是否为整数字符串
     *
     * @param str
     * @return boolean
     */
    public static boolean isInteger(String str) {
        // Whole-string match of an optional + or - followed by zero or more digits. "-12" and "+7"
        // match and "1.5" does not; because digits are optional, "" and a lone sign also match. A
        // null str throws from matcher.
        final String REGEX = "^[-\\+]?[\\d]*$";
        Pattern pattern = Pattern.compile(REGEX);
        return pattern.matcher(str).matches();
    }

    /**
     * 上报tag
     */
    public static void reportTag() {
        Observable.create(new ObservableOnSubscribe<Set<String>>() {
            @Override
            public void subscribe(ObservableEmitter<Set<String>> emitter) throws Exception {
                // An exception from getAllTags is printed, and the emitter gets neither onNext nor
                // onComplete, so that call sets no tags.
                try {
                    Set<String> set = getAllTags();
                    emitter.onNext(set);
                    emitter.onComplete();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Set<String>>() {
                    @Override
                    public void accept(Set<String> set) throws Exception {
                        // While hasDeleteAlias is not stored as true, each report resets the retry
                        // count and makes one alias deletion before setting the tags.
                        boolean hasDeleteAlias = TsMmkvUtils.getInstance().getBoolean("hasDeleteAlias", false);
                        if (!hasDeleteAlias) {
                            sRetryCount = 0;
                            deleteAlias(BxMainApp.getContext());
                        }
                        BxPushService.INSTANCE.setTags(BxMainApp.getContext(), set);
                    }
                });

    }

    /**
     * 获取所有tag
     */
    public static Set<String> getAllTags() {
        Set<String> allTags = new HashSet<>();
        // 环境以及订阅设置
        Set<String> environmentSwitchTags = getEnvironmentSwitchTags();
        if (environmentSwitchTags != null && !environmentSwitchTags.isEmpty()) {
            allTags.addAll(environmentSwitchTags);
        }
        // 默认城市
        Set<String> certainDefaultCityTags = getCertainDefaultCityTags();
        if (certainDefaultCityTags != null && !certainDefaultCityTags.isEmpty()) {
            allTags.addAll(certainDefaultCityTags);
        }

        // Logs each merged tag; the HashSet has already dropped duplicates.
        for (String tag : allTags) {
            Log.d(TAG, "getAllTags()->tag: " + tag);
        }

        return allTags;
    }

    /**
     * 获取需要设置的推送tag（环境开关与潜在默认城市）
     */
    public static Set<String> getNewAllTags(AttentionCityEntity potentialDefaultCityEntity) {
        Set<String> allTags = new HashSet<>();
        // 环境以及订阅设置
        Set<String> environmentSwitchTags = getEnvironmentSwitchTags();
        if (environmentSwitchTags != null && !environmentSwitchTags.isEmpty()) {
            allTags.addAll(environmentSwitchTags);
        }

        // A null candidate city gives an empty set, so the result then holds only the environment
        // and switch tags.
        Set<String> potentialDDefaultCityTags = getPotentialDefaultCityTags(potentialDefaultCityEntity);
        if (potentialDDefaultCityTags != null && !potentialDDefaultCityTags.isEmpty()) {
            allTags.addAll(potentialDDefaultCityTags);
        }

        return allTags;
    }

}
