/*
 * Plain data holder with no checks of its own. It is filled either all at once by the ten-argument
 * constructor or field by field through setters, and it implements Serializable so a whole fix can
 * go through Java serialization.
 */
package com.zalrilor.locationservice.bean;

import java.io.Serializable;

/**
 * One location fix with its address: coordinates as decimal strings, then country, province,
 * city, district, street, the nearest point of interest and area of interest, and the full address.
 * reset marks a fix that should replace the followed location city even when the city is unchanged.
 */
public class OsLocationCityInfo implements Serializable {

    /**
     * Coordinates are kept as text exactly as given; nothing here parses them or checks their
     * range.
     */
    private String longitude;
    private String latitude;
    private String country;
    private String province;
    private String city;
    private String district;
    private String street;
    private String poiName;
    private String aoiName;
    private String address;
    /**
     * False by default; neither constructor touches it, so it becomes true only through
     * setReset(true).
     */
    private boolean reset;

    /**
     * Leaves every string null and reset false; callers fill it through the setters.
     */
    public OsLocationCityInfo() {
    }

    /**
     * All ten arguments are Strings, so swapping two of them, such as longitude and latitude,
     * still compiles; keep the order shown here.
     */
    public OsLocationCityInfo(String longitude, String latitude, String country, String province, String city,
                              String district, String street, String poiName, String aoiName, String address) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.country = country;
        this.province = province;
        this.city = city;
        this.district = district;
        this.street = street;
        this.poiName = poiName;
        this.aoiName = aoiName;
        this.address = address;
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

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getPoiName() {
        return poiName;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    public String getAoiName() {
        return aoiName;
    }

    public void setAoiName(String aoiName) {
        this.aoiName = aoiName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public boolean isReset() {
        return reset;
    }

    public void setReset(boolean reset) {
        this.reset = reset;
    }

    @Override
    public String toString() {
        // Shows only province, city, district and the coordinates, and a null field prints as
        // "null": province "P", city "C", district null, longitude "1.5" and latitude "2.5" give
        // "OsLocationCityInfo{P C null (1.5,2.5)}".
        return "OsLocationCityInfo{" + province + " " + city + " " + district + " (" + longitude + "," + latitude + ")}";
    }
}
