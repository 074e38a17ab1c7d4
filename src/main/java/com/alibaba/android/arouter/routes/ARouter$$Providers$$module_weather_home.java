package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.obnolor.shida.tq.business.delegate.BxFragmentDelegateImpl;
import com.obnolor.shida.tq.business.delegate.ObnoLorAnimCallbackServiceImpl;

import java.util.Map;

/**
 * Interim provider index of the home weather part: the two entries of
 * ARouter$$Providers$$module_weather whose classes are of that part (same keys, classes and paths).
 * WeatherForecastPlugin finds the home page's provider by its interface, BxWeatherForecastService.
 * Once every class of ARouter$$Providers$$module_weather compiles, that table replaces this one.
 */
public class ARouter$$Providers$$module_weather_home implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.service.videoplayer.BxWeatherForecastService", RouteMeta.build(RouteType.PROVIDER, BxFragmentDelegateImpl.class, "/weatherForcast/service", "weatherForcast", null, -1, Integer.MIN_VALUE));
    providers.put("com.zalrilor.lanlafen.service.LanlaFenCallbackService", RouteMeta.build(RouteType.PROVIDER, ObnoLorAnimCallbackServiceImpl.class, "/weatheranimcallback/callback", "weatheranimcallback", null, -1, Integer.MIN_VALUE));
  }
}
