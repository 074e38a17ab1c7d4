/*
 * Serializable data object for one area in a step-by-step lookup list. It holds areaCode,
 * areaName, parentAreaCode, a city type and an attention flag, and has accessors only, with no
 * checks or defaults.
 */
package com.component.modifycity.entitys;

import java.io.Serializable;

/**
 * 逐级查找中的一个地区，来自 /weatapi/city/get（某地区的下一级地区列表）。
 */
public class BxAreaInfoResponseEntity implements Serializable {

    private String areaCode;
    private String areaName;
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

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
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
}
