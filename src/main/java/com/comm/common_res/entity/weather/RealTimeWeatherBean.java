/*
 * Current-conditions weather model that Gson fills (the temp and apparentTemp keys map to
 * temperature and apparentTemperature) and that moves between components as a Parcelable or
 * Serializable. Getters turn raw doubles into display strings with units and "-" placeholders.
 * They delegate number formatting to BxMathUtils and DistanceFormatter, and sky-condition text to
 * WeatherIconUtils. Equality and hashing depend on areaCode alone. The Parcel constructor reads
 * fields in exactly the order writeToParcel writes them.
 */
package com.comm.common_res.entity.weather;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.comm.common_res.resUtils.BxMathUtils;
import com.comm.common_res.resUtils.WeatherIconUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import format.DistanceFormatter;

public class RealTimeWeatherBean implements Serializable, Parcelable {

    /**
     * An explicit ID stops Java serialization from computing one from the class shape, so adding
     * methods does not make earlier serialized beans unreadable.
     */
    private static final long serialVersionUID = 1425L;
    private int weatherImage;
    public String cityName;  // 城市名称
    public String areaCode;  // 区域编码
    private int weatherBgColor;
    private int weatherBg;
    public String humidityDesc; // 湿度
    public String ultravioletDesc;
    public String weatherDesc;  // 天气描述
    public String aqiDesc;
    public double aqi;
    public String aqiDetail;
    private AirQuality air_quality;
    private Lifeindex life_index;
    @SerializedName("temp")
    private double temperature;
    public String skycon;
    private double humidity;
    private String status;
    public String windDirection;
    public double windSpeed;
    @SerializedName("apparentTemp")
    private double apparentTemperature;
    private UltravioletEntity ultraviolet;
    private double pressure;
    private double visibility;
    /**
     * These initializers run for Gson too, since Gson uses the no-arg constructor when one exists;
     * JSON values then overwrite them, and the Parcel constructor overwrites them all.
     */
    public int tempMax = 0;
    public int tempMin = 0;
    public String publishTime = "刚刚";
    /**
     * Captures the moment the bean was constructed, not when the data was issued.
     */
    public long publishTimeMillis = System.currentTimeMillis();
    public boolean isNight = false;
    private String sunrise;
    private String sunset;

    private String releaseTime;
    private String remindContent;
    private boolean isLoactionCity;
    private RealAqiBean realAqiBean;

    private WaterEntity mWaterEntity;
    /**
     * 判断两个对象(对象的某个属性)是否相等
     *
     * @param other
     * @return
     */
    @Override
    public boolean equals(Object other) {
        // Equality is by areaCode alone: two beans with areaCode "A1" match even if their readings
        // differ, and a null or empty areaCode on this side gives false.
        RealTimeWeatherBean city = (RealTimeWeatherBean) other;
        return !TextUtils.isEmpty(this.areaCode) && this.areaCode.equals(city.areaCode);
    }

    @Override
    public int hashCode() {
        // Hashes the same field equals compares, keeping the two consistent; a null areaCode
        // hashes to 0.
        return areaCode == null ? 0 : areaCode.hashCode();
    }

    public UltravioletEntity getUltraviolet() {
        return ultraviolet;
    }

    public void setUltraviolet(UltravioletEntity ultraviolet) {
        this.ultraviolet = ultraviolet;
    }

    public double getTemperature() {
        return temperature;
    }

    public void setTemperature(double temperature) {
        this.temperature = temperature;
    }

    public double getApparentTemperature() {
        return apparentTemperature;
    }

    public String getApparentTemperatureDesc() {
        // BxMathUtils formats the number, and the degree sign is appended.
        return BxMathUtils.INSTANCE.getValueStringFormat(apparentTemperature) + "°";
    }

    public void setApparentTemperature(double apparentTemperature) {
        this.apparentTemperature = apparentTemperature;
    }

    public double getHumidity() {
        return humidity;
    }

    public void setHumidity(double humidity) {
        this.humidity = humidity;
    }

    public void setHumidityDesc(String humidityDesc) {
        this.humidityDesc = humidityDesc;
    }

    public boolean getIsLoactionCity() {
        return isLoactionCity;
    }

    public void setIsLoactionCity(boolean isLoactionCity) {
        this.isLoactionCity = isLoactionCity;
    }

    public String getHumidityDesc() {
        // Rounds to the nearest whole percent, e.g. 65.5 gives "66%" and 0.4 gives "0%".
        return (int) Math.round(humidity) + "%";
    }

    public void setVisibility(double visibility) {
        this.visibility = visibility;
    }


    public double getVisibility() {
        return visibility;
    }

