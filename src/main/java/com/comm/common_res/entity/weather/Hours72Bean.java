/*
 * Serializable forecast container holding a list of hourly entries. HoursEntity turns raw fields
 * into display text, with placeholders when values are absent. Its date field holds epoch
 * milliseconds as a string. getCurDate parses that string, and isNight passes the hour of the
 * result, via TsTimeUtils.getHH, together with the sunrise/sunset pair to WeatherUtils. Parse
 * errors are swallowed and yield a null date or a false night flag.
 */
package com.comm.common_res.entity.weather;

import android.text.TextUtils;

import com.comm.common_res.resUtils.WeatherUtils;
import com.zalrilor.libary.utils.TsTimeUtils;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

// 72小时数据集合
public class Hours72Bean implements Serializable {
    public List<HoursEntity> hours;

    /**
     * 24小时/72小时 每小时数据
     */
    public static class HoursEntity implements Serializable , Cloneable {
        public float temp; // 气温
        public String time;
        public String date; // 时间
        public String skycon; // 天气id
        public String windSpeed; // 风速
        public String windDirection; // 风向
        public SunRiseSet mSunRiseSet;
        public double aqi = 0;

        public boolean isNight() {
            boolean isNight = false;
            try {
                if (null != mSunRiseSet) {
                    // Any exception thrown here is caught and the result stays false.
                    isNight = WeatherUtils.judgeNightBySunRiseSet(mSunRiseSet,
                            TsTimeUtils.getHH(getCurDate()));
                }
            }catch (Exception e){
            }
            return isNight;
        }

        public String getTemperDateTime() {
            return TsTimeUtils.formatDateTime(date);
        }

        public String getSkyConDesc() {
            return TextUtils.isEmpty(skycon) ? "未知" : WeatherUtils.getWeather(skycon);
        }

        // 获取气温
        public int getTemperValue() {
            // Rounds half up, e.g. 21.5 becomes 22 and -1.5 becomes -1.
            return Math.round(temp);
        }

        public String getWindSpeed() {
            return TextUtils.isEmpty(windSpeed) ? "--" : windSpeed + "级" ;
        }

        // 获取风向
        public String getWindSpeedDirect() {
            return TextUtils.isEmpty(windDirection) ? "--" : windDirection ;
        }

        // 获取当前日期
        public Date getCurDate() {
            Date date = null;
            try {
                if (!TextUtils.isEmpty(this.date)) {
                    // The string must be whole milliseconds since the epoch, e.g. "3600000" is one
                    // hour after it; a non-numeric value throws NumberFormatException, which is
                    // caught, and null is returned.
                    date = new Date(Long.parseLong(this.date));
                }
            } catch (Exception e) {

            }
            return date;
        }

        public String getAqiValue(){
            // Zero or negative counts as no reading; a value such as 45.0 prints as "45.0" because
            // String.valueOf keeps the decimal.
            return aqi <= 0 ? "--" : String.valueOf(aqi);
        }
        public boolean isAqiValidate(){
            return !(aqi <= 0);
        }

        @Override
        public HoursEntity clone(){
            HoursEntity bean = null;
            try {
                // Object.clone makes a shallow copy, so the clone shares the same mSunRiseSet
                // instance as the original.
                bean = (HoursEntity)super.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
            return bean;
        }
    }

}
