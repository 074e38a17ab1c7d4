/*
 * Maps the weather module's group names to their group classes, so a path's first segment can be
 * resolved to the class that adds that group's routes. Every group used by module_weather provider
 * entries has an entry here, along with an app group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$module_weather implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // AppMou covers all four webview services from module_weather; keys must match each path's
    // group segment exactly, including case and spelling such as weatherForcast.
    routes.put("AppMou", ARouter$$Group$$AppMou.class);
    routes.put("app", ARouter$$Group$$app.class);
    routes.put("feedback", ARouter$$Group$$feedback.class);
    routes.put("voiceplay", ARouter$$Group$$voiceplay.class);
    routes.put("voiceplay_day", ARouter$$Group$$voiceplay_day.class);
    routes.put("voiceplay_month", ARouter$$Group$$voiceplay_month.class);
    routes.put("weatherForcast", ARouter$$Group$$weatherForcast.class);
    routes.put("weatherServer", ARouter$$Group$$weatherServer.class);
    routes.put("weatheranimcallback", ARouter$$Group$$weatheranimcallback.class);
  }
}
