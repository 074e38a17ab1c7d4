package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Interim root of the web part: the group of ARouter$$Root$$module_weather whose classes are all
 * of that part ("AppMou", the web page services of the app). ARouter$$Root$$module_weather lists
 * it too, with the groups of the home, voice and feedback parts; once all of those compile it
 * replaces this table (delete this one then: both name the same group class).
 */
public class ARouter$$Root$$module_weather_web implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("AppMou", ARouter$$Group$$AppMou.class);
  }
}
