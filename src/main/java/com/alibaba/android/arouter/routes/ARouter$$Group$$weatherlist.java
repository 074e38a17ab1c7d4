/*
 * Adds the /weatherlist/server provider route to the path map. The module_weatherlist provider
 * group registers the same WeatherListServerService class under the BxWeatherListService interface
 * key, with the same path and group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import weatherlist.WeatherListServerService;

public class ARouter$$Group$$weatherlist implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/weatherlist/server", RouteMeta.build(RouteType.PROVIDER, WeatherListServerService.class, "/weatherlist/server", "weatherlist", null, -1, Integer.MIN_VALUE));
  }
}
