/*
 * Turns weather payloads, given as JSON strings or already parsed beans, into the lists the
 * screens use. Hourly data becomes a window of up to 24 entries starting one hour before now, plus
 * a full 72-hour list, or it is grouped by day. Daily data drops yesterday and earlier, then
 * splits into today-to-day-after-tomorrow entries and a longer list, with optional rain and
 * temperature statistics. The remaining methods deserialize warnings, cities, health advice,
 * living indices, typhoon paths, AQI sites and area codes. Callback-based methods report a caught
 * failure by calling both callback methods with null. No state is kept between calls.
 */
package app.weather.helper;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.obnolor.shida.tq.business.airquality.bean.BxAqiPositionBean;
import com.obnolor.shida.tq.business.typhoon.mvp.entity.BxTyphoonSingle;
import com.obnolor.shida.tq.entitys.BxHealthAdviceBean;
import com.obnolor.shida.tq.entitys.BxRealTimeWeatherBean;
import com.obnolor.shida.tq.entitys.BxSunRiseSet;
import com.obnolor.shida.tq.entitys.push.BxWarnWeatherPushEntity;
import com.obnolor.shida.tq.main.banner.BxLivingEntity;
import com.obnolor.shida.tq.main.bean.BxAttentionEntity;
import com.obnolor.shida.tq.main.bean.BxDays16Bean;
import com.obnolor.shida.tq.main.bean.BxHours72Bean;
import com.obnolor.shida.tq.main.listener.BxHour72Callback;
import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_res.entity.Skycon;
import com.comm.common_res.helper.WeatherDataHelper;
import com.comm.common_res.resUtils.BxMathUtils;
import com.comm.common_sdk.base.response.AreaCodeResponse;
import com.zalrilor.libary.utils.TsTimeUtils;
import com.zalrilor.libary.utils.log.TsLog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.utils.ArmsUtils;
import com.service.weather.data.RealTimeWeatherModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import app.shared.WeatherUtil;
import app.weather.listener.ForecastCallback;

/**
 * 功能描述:
 * 天气数据类型转换
 */
public class WeatherDataParser {

    public static final String LOG_TAG = "dkk";
    /** 每天的小时数 */
    public final static int HOURS_PER_DAY = 24;

    /** 降雨或下雪的天气代码 */
    public static final List<String> RAIN_OR_SNOW_SKYCONS = Arrays.asList(
            "LIGHT_RAIN", "THUNDER_SHOWER", "HAIL", "LIGHT_RAIN",
            "MODERATE_RAIN", "HEAVY_RAIN", "STORM_RAIN",
            "SLEET", "LIGHT_SNOW", "MODERATE_SNOW", "HEAVY_SNOW", "STORM_SNOW");

