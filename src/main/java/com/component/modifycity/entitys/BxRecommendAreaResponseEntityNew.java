/*
 * Data object for one module of the recommend-area response: a module name and its BxAreaEntity
 * list. A field the JSON leaves out stays null.
 */
package com.component.modifycity.entitys;

import java.util.List;

/**
 * 推荐区域配置的一个模块（如"热门城市"）及其地区列表。
 */
public class BxRecommendAreaResponseEntityNew {

    private String moduleName;
    private List<BxAreaEntity> cityList;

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