    public String getVisibleDistance() {
        // Visibility is in metres: at 1000 or more it is converted, e.g. 2500 goes to
        // formatKilometers(2.5) with the kilometre suffix; below that, e.g. 800, it is formatted
        // as metres.
        if (visibility >= 1000) {
            double visiDistance = visibility / 1000;
            String formatDistance = DistanceFormatter.formatKilometers(visiDistance);
            return formatDistance +  "公里" ;
        } else {
            String formatDistance = DistanceFormatter.formatMeters(visibility);
            return formatDistance + "米" ;
        }
    }

    public String getAqiDetail() {
        return aqiDetail;
    }

    public void setAqiDetail(String aqiDetail) {
        this.aqiDetail = aqiDetail;
    }

    public void setSunrise(String sunrise) {
        this.sunrise = sunrise;
    }
    public String getSunrise() {
        return sunrise;
    }

    public void setSunset(String sunset) {
        this.sunset = sunset;
    }
    public String getSunset() {
        return sunset;
    }

    public void setRealAqiBean(RealAqiBean realAqiBean) {
        this.realAqiBean = realAqiBean;
    }
    public RealAqiBean getRealAqiBean() {
        return realAqiBean;
    }
    public AirQuality getAir_quality() {
        return air_quality;
    }

    public void setAir_quality(AirQuality air_quality) {
        this.air_quality = air_quality;
    }

    public Lifeindex getLife_index() {
        return life_index;
    }

