package com.zalrilor.locationservice.bean;

/**
 * The location permission as last known to the location service.
 */
public enum PermissionStatus {
    PERMISSION_UNKNOWN,
    PERMISSION_GRANTED,
    PERMISSION_DENY
}
