package com.zalrilor.locationservice.bean;

/**
 * How the last fix was made: the location pattern (e.g. "high_precision_mode"), the locator type
 * (e.g. "gaode_map") and the network type at the time.
 */
public class OsLocationInfoBean {

    private String locationPattern;
    private String locationType;
    private String locationNetwork;

    public OsLocationInfoBean(String locationPattern, String locationType, String locationNetwork) {
        this.locationPattern = locationPattern;
        this.locationType = locationType;
        this.locationNetwork = locationNetwork;
    }

    public String getLocationPattern() {
        return locationPattern;
    }

    public String getLocationType() {
        return locationType;
    }

    public String getLocationNetwork() {
        return locationNetwork;
    }
}
