package com.obnolor.shida.tq.entitys;

import com.obnolor.shida.tq.business.airquality.bean.BxAqiPositionBean;
import com.obnolor.shida.tq.business.airquality.bean.BxDayAqiBean;
import com.obnolor.shida.tq.business.airquality.bean.BxRealAqiBean;
import com.obnolor.shida.tq.entitys.push.BxWarnWeatherPushEntity;
import com.obnolor.shida.tq.main.bean.BxHours72Bean;

import java.io.Serializable;
import java.util.List;

/**
 * The weather answer asked with several keys at once (/weatherdataapi/base/v1): the members
 * the air-quality and alert screens read. A member that was not asked for stays null.
 */
public class ObnoLorCombinationBean implements Serializable {

    private BxRealAqiBean realAqiBean;
    private List<BxDayAqiBean> dayAqiBeanList;
    private AqiPositionParentBean aqiPosition;
    private List<BxHealthAdviceBean> healthAdvice;
    private List<BxHours72Bean.HoursEntity> seventyTwoHours;
    private List<BxWarnWeatherPushEntity> alert;

    public BxRealAqiBean getRealAqiBean() {
        return realAqiBean;
    }

    public List<BxDayAqiBean> getDayAqiBeanList() {
        return dayAqiBeanList;
    }

    public AqiPositionParentBean getAqiPosition() {
        return aqiPosition;
    }

    public List<BxHealthAdviceBean> getHealthAdvice() {
        return healthAdvice;
    }

    public List<BxHours72Bean.HoursEntity> getSeventyTwoHours() {
        return seventyTwoHours;
    }

    public List<BxWarnWeatherPushEntity> getAlert() {
        return alert;
    }

    /**
     * The monitoring stations around a city, with the city's own coordinates.
     */
    public static class AqiPositionParentBean implements Serializable {
        private String lat;
        private String lon;
        private List<BxAqiPositionBean> list;

        public String getLat() {
            return lat;
        }

        public String getLon() {
            return lon;
        }

        public List<BxAqiPositionBean> getList() {
            return list;
        }
    }
}
