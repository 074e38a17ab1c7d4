package com.zalrilor.lanlafen.bean;

/**
 * What the weather background should show: the city, its sky condition (a WeatherType key), day or
 * night, whether the data came from cache, and the animation state (an AnimState code).
 */
public class UpdateBgEntity {
    public int animStatus = AnimState.ANIM_STATE_IDEL;
    public String areaCode;
    public String skycon;
    public boolean isNight;
    public boolean isCache;
}
