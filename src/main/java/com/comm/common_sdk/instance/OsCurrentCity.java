/*
 * One process-wide mutable record of the current city: area codes, names, address, coordinates as
 * text, and whether it is the located city. Every screen reads and writes it through getInstance,
 * and RequestParamHelper reads the area code and coordinates for each request. Setters take effect
 * one field at a time, so a reader between two setter calls sees a mix of the old city and the new
 * one.
 */
package com.comm.common_sdk.instance;

/**
 * The city the home page shows right now, shared by every screen and by the request headers.
 */
public class OsCurrentCity {

    /**
     * Created when the class loads, so getInstance never returns null.
     */
    private static final OsCurrentCity INSTANCE = new OsCurrentCity();

    public static OsCurrentCity getInstance() {
        return INSTANCE;
    }

    private OsCurrentCity() {
    }

    /**
     * Text fields start empty rather than null, but the setters accept null; RequestParamHelper
     * sends a null area code as empty.
     */
    private String areaCode = "";
    private String parentAreaCode = "";
    private String cityName = "";
    private String district = "";
    private String detailAddress = "";
    /**
     * Coordinates are kept as strings; if either is empty, RequestParamHelper leaves both out.
     */
    private String longitude = "";
    private String latitude = "";
    private boolean isPosition;

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getParentAreaCode() {
        return parentAreaCode;
    }

    public void setParentAreaCode(String parentAreaCode) {
        this.parentAreaCode = parentAreaCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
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

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    /**
     * Whether the city is the located one.
     */
    public boolean isPosition() {
        return isPosition;
    }

    public void setPosition(boolean position) {
        isPosition = position;
    }
}
