/*
 * Maps the BxWeatherListService interface name to WeatherListServerService, with the same path and
 * group that ARouter$$Group$$weatherlist registers, so both lookups resolve to one class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

import weatherlist.WeatherListServerService;

public class ARouter$$Providers$$module_weatherlist implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.service.weatherlist.BxWeatherListService", RouteMeta.build(RouteType.PROVIDER, WeatherListServerService.class, "/weatherlist/server", "weatherlist", null, -1, Integer.MIN_VALUE));
  }
}
