package com.module.weatherlist.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A ranking answer: the current city's entry, the cities at the two ends of the ranking and the
 * ranked cities in ranking order.
 */
public class BxRankEntity implements Serializable {
    public BxCityEntity currentCity;
    public BxCityEntity maxCity;
    public BxCityEntity minCity;
    public List<BxCityEntity> cityList;

    public BxCityEntity getCurrentCity() {
        return currentCity;
    }

    public BxCityEntity getMaxCity() {
        return maxCity;
    }

    public BxCityEntity getMinCity() {
        return minCity;
    }

    public List<BxCityEntity> getCityList() {
        return cityList;
    }
}
