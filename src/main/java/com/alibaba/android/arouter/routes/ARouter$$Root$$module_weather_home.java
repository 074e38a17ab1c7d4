package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Interim root of the home weather part: the two groups of ARouter$$Root$$module_weather whose
 * classes are all of that part. ARouter$$Root$$module_weather lists them too, with the groups of
 * the web, voice and feedback parts; once all of those compile it replaces this table (delete this
 * one then: both name the same group classes, so having both is harmless meanwhile).
 */
public class ARouter$$Root$$module_weather_home implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("weatherForcast", ARouter$$Group$$weatherForcast.class);
    routes.put("weatheranimcallback", ARouter$$Group$$weatheranimcallback.class);
  }
}
