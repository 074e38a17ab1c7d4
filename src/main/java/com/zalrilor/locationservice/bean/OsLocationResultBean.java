package com.zalrilor.locationservice.bean;

/**
 * One report from the location service: its status, the permission status, the city when the
 * fix succeeded and the reason when it failed.
 */
public class OsLocationResultBean {

    private LocationStatus locationStatus;
    private PermissionStatus permissionStatus;
    private OsLocationCityInfo locationCityInfo;
    private String locationFailedReason;

    public OsLocationResultBean(LocationStatus locationStatus, PermissionStatus permissionStatus,
                                OsLocationCityInfo locationCityInfo, String locationFailedReason) {
        this.locationStatus = locationStatus;
        this.permissionStatus = permissionStatus;
        this.locationCityInfo = locationCityInfo;
        this.locationFailedReason = locationFailedReason;
    }

    public LocationStatus getLocationStatus() {
        return locationStatus;
    }

    public PermissionStatus getPermissionStatus() {
        return permissionStatus;
    }

    public OsLocationCityInfo getLocationCityInfo() {
        return locationCityInfo;
    }

    public String getLocationFailedReason() {
        return locationFailedReason;
    }
}
