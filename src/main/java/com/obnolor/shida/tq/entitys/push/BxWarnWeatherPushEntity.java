package com.obnolor.shida.tq.entitys.push;

import java.io.Serializable;

/**
 * One weather alert of an area, as the weather answer lists it under "alertInfo" and as the
 * alert push carries it. overdue is set on the client once the alert is past.
 */
public class BxWarnWeatherPushEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    public String id;
    public String areaCode;
    public String countyName;
    /** alert kind, e.g. 高温, 暴雨 */
    public String type;
    /** colour level, e.g. 黄色 */
    public String level;
    public String title;
    public String description;
    public String source;
    public String publishDate;
    public String iconSlicesUrl;
    public String alertIconUrl;
    public boolean overdue;

    public String getId() {
        return id;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getCountyName() {
        return countyName;
    }

    public String getType() {
        return type;
    }

    public String getLevel() {
        return level;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getSource() {
        return source;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public String getIconSlicesUrl() {
        return iconSlicesUrl;
    }

    public String getAlertIconUrl() {
        return alertIconUrl;
    }
}
