package com.zalrilor.lanlafen.bean;

/**
 * Marks the host that the weather-background animation service reports back to; the host hands
 * itself over with LanlaFenService.setAnimCallback.
 */
public interface AnimCallback {
}
