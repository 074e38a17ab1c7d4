package com.service.dbcitys.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.service.dbcitys.utils.BxTsDBAppHelper;

import java.io.Serializable;

/**
 * 已关注的城市（greenDAO 实体，表 ATTENTION_CITY_ENTITY，见 AttentionCityEntityDao）。
 * district、detailAddress、city、reset、weatherInfoYYYYMMDD 只在内存中，不入库。
 * 自然顺序：定位城市在前，其次默认城市，其余按关注时间（字符串较大者在前）。
 */
public class AttentionCityEntity implements Serializable, Parcelable, Comparable<AttentionCityEntity> {

    private static final long serialVersionUID = 1L;

    private Long id;
    private String areaCode;
    private String cityName;
    private int cityType;
    private String parentAreaCode;
    private String skyCondition;
    private String lowestTemperature;
    private String highestTemperature;
    private String weatherDate;
    private String attentionTime;
    /** 1：默认城市 */
    private int isDefault;
    /** 1：定位城市 */
    private int isPosition;
    /** 0：自动定位插入 */
    private int insertFrom;
    private int defaultCityFrom;
    private String sunRiseTime;
    private String sunSetTime;

    // 以下不入库
    private String district;
    private String detailAddress;
    private String city;
    private boolean reset;
    private String weatherInfoYYYYMMDD;

    public AttentionCityEntity() {
    }

