/*
 * Holds a shared, mutable weather request counter with its default and maximum values.
 */
package com.obnolor.shida.tq.constant;

public class BxRequestTry {
    //所有的天气请求次数
    public static int REQUEST_WEATHER_COUNT = 0;
    //默认次数
    public static final int REQUEST_DEF_COUNT = 0;
    //最大请求次数
    public static final  int REQUEST_MAX_COUNT = 1;

}