    /**
     * 数据处理
     * @param bxHours72Bean
     */
    public static ArrayList<BxHours72Bean.HoursEntity> buildHours24(BxHours72Bean bxHours72Bean, BxRealTimeWeatherBean bxRealTimeWeatherBean) {
        //逐小时天气数据
        if (bxHours72Bean != null && bxHours72Bean.hours != null) {
            // Sunrise and sunset data comes from the realtime bean and is attached to every entry.
            // It stays null when no realtime bean is given, as in the WithoutSun variants.
            BxSunRiseSet mBxSunRiseSet = null;
            if (bxRealTimeWeatherBean != null) {
                mBxSunRiseSet = bxRealTimeWeatherBean.getAstro();
            }
            ArrayList<BxHours72Bean.HoursEntity> hoursEntities = new ArrayList<>();
            // findCurrentHourIndex already steps back one hour, so the window begins at the
            // previous hour. If the current hour is not found, the caller receives a null list.
            int currentIndex = findCurrentHourIndex(bxHours72Bean.hours);
            if (currentIndex < 0) {
                return null;
            }
            int hourSize = bxHours72Bean.hours.size();
            // Takes at most 24 indices and stops at the end of the list. For example, with 72
            // entries and a start of 70, only indices 70 and 71 are read. Null entries use up an
            // index without being added.
            for (int i = currentIndex; i < currentIndex + HOURS_PER_DAY && i < hourSize; i++) {
                BxHours72Bean.HoursEntity hoursEntity = bxHours72Bean.hours.get(i);
                if (hoursEntity != null) {
                    // These writes go to the entry held inside bxHours72Bean before it is cloned,
                    // so the source object keeps the new time and sun values.
                    String currentData = TsTimeUtils.getHH(TsTimeUtils.dealDate(hoursEntity.date));
                    hoursEntity.mSunRiseSet = mBxSunRiseSet;
                    hoursEntity.time = currentData;
                    //特殊处理：当前小时的数据显示为实时天气
                    if (TsTimeUtils.isSameHour(new Date(), TsTimeUtils.dealDate(hoursEntity.date))) {
                        hoursEntity.time = "现在";
                        RealTimeWeatherModel realTimeWeatherInfo = WeatherDataHelper.Companion.get().getCurrentWeatherInfo();
                        if (realTimeWeatherInfo != null) {
                            hoursEntity.temp = (float) realTimeWeatherInfo.getRealTemperature();
                            hoursEntity.skycon = realTimeWeatherInfo.getSkycon();
                            hoursEntity.windDirection = realTimeWeatherInfo.getWindDirection();
                            hoursEntity.windSpeed = String.valueOf(realTimeWeatherInfo.getWindSpeed());
                        }
                    }
                    // A clone is added, but the realtime values written above stay on the original
                    // entry that buildHours72 later returns.
                    hoursEntities.add(hoursEntity.clone());
                }
            }
            return hoursEntities;
        }
        return null;
    }

    /**
     * 数据处理
     * @param bxHours72Bean
     */
    public static ArrayList<BxHours72Bean.HoursEntity> buildHours72(BxHours72Bean bxHours72Bean, BxRealTimeWeatherBean bxRealTimeWeatherBean) {
        //逐小时天气数据
        if (bxHours72Bean == null || bxHours72Bean.hours == null) {
            return null;
        }

        // Same sunrise and sunset source as buildHours24. It is null without a realtime bean.
        BxSunRiseSet mBxSunRiseSet = null;
        if (bxRealTimeWeatherBean != null) {
            mBxSunRiseSet = bxRealTimeWeatherBean.getAstro();
        }
        ArrayList<BxHours72Bean.HoursEntity> hoursEntities = new ArrayList<>();
        int size = bxHours72Bean.hours.size();
        // Keeps every non-null entry in order with no time window, and adds the source objects
        // themselves rather than clones.
        for (int i = 0; i < size; i++) {
            BxHours72Bean.HoursEntity hoursEntity = bxHours72Bean.hours.get(i);
            if (hoursEntity != null) {
                String currentData = TsTimeUtils.getHH(TsTimeUtils.dealDate(hoursEntity.date));
                hoursEntity.time = currentData;
                hoursEntity.mSunRiseSet = mBxSunRiseSet;
                hoursEntities.add(hoursEntity);
            }
        }
        return hoursEntities;
    }

    /**
     * 数据处理
     * 查找72小时数据中的当前小时索引
     */
    public static int findCurrentHourIndex(List<BxHours72Bean.HoursEntity> hours) {
        // The current hour text is searched for as a substring of each entry's formatted date, and
        // the first match ends the search.
        String currentHoursFormat = TsTimeUtils.getCurrentYYYYMMDDHH();
        int currentIndex = -1;
        for (BxHours72Bean.HoursEntity hourEntity : hours) {
            if (hourEntity == null) {
                continue;
            }
            if (!TextUtils.isEmpty(hourEntity.date)) {
                String date = hourEntity.date;
                date = TsTimeUtils.formatDateTime(date);
                int index = date.indexOf(currentHoursFormat);
                if (index != -1) {
                    //找到当前小时数据索引
                    currentIndex = hours.indexOf(hourEntity);
                    break;
                }
            }
        }
        //比当前小时多取前一条数据
        if (currentIndex > 0) {
            // Steps back one so the previous hour is included. A match at 5 returns 4, a match at
            // 0 stays 0, and no match returns -1.
            currentIndex -= 1;
        }
        return currentIndex;
    }

