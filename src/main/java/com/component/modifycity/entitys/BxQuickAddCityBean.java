/*
 * Has the same two fields as BxRecommendAreaResponseEntityNew but adds a two-argument constructor
 * beside the no-argument one. That lets a group be built in one call from a module name and its
 * list.
 */
package com.component.modifycity.entitys;

import java.util.List;

/**
 * 快速添加页的一组城市：模块名（热门城市、热门区县……）和其中的地区，已关注的地区已标出。
 */
public class BxQuickAddCityBean {

    private String moduleName;
    private List<BxAreaEntity> cityList;

    public BxQuickAddCityBean() {
    }

    public BxQuickAddCityBean(String moduleName, List<BxAreaEntity> cityList) {
        this.moduleName = moduleName;
        this.cityList = cityList;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public List<BxAreaEntity> getCityList() {
        return cityList;
    }

    public void setCityList(List<BxAreaEntity> cityList) {
        this.cityList = cityList;
    }
}