    public AttentionCityEntity(Long id, String areaCode, String cityName, int cityType, String parentAreaCode,
                               String skyCondition, String lowestTemperature, String highestTemperature,
                               String weatherDate, String attentionTime, int isDefault, int isPosition,
                               int insertFrom, int defaultCityFrom, String sunRiseTime, String sunSetTime) {
        this.id = id;
        this.areaCode = areaCode;
        this.cityName = cityName;
        this.cityType = cityType;
        this.parentAreaCode = parentAreaCode;
        this.skyCondition = skyCondition;
        this.lowestTemperature = lowestTemperature;
        this.highestTemperature = highestTemperature;
        this.weatherDate = weatherDate;
        this.attentionTime = attentionTime;
        this.isDefault = isDefault;
        this.isPosition = isPosition;
        this.insertFrom = insertFrom;
        this.defaultCityFrom = defaultCityFrom;
        this.sunRiseTime = sunRiseTime;
        this.sunSetTime = sunSetTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getCityType() {
        return cityType;
    }

    public void setCityType(int cityType) {
        this.cityType = cityType;
    }

    public String getParentAreaCode() {
        return parentAreaCode;
    }

    public void setParentAreaCode(String parentAreaCode) {
        this.parentAreaCode = parentAreaCode;
    }

    public String getSkyCondition() {
        return skyCondition;
    }

    public void setSkyCondition(String skyCondition) {
        this.skyCondition = skyCondition;
    }

    public String getLowestTemperature() {
        return lowestTemperature;
    }

    public void setLowestTemperature(String lowestTemperature) {
        this.lowestTemperature = lowestTemperature;
    }

    public String getHighestTemperature() {
        return highestTemperature;
    }

    public void setHighestTemperature(String highestTemperature) {
        this.highestTemperature = highestTemperature;
    }

    public String getWeatherDate() {
        return weatherDate;
    }

    public void setWeatherDate(String weatherDate) {
        this.weatherDate = weatherDate;
    }

    public String getAttentionTime() {
        return attentionTime;
    }

    public void setAttentionTime(String attentionTime) {
        this.attentionTime = attentionTime;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public int getIsPosition() {
        return isPosition;
    }

    public void setIsPosition(int isPosition) {
        this.isPosition = isPosition;
    }

    public int getInsertFrom() {
        return insertFrom;
    }

    public void setInsertFrom(int insertFrom) {
        this.insertFrom = insertFrom;
    }

    public int getDefaultCityFrom() {
        return defaultCityFrom;
    }

    public void setDefaultCityFrom(int defaultCityFrom) {
        this.defaultCityFrom = defaultCityFrom;
    }

    public String getSunRiseTime() {
        return sunRiseTime;
    }

    public void setSunRiseTime(String sunRiseTime) {
        this.sunRiseTime = sunRiseTime;
    }

    public String getSunSetTime() {
        return sunSetTime;
    }

    public void setSunSetTime(String sunSetTime) {
        this.sunSetTime = sunSetTime;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public boolean isReset() {
        return reset;
    }

    public void setReset(boolean reset) {
        this.reset = reset;
    }

    public String getWeatherInfoYYYYMMDD() {
        return weatherInfoYYYYMMDD;
    }

    public void setWeatherInfoYYYYMMDD(String weatherInfoYYYYMMDD) {
        this.weatherInfoYYYYMMDD = weatherInfoYYYYMMDD;
    }

    /**
     * 是否为定位城市
     */
    public boolean isPositionCity() {
        return isPosition == 1;
    }

    /**
     * 是否为默认城市
     */
    public boolean isDefaultCity() {
        return isDefault == 1;
    }

    /**
     * 按日出日落时间判断当前是否夜间；未知日出日落时按白天。
     */
    public boolean isNight() {
        if (TextUtils.isEmpty(sunRiseTime) || TextUtils.isEmpty(sunSetTime)) {
            return false;
        }
        return BxTsDBAppHelper.judgeNight(sunRiseTime, sunSetTime);
    }

    @Override
    public int compareTo(AttentionCityEntity other) {
        if (other == null) {
            return 0;
        }
        // 1.定位城市置顶
        int diffPosition = other.isPosition - this.isPosition;
        if (diffPosition != 0) {
            return diffPosition;
        }
        // 2.默认城市其次
        int diffDefault = other.isDefault - this.isDefault;
        if (diffDefault != 0) {
            return diffDefault;
        }
        // 3.其余按关注时间
        if (!TextUtils.isEmpty(other.attentionTime) && !TextUtils.isEmpty(this.attentionTime)) {
            return other.attentionTime.compareTo(this.attentionTime);
        }
        return Boolean.compare(TextUtils.isEmpty(this.attentionTime), TextUtils.isEmpty(other.attentionTime));
    }

    @Override
    public String toString() {
        return "AttentionCityEntity{" +
                "id=" + id +
                ", areaCode='" + areaCode + '\'' +
                ", cityName='" + cityName + '\'' +
                ", isDefault=" + isDefault +
                ", isPosition=" + isPosition +
                ", district='" + district + '\'' +
                ", detailAddress='" + detailAddress + '\'' +
                '}';
    }

    protected AttentionCityEntity(Parcel in) {
        id = in.readByte() == 0 ? null : in.readLong();
        areaCode = in.readString();
        cityName = in.readString();
        cityType = in.readInt();
        parentAreaCode = in.readString();
        skyCondition = in.readString();
        lowestTemperature = in.readString();
        highestTemperature = in.readString();
        weatherDate = in.readString();
        attentionTime = in.readString();
        isDefault = in.readInt();
        isPosition = in.readInt();
        insertFrom = in.readInt();
        defaultCityFrom = in.readInt();
        sunRiseTime = in.readString();
        sunSetTime = in.readString();
        district = in.readString();
        detailAddress = in.readString();
        city = in.readString();
        reset = in.readByte() != 0;
        weatherInfoYYYYMMDD = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeString(areaCode);
        dest.writeString(cityName);
        dest.writeInt(cityType);
        dest.writeString(parentAreaCode);
        dest.writeString(skyCondition);
        dest.writeString(lowestTemperature);
        dest.writeString(highestTemperature);
        dest.writeString(weatherDate);
        dest.writeString(attentionTime);
        dest.writeInt(isDefault);
        dest.writeInt(isPosition);
        dest.writeInt(insertFrom);
        dest.writeInt(defaultCityFrom);
        dest.writeString(sunRiseTime);
        dest.writeString(sunSetTime);
        dest.writeString(district);
        dest.writeString(detailAddress);
        dest.writeString(city);
        dest.writeByte((byte) (reset ? 1 : 0));
        dest.writeString(weatherInfoYYYYMMDD);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AttentionCityEntity> CREATOR = new Creator<AttentionCityEntity>() {
        @Override
        public AttentionCityEntity createFromParcel(Parcel in) {
            return new AttentionCityEntity(in);
        }

        @Override
        public AttentionCityEntity[] newArray(int size) {
            return new AttentionCityEntity[size];
        }
    };
}
