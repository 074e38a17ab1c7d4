/*
 * Plain data holder for one dictionary row that maps an old area code to its new area code and new
 * name. It can be filled through the three-argument constructor or the empty constructor plus
 * setters. No field is checked, so any of the three may be null.
 */
package com.service.dbcitys.entity;

/**
 * 城市字典映射关系（greenDAO 实体，表 city_dictionary，见 CityMapsDao）：旧地区码 -> 新地区码、新地区名。
 */
public class CityMaps {

    private String areaCode;
    private String newAreaCode;
    private String newAreaName;

    public CityMaps() {
    }

    public CityMaps(String areaCode, String newAreaCode, String newAreaName) {
        this.areaCode = areaCode;
        this.newAreaCode = newAreaCode;
        this.newAreaName = newAreaName;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getNewAreaCode() {
        return newAreaCode;
    }

    public void setNewAreaCode(String newAreaCode) {
        this.newAreaCode = newAreaCode;
    }

    public String getNewAreaName() {
        return newAreaName;
    }

    public void setNewAreaName(String newAreaName) {
        this.newAreaName = newAreaName;
    }
}
