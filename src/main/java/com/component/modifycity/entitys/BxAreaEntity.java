/*
 * Serializable data object for one recommended area: codes, names, a city type and an attention
 * flag. It has no logic beyond its accessors, so nothing checks or fills a field; whatever the
 * parser or a caller sets is kept as is.
 */
package com.component.modifycity.entitys;

import java.io.Serializable;

/**
 * 推荐（热门）区域中的一个地区，来自 /weatapi/city/recommendAreaConfig 的 cityList。
 */
public class BxAreaEntity implements Serializable {

    private String areaCode;
    /**
     * 地区名称
     */
    private String name;
    /**
     * 所属城市名称
     */
    private String cityName;
    /**
     * 完整地址，如"广东 广州 天河区"
     */
    private String detailAddress;
    private String parentAreaCode;
    /**
     * A plain int, so it reads 0 whenever nothing sets it.
     */
    private int cityType;
    /**
     * 是否已关注
     */
    private boolean isHasAttentioned;

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public String getParentAreaCode() {
        return parentAreaCode;
    }

    public void setParentAreaCode(String parentAreaCode) {
        this.parentAreaCode = parentAreaCode;
    }

    public int getCityType() {
        return cityType;
    }

    public void setCityType(int cityType) {
        this.cityType = cityType;
    }

    public boolean isHasAttentioned() {
        return isHasAttentioned;
    }

    public void setHasAttentioned(boolean hasAttentioned) {
        isHasAttentioned = hasAttentioned;
    }

    @Override
    public String toString() {
        // Prints only areaCode, name and the attention flag; the other four fields are left out of
        // the text.
        return "BxAreaEntity{areaCode='" + areaCode + "', name='" + name + "', isHasAttentioned=" + isHasAttentioned + '}';
    }
}