    /**
     * 根据日期对小时数据进行分组
     */
    public static Map<Integer, List<BxHours72Bean.HoursEntity>> groupHoursByDay(BxHours72Bean bxHours72Bean, Date currentTime) {
        // Returns null rather than an empty map when there is no hourly data.
        if (bxHours72Bean == null || bxHours72Bean.hours == null) {
            return null;
        }

        //存储 key:当前天数索引,value:当前天数的小时数据
        Map<Integer, List<BxHours72Bean.HoursEntity>> itemMap = new ArrayMap<Integer, List<BxHours72Bean.HoursEntity>>();
        //第几天
        int dayIndex = 0;
        // Every group stored in the map is a subList view of bxHours72Bean.hours, not a copy.
        // Structural changes to that list afterwards make those views unusable.
        List<BxHours72Bean.HoursEntity> subHours;
        //storedDate日期缓存
        String storedDate = "0";
        //当天数据的开始索引
        int todayIndex = -1;
        //当前时间对应的小时索引
        int currentIndex = 0;
        //当前小时所处时间步骤
        int step = 12;
        //获取总数据大小
        int totalSize = bxHours72Bean.hours.size();
        //计算数据对应的天数
        if (totalSize > 0) {
            //第0条数据，对应时间对应的是第几天
            dayIndex = TsTimeUtils.getCurrentIndex(currentTime, bxHours72Bean.hours.get(0).date);
        }

        //遍历小时数据列表
        for (int i = 0; i < totalSize; i++) {
            BxHours72Bean.HoursEntity hourItem = bxHours72Bean.hours.get(i);
            String date = hourItem.date;
            // If either date is null, the before-now check below is skipped and the entry is
            // always processed.
            Date compareTime = hourItem.getCurDate();
            //(1)跳过早于当前时间的数据
            if (compareTime != null && currentTime != null && compareTime.before(currentTime)) {
                continue;
            }
            //(2)今天的数据：记录今天的开始索引，并找到当前小时对应的索引
            if (TsTimeUtils.isSameDate(String.valueOf(System.currentTimeMillis()), date)) {
                // Only the first entry dated today sets step and todayIndex. Later entries dated
                // today only search for the current hour.
                if (todayIndex < 0) {
                    //记录当前小时所处时间步骤和今天的开始索引
                    step = TsTimeUtils.getCurrentHoursStep(compareTime);
                    todayIndex = i;
                }
                // The local date variable is reused here to hold the current hour text for the
                // match below.
                date = TsTimeUtils.getCurrentYYYYMMDDHH();
                if (TsTimeUtils.formatDateTime(hourItem.date).contains(date)) {
                    currentIndex = i;
                    // Iteration stops at the current hour, so later days open no group in this
                    // loop. Step3 groups them instead.
                    break;
                }
            } else if (!TsTimeUtils.isSameDate(storedDate, date)) {//判断是否跨天
                //(3)新的一天：从该条数据开始分组
                try {
                    //每天取24 小时的数据
                    int startIndex = i;
                    // Exclusive end capped at totalSize. For example, a new day at index 50 of 72
                    // takes entries 50 to 71.
                    int spanTime = minEndIndex(startIndex, totalSize);
                    subHours = bxHours72Bean.hours.subList(startIndex, spanTime);
                    itemMap.put(dayIndex, subHours);
                    // dayIndex advances after each stored group, so after the loop it is the next
                    // unused key, unless no group was stored.
                    dayIndex++;
                    // Remembering the date keeps the following entries of the same day from
                    // opening another group.
                    storedDate = date;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        //step2:从当前小时的前一条开始取24小时数据，放入当前分组
        int currentMixEndIndex = currentIndex > 0 ? (currentIndex - 1) : currentIndex;
        // For example, currentIndex 10 in 72 entries gives subList(9, 33). When currentIndex is 0,
        // the group starts at 0.
        int currentRealEndIndex = minEndIndex(currentMixEndIndex, totalSize);
        itemMap.put(dayIndex, bxHours72Bean.hours.subList(currentMixEndIndex, currentRealEndIndex));

        //step3: 从今天开始索引之后的数据起，每24小时为一组；今天数据从第0条开始时，按当前时间步骤切分
        int nextDayIndex = minEndIndex(todayIndex, totalSize);
        // When today's data starts at index 0, the next group begins at step instead of 24. With
        // step 12 and 72 entries, groups start at 12, 36 and 60, the last holding 12 entries. When
        // no entry is today, todayIndex -1 yields a start of 23.
        if (todayIndex == 0) {
            nextDayIndex = clampStartIndex(todayIndex, step, totalSize);
        }

        // Each further block of up to 24 entries gets the next key. The loop ends once the start
        // reaches totalSize.
        while (nextDayIndex < totalSize) {
            dayIndex++;//dayIndex++ 表示键值（分组1,2,3,4...）
            int endIndex = minEndIndex(nextDayIndex, totalSize);
            List<BxHours72Bean.HoursEntity> secondaryHours = bxHours72Bean.hours.subList(nextDayIndex, endIndex);
            itemMap.put(dayIndex, secondaryHours);
            nextDayIndex = nextDayIndex + HOURS_PER_DAY;
        }

        return itemMap;
    }

    /** 确保获取的最后一个小时数据不会超出总数据范围 */
    public static int minEndIndex(int nextDayIndex, int totalSize) {
        // Exclusive end of a 24-entry window. Start 10 of 72 gives 34, start 60 gives 72.
        return Math.min(nextDayIndex + HOURS_PER_DAY, totalSize);
    }

    /** 确保起始索引不超过总数据范围 */
    public static int clampStartIndex(int todayIndex, int step, int totalSize) {
        // Todayindex 0 with step 12 gives 12 out of 72 entries. With only 8 entries it gives 8, so
        // the step3 loop adds nothing.
        return Math.min(todayIndex + step, totalSize);
    }

    /**
     * 解析JSON字符串并分发24小时和72小时数据
     *
     * @param context      应用上下文（用于Gson解析）
     * @param jsonData     小时级天气数据的JSON字符串
     * @param callback     小时级数据回调
     */
    public static void dispatchHourlyJson(Context context, BxRealTimeWeatherBean bxRealTimeWeatherBean,
                                          String jsonData, BxHour72Callback callback) {
        // A null context or empty JSON returns without calling the callback, so the caller gets no
        // null notification.
        if (context == null || TextUtils.isEmpty(jsonData)) {
            return;
        }

        try {
            // Parses with the Gson instance from the app component found through the context.
            BxHours72Bean hourBean = ArmsUtils.obtainAppComponentFromContext(context)
                    .gson()
                    .fromJson(jsonData, BxHours72Bean.class);
            // A null parse result also returns silently, without calling the callback.
            if (hourBean == null) return;

            if (callback != null) {
                // Order matters. buildHours24 writes realtime values and the 现在 label onto shared
                // entries, and buildHours72 then resets their time to the hour text but keeps
                // those realtime values.
                callback.hour24Data(buildHours24(hourBean, bxRealTimeWeatherBean));
                callback.hour72Data(buildHours72(hourBean, bxRealTimeWeatherBean));
            }
        } catch (Exception e) {
            // Any exception, from parsing or from building the lists, is logged and reported as
            // null for both lists.
            e.printStackTrace();
            TsLog.e(LOG_TAG, "72小时数据解析异常");
            if (callback != null) {
                callback.hour24Data(null);
                callback.hour72Data(null);
            }
        }
    }

    /**
     * 处理小时数据并分发到回调
     *
     * @param context      应用上下文
     * @param hourBean     小时数据Bean
     * @param callback     小时级数据回调
     */
    public static void dispatchHourlyData(Context context,
                                          BxRealTimeWeatherBean bxRealTimeWeatherBean,
                                          BxHours72Bean hourBean,
                                          BxHour72Callback callback) {
        // hourBean is dereferenced here, outside the try, so it must not be null. A null callback
        // returns before any work is done.
        if (context == null || hourBean.hours == null || callback == null) {
            return;
        }

        try {
            // Same build order and shared-entry behaviour as dispatchHourlyJson, without a parse
            // step.
            callback.hour24Data(buildHours24(hourBean, bxRealTimeWeatherBean));
            callback.hour72Data(buildHours72(hourBean, bxRealTimeWeatherBean));
        } catch (Exception e) {
            e.printStackTrace();
            TsLog.e(LOG_TAG, "72小时数据解析异常");
            callback.hour24Data(null);
            callback.hour72Data(null);
        }
    }
    public static void dispatchHourlyDataWithoutSun(Context context,
                                                    BxHours72Bean hourBean,
                                                    BxHour72Callback callback) {
        // Passing a null realtime bean leaves every entry's sunrise and sunset field null.
        dispatchHourlyData(context, null, hourBean, callback);
    }
    public static void dispatchHourlyJsonWithoutSun(Context context,
                                                    String jsonData,
                                                    BxHour72Callback callback) {
        // Passing a null realtime bean leaves every entry's sunrise and sunset field null.
        dispatchHourlyJson(context, null, jsonData, callback);
    }

    /**
     * 解析预警推送信息
     * @param warnInfo 预警JSON字符串
     * @return 预警实体列表（解析失败返回null）
     */
    public static ArrayList<BxWarnWeatherPushEntity> parseWarnPushList(String warnInfo) {
        // The raw input is logged before the empty check.
        TsLog.w(LOG_TAG, "解析预警信息：" + warnInfo);
        if (TextUtils.isEmpty(warnInfo)) {
            return null;
        }
        try {
            // The TypeToken keeps the generic element type, so Gson builds BxWarnWeatherPushEntity
            // objects rather than maps.
            return new Gson().fromJson(warnInfo, new TypeToken<ArrayList<BxWarnWeatherPushEntity>>() {}.getType());
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 解析关注城市数据
     * @param CityInfoAll JSON字符串
     * @return 关注城市实体列表（解析失败返回null）
     */
    public static List<BxAttentionEntity> parseAttentionCities(Context context, String CityInfoAll) {
        if (context == null || TextUtils.isEmpty(CityInfoAll)) {
            return null;
        }

        TsLog.w(LOG_TAG, "解析关注城市-今天数据：" + CityInfoAll);
        if (TextUtils.isEmpty(CityInfoAll)) {
            return null;
        }
        try {
            // Uses a new Gson instance, not the app component's, and catches only
            // JsonSyntaxException.
            return new Gson().fromJson(CityInfoAll,
                    new TypeToken<ArrayList<BxAttentionEntity>>() {}.getType());
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 处理16天和未来7天天气数据（详细数据）
     * @param context 应用上下文
     * @param data 天气数据（String或BxDays16Bean）
     * @param callback 天气数据回调
     */
    public static void dispatchDays16Data(Context context, Object data, ForecastCallback callback) {
        if (context == null || data == null) {
            return;
        }

        // A null or empty string returns without calling the callback.
        if (data instanceof String && TextUtils.isEmpty((String) data)) {
            return;
        }

        try {
            // data is either a JSON string parsed with the app's Gson or cast to BxDays16Bean. Any
            // other type fails the cast, is caught, and is reported as nulls.
            BxDays16Bean days16Bean = data instanceof String ?
                    ArmsUtils.obtainAppComponentFromContext(context).gson()
                            .fromJson((String) data, BxDays16Bean.class) :
                    (BxDays16Bean) data;

            // A missing or empty day list returns without calling the callback.
            if (days16Bean == null || days16Bean.days == null || days16Bean.days.isEmpty()) {
                return;
            }

            // 解析16天数据
            ArrayList<D45WeatherX> days16List = new ArrayList<>();
            ArrayList<D45WeatherX> days7List = new ArrayList<>();
            for (D45WeatherX item : days16Bean.days) {
                if (item == null) {
                    continue;
                }
                Date curDate = item.getCurDate();
                // Entries without a parsable date are placed in neither list.
                if (curDate == null) {
                    continue;
                }

                // Today, tomorrow and the day after go to both lists. Yesterday and earlier go to
                // neither, and later days go only to days16List. For example, days from yesterday
                // to 14 days ahead give 3 and 15 items.
                if (TsTimeUtils.isSameDate(curDate, TsTimeUtils.getDateToday())) {
                    days7List.add(item);
                    days16List.add(item);
                } else if (TsTimeUtils.isSameDate(curDate, TsTimeUtils.getDateTomorrow())) {
                    days7List.add(item);
                    days16List.add(item);
                } else if (TsTimeUtils.isSameDate(curDate, TsTimeUtils.getDateTheDayAfterTomorrow())) {
                    days7List.add(item);
                    days16List.add(item);
                } else if (TsTimeUtils.isSameDate(curDate, TsTimeUtils.getYesterdayDateFromCurrent()) || TsTimeUtils.isOldDate(curDate, TsTimeUtils.getYesterdayDateFromCurrent())) {
                    // 昨天及更早的数据不展示
                    continue;
                } else {
                    days16List.add(item);
                }
            }

            if (callback != null) {
                // Both callbacks also receive the whole bean, unchanged by this method.
                callback.day2Day(days7List, days16Bean);
                callback.day16Data(days16List, days16Bean);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.day2Day(null, null);
                callback.day16Data(null, null);
            }
        }
    }

    /**
     * 处理16天天气数据（总体概况）
     * @param context 应用上下文
     * @param data 天气数据（String或BxDays16Bean）
     * @param callback 天气数据回调
     */
    public static void dispatchDays16Summary(Context context, Object data, ForecastCallback callback) {
        if (context == null || data == null) {
            return;
        }

        if (data instanceof String && TextUtils.isEmpty((String) data)) {
            return;
        }

        try {
            BxDays16Bean days16Bean = data instanceof String ?
                    ArmsUtils.obtainAppComponentFromContext(context).gson()
                            .fromJson((String) data, BxDays16Bean.class) :
                    (BxDays16Bean) data;

            if (days16Bean == null || days16Bean.days == null || days16Bean.days.isEmpty()) {
                return;
            }

            // 统计前7天内的雨雪天数及最高、最低气温
            ArrayList<D45WeatherX> days16List = new ArrayList<>();
            List<D45WeatherX> rainSnowList;

            // Statistics and lists use only the first seven entries, whatever their dates.
            if (days16Bean.days.size() > 7) {
                rainSnowList = days16Bean.days.subList(0, 7);
            } else {
                rainSnowList = days16Bean.days;
            }
            // max and min start from the first entry of the full list. A null first entry throws,
            // and the catch reports it as nulls.
            double max = days16Bean.days.get(0).getMaxTemp();//最高气温
            double min = days16Bean.days.get(0).getMinTemp();//最低气温

            int rainOrSnowDays = 0;
            ArrayList<D45WeatherX> days16Bean7List = new ArrayList<>();
            for (D45WeatherX item : rainSnowList) {
                if (item == null) {
                    continue;
                }
                // Extremes are updated before the date check, so an entry from yesterday within
                // the first seven still affects max and min while being skipped for rain counting.
                max = Math.max(max, item.getMaxTemp());
                min = Math.min(min, item.getMinTemp());
                Date curDate = item.getCurDate();
                // An entry without a date skips list sorting but still counts toward temperature
                // and rain.
                if (curDate != null) {
                    if (TsTimeUtils.isSameDate(curDate, TsTimeUtils.getDateToday())) {
                        days16Bean7List.add(item);
                        days16List.add(item);
                    } else if (TsTimeUtils.isSameDate(curDate, TsTimeUtils.getDateTomorrow())) {
                        days16Bean7List.add(item);
                        days16List.add(item);
                    } else if (TsTimeUtils.isSameDate(curDate, TsTimeUtils.getDateTheDayAfterTomorrow())) {
                        days16Bean7List.add(item);
                        days16List.add(item);
                    } else if (TsTimeUtils.isSameDate(curDate, TsTimeUtils.getYesterdayDateFromCurrent()) || TsTimeUtils.isOldDate(curDate, TsTimeUtils.getYesterdayDateFromCurrent())) {
                        // 昨天及更早的数据不展示，也不计入雨雪天数
                        continue;
                    } else {
                        // Unlike dispatchDays16Data, days16List here draws only from the first
                        // seven entries.
                        days16List.add(item);
                    }
                }

                Skycon skycon = item.getSkycon();
                if (skycon == null) {
                    continue;
                }
                // A day counts once if either its day code or its night code is listed. For
                // example, day CLOUDY with night LIGHT_SNOW adds 1. Matching is exact and
                // case-sensitive.
                if (RAIN_OR_SNOW_SKYCONS.contains(skycon.getDay()) || RAIN_OR_SNOW_SKYCONS.contains(skycon.getNight())) {
                    rainOrSnowDays++;
                }
            }

            // Statistics are written onto the bean itself, which both callbacks then receive.
            days16Bean.setRainInfo(rainOrSnowDays);
            days16Bean.setTempMax(BxMathUtils.INSTANCE.getValueStringFormat(max));
            days16Bean.setTempMin(BxMathUtils.INSTANCE.getValueStringFormat(min));
            if (callback != null) {
                callback.day2Day(days16Bean7List, days16Bean);
                callback.day16Data(days16List, days16Bean);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.day2Day(null, null);
                callback.day16Data(null, null);
            }
        }
    }

    public static List<BxHealthAdviceBean> parseHealthAdvice(Context context, String healthJson) {
        TsLog.w(LOG_TAG, "解析健康建议数据：" + healthJson);
        if (context == null || TextUtils.isEmpty(healthJson)) {
            return null;
        }
        try {
            // Parses into a list of JsonObject first, then converts each element separately into
            // BxHealthAdviceBean.
            Type type = new TypeToken<ArrayList<JsonObject>>() {
            }.getType();
            ArrayList<JsonObject> jsonObjects = new Gson().fromJson(healthJson, type);
            List<BxHealthAdviceBean> healthAdvice = new ArrayList<>();
            for (JsonObject jsonObject : jsonObjects) {
                BxHealthAdviceBean bxDailyBean = new Gson().fromJson(jsonObject, BxHealthAdviceBean.class);
                healthAdvice.add(bxDailyBean);
            }
            return healthAdvice;
        } catch (Exception e) {
            e.printStackTrace();
            TsLog.e("fhl", "健康建议数据解析异常");
            return null;
        }
    }

    /**
     * 解析生活指数列表
     * @param context 上下文对象
     * @param data 生活指数原始数据（可能是String或List）
     * @return 解析后的生活指数列表，解析失败返回null
     */
    public static List<BxLivingEntity> parseLivingList(Context context, Object data) {
        if (context == null) {
            return null;
        }

        // An empty string returns null. A null data value falls through to the cast and also
        // yields null.
        if (data instanceof String && TextUtils.isEmpty((String) data)) {
            return null;
        }

        try {
            // Non-string data is cast unchecked. Because of erasure, element types are not
            // verified here, and a value that is not a List fails the cast into the catch.
            List<BxLivingEntity> livingList = data instanceof String ?
                    ArmsUtils.obtainAppComponentFromContext(context).gson()
                            .fromJson((String) data, new TypeToken<List<BxLivingEntity>>() {}.getType()) :
                    (List<BxLivingEntity>) data;
            return livingList;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 更新数据的昼夜标识
     * @param context 上下文对象
     * @param realTimeWeather 实时天气数据
     * @return 更新昼夜标识后的实时天气数据
     */
    public static BxRealTimeWeatherBean updateNightFlag(Context context, BxRealTimeWeatherBean realTimeWeather) {
        if (context == null || realTimeWeather == null) {
            return null;
        }

        try {
            // 设置夜间标识
            if (realTimeWeather.getSunrise() != null && realTimeWeather.getSunset() != null) {
                realTimeWeather.isNight = WeatherUtil.isOutsideTimeRange(realTimeWeather.getSunrise(), realTimeWeather.getSunset());
            }
            // Returns the same object it was given, now updated, not a copy.
            return realTimeWeather;
        } catch (Exception e) {
            e.printStackTrace();
            // On an exception the input object is still returned rather than null.
            return realTimeWeather;
        }
    }

    /**
     * 处理实时天气数据
     * @param context 上下文对象
     * @param responseBody 天气数据
     * @return 处理后的实时天气数据，解析失败返回null
     */
    @Nullable
    public static BxRealTimeWeatherBean parseRealTimeWeather(Context context,
                                                         String responseBody) {
        if (context == null || TextUtils.isEmpty(responseBody)) {
            return null;
        }

        try {
            BxRealTimeWeatherBean realTimeWeather = ArmsUtils
                    .obtainAppComponentFromContext(context).gson()
                    .fromJson(responseBody, BxRealTimeWeatherBean.class);
            if (realTimeWeather == null) {
                return null;
            }

            // 设置夜间标识
            realTimeWeather.isNight = WeatherUtil.isNightNow(realTimeWeather.getAstro());
            return realTimeWeather;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 解析台风路径数据
     * @param typhoonPathInfo 台风路径JSON字符串
     * @return 台风路径信息列表，解析失败返回null
     */
    public static ArrayList<BxTyphoonSingle> parseTyphoonPath(String typhoonPathInfo) {
        TsLog.w(LOG_TAG, "解析台风路径信息：" + typhoonPathInfo);
        if (TextUtils.isEmpty(typhoonPathInfo)) {
            return null;
        }
        try {
            // TypeToken keeps the BxTyphoonSingle element type. Only a JsonSyntaxException yields
            // null.
            return new Gson().fromJson(typhoonPathInfo,
                    new TypeToken<ArrayList<BxTyphoonSingle>>() {}.getType());
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 解析空气质量监测点数据
     * @param context 上下文对象
     * @param aqiJson 空气质量JSON字符串
     * @return 空气质量监测点数据列表，解析失败返回null
     */
    public static List<BxAqiPositionBean> parseAqiPositions(Context context, String aqiJson) {
        TsLog.w(LOG_TAG, "解析空气质量监测点数据：" + aqiJson);
        if (context == null || TextUtils.isEmpty(aqiJson)) {
            return null;
        }

        try {
            Type type = new TypeToken<ArrayList<JsonObject>>() {
            }.getType();
            // Two-step parse, as in parseHealthAdvice. Any exception yields null.
            ArrayList<JsonObject> jsonObjects = new Gson().fromJson(aqiJson, type);
            List<BxAqiPositionBean> positionInfo = new ArrayList<>();
            for (JsonObject jsonObject : jsonObjects) {
                BxAqiPositionBean bxAqiPositionDetail = new Gson().fromJson(jsonObject, BxAqiPositionBean.class);
                positionInfo.add(bxAqiPositionDetail);
            }
            return positionInfo;
        } catch (Exception e) {
            e.printStackTrace();
            TsLog.e("fhl", "空气质量监测点解析异常");
            return null;
        }
    }

    /**
     * 解析areaCode数据
     * @param context 上下文对象
     * @param areaCodeJson 区域编码JSON字符串
     * @return 区域编码响应对象，解析失败返回null
     */
    public static AreaCodeResponse parseAreaCode(Context context, String areaCodeJson) {
        if (context == null || TextUtils.isEmpty(areaCodeJson)) {
            return null;
        }
        // Logging happens only after the null and empty checks, unlike the other parsers here.
        TsLog.w(LOG_TAG, "解析areaCode数据：" + areaCodeJson);
        try {
            return ArmsUtils.obtainAppComponentFromContext(context)
                    .gson()
                    .fromJson(areaCodeJson, AreaCodeResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