    public void setLife_index(Lifeindex life_index) {
        this.life_index = life_index;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(String mReleaseTime) {
        this.releaseTime = mReleaseTime;
    }

    public String getRemindContent() {
        return remindContent;
    }

    public void setRemindContent(String remindContent) {
        this.remindContent = remindContent;
    }

    public String getAirQualityFormatValue() {
        // Uses the same BxMathUtils formatting as the apparent temperature, without a unit.
        return BxMathUtils.INSTANCE.getValueStringFormat(aqi);
    }

    public double getAirQualityValue() {
        return aqi;
    }

    public String getAirQualityTips() {
        // Returns an empty string rather than null when there is no air-quality block.
        if (null != air_quality) {
            return air_quality.proposal;
        }
        return "";
    }

    public String getUltravioletDesc() {
        // Returns "-" when either life_index or its ultraviolet entry is absent; otherwise desc is
        // returned as stored, which may itself be null.
        if (null == life_index) {
            return "-";
        }
        if (null == life_index.ultraviolet) {
            return "-";
        }
        return life_index.ultraviolet.desc;
    }


    public double getPressure() {
        return pressure;
    }

    public void setPressure(double pressure) {
        this.pressure = pressure;
    }

    // 获取气压
    public String getPressureDesc() {
        // Zero or negative pressure shows "-"; otherwise the fraction is cut off, not rounded,
        // e.g. 1013.8 gives "1013 hPa".
        if(pressure <= 0){
            return "-";
        }
        return ((int) pressure) + " hPa";
    }

    public String getPressureNoDesc() {
        // Same rule without the unit, e.g. 1013.8 gives "1013".
        if(pressure <= 0){
            return "-";
        }
        return (int) pressure + "";
    }


    public String getPressureValue() {
        // No placeholder here: zero prints "0" and -3.7 prints "-3", since the cast truncates
        // toward zero.
        return String.valueOf((int) pressure);
    }


    public String getApiDesc() {
        return aqiDesc;
    }

    public String getPublishTime() {
        String time = "";
        // Drops the first four characters when releaseTime is longer than four, e.g. "ABCDEFGH"
        // gives "EFGH"; a value of four or fewer characters is returned unchanged, and null or
        // empty gives "".
        if (!TextUtils.isEmpty(releaseTime)) {
            time = releaseTime;
            if (releaseTime.length() > 4) {
                time = releaseTime.substring(4);
            }
        }
        return time;
    }

    /**
     * An empty bean, for Gson and for subclasses (the weather module's BxRealTimeWeatherBean).
     */
    public RealTimeWeatherBean() {
    }

    /**
     * The read order must match writeToParcel field for field; reordering or adding a field in
     * only one of the two makes every later field read the wrong bytes.
     */
    public RealTimeWeatherBean(Parcel data) {
        this.weatherImage = data.readInt();
        this.cityName = data.readString();
        this.areaCode = data.readString();
        this.weatherBgColor = data.readInt();
        this.weatherBg = data.readInt();
        this.humidityDesc = data.readString();
        this.ultravioletDesc = data.readString();
        this.weatherDesc = data.readString();
        this.aqiDesc = data.readString();
        this.aqi = data.readDouble();
        this.aqiDetail = data.readString();
        // Each nested Parcelable is read with its own class loader so the framework can create its
        // instance.
        this.air_quality = data.readParcelable(AirQuality.class.getClassLoader());
        this.life_index = data.readParcelable(Lifeindex.class.getClassLoader());
        this.temperature = data.readDouble();
        this.skycon = data.readString();
        this.humidity = data.readDouble();
        this.status = data.readString();
        this.windDirection = data.readString();
        this.windSpeed = data.readDouble();
        this.apparentTemperature = data.readDouble();
        this.ultraviolet = data.readParcelable(UltravioletEntity.class.getClassLoader());
        this.pressure = data.readDouble();
        this.visibility = data.readDouble();
        this.releaseTime = data.readString();
        this.remindContent = data.readString();
        this.tempMax = data.readInt();
        this.tempMin = data.readInt();
        this.publishTime = data.readString();
        this.publishTimeMillis = data.readLong();
        // Booleans travel as single bytes, and any non-zero byte reads back as true.
        this.isNight = (0 != data.readByte());
        this.isLoactionCity = (0 != data.readByte());
        this.realAqiBean = data.readParcelable(RealAqiBean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are carried in this parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the wire format that the Parcel constructor relies on.
        dest.writeInt(this.weatherImage);
        dest.writeString(this.cityName);
        dest.writeString(this.areaCode);
        dest.writeInt(this.weatherBgColor);
        dest.writeInt(this.weatherBg);
        dest.writeString(this.humidityDesc);
        dest.writeString(this.ultravioletDesc);
        dest.writeString(this.weatherDesc);
        dest.writeString(this.aqiDesc);
        dest.writeDouble(this.aqi);
        dest.writeString(this.aqiDetail);
        // writeParcelable accepts null and the matching readParcelable then returns null, so
        // nested blocks may be absent.
        dest.writeParcelable(this.air_quality, flags);
        dest.writeParcelable(this.life_index, flags);
        dest.writeDouble(this.temperature);
        dest.writeString(this.skycon);
        dest.writeDouble(this.humidity);
        dest.writeString(this.status);
        dest.writeString(this.windDirection);
        dest.writeDouble(this.windSpeed);
        dest.writeDouble(this.apparentTemperature);
        dest.writeParcelable(this.ultraviolet, flags);
        dest.writeDouble(this.pressure);
        dest.writeDouble(this.visibility);
        dest.writeString(this.releaseTime);
        dest.writeString(this.remindContent);
        dest.writeInt(this.tempMax);
        dest.writeInt(this.tempMin);
        dest.writeString(this.publishTime);
        dest.writeLong(this.publishTimeMillis);
        dest.writeByte((byte) (this.isNight ? 1 : 0));
        dest.writeByte((byte) (this.isLoactionCity ? 1 : 0));
        dest.writeParcelable(this.realAqiBean, flags);
    }


    /**
     * Parcelable requires this static CREATOR; it rebuilds beans through the Parcel constructor.
     */
    public static final Creator<RealTimeWeatherBean> CREATOR = new Creator<RealTimeWeatherBean>() {
        @Override
        public RealTimeWeatherBean[] newArray(int size) {
            return new RealTimeWeatherBean[size];
        }

        @Override
        public RealTimeWeatherBean createFromParcel(Parcel in) {
            return new RealTimeWeatherBean(in);
        }
    };

    public String getWeatherDesc() {
        // Recomputed from skycon on each call through WeatherIconUtils.
        return WeatherIconUtils.getWeather(skycon);
    }

    public int getWeatherImage() {
        return weatherImage;
    }

    public void setWeatherImage(int weatherImage) {
        this.weatherImage = weatherImage;
    }

    public int getWeatherBgColor() {
        return weatherBgColor;
    }

    public void setWeatherBgColor(int weatherBgColor) {
        this.weatherBgColor = weatherBgColor;
    }

    public int getWeatherBg() {
        return weatherBg;
    }

    public void setWeatherBg(int weatherBg) {
        this.weatherBg = weatherBg;
    }

    public WaterEntity getWaterEntity() {
        return mWaterEntity;
    }

    public void setWaterEntity(WaterEntity waterEntity) {
        mWaterEntity = waterEntity;
    }

    // 风速描述
    public String getWindSpeedDesc() {
        // Only a negative speed shows "-"; zero still formats as a number with the level suffix.
        return windSpeed < 0 ? "-" : BxMathUtils.INSTANCE.getValueStringFormat(windSpeed) + "级";
    }

    // 风向描述
    public String getWindDirectionDesc() {
        // A null or empty direction shows "-".
        return TextUtils.isEmpty(windDirection) ? "-" : windDirection;
    }

    public void setWeatherDesc(String weatherDesc) {
        this.weatherDesc = weatherDesc;
    }

    // 紫外线描述
    public void setUltravioletDesc(String ultravioletDesc) {
        this.ultravioletDesc = ultravioletDesc;
    }

    public SunRiseSet getAstro() {
        // Builds a new SunRiseSet from the stored sunrise and sunset strings on every call.
        return new SunRiseSet(sunrise, sunset);
    }
}
