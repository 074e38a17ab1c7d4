package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Interim root of the voice part: the three voice playing groups of ARouter$$Root$$module_weather.
 * ARouter$$Root$$module_weather lists them too; once all of its groups compile it replaces this
 * table (delete this one then: both name the same group classes, so having both is harmless
 * meanwhile).
 */
public class ARouter$$Root$$module_weather_voice implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("voiceplay", ARouter$$Group$$voiceplay.class);
    routes.put("voiceplay_day", ARouter$$Group$$voiceplay_day.class);
    routes.put("voiceplay_month", ARouter$$Group$$voiceplay_month.class);
  }
}
