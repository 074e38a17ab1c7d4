/*
 * Puts one provider route, /weathergraphic/service, into the path map. The module_weathergraphic
 * provider group maps the ObnoLorGraphicService interface key to the same class and path, so the
 * class can be reached either way.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.module.meteorogram.delegate.BxWeatherGraphicDelegateImpl;

import java.util.Map;

public class ARouter$$Group$$weathergraphic implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/weathergraphic/service", RouteMeta.build(RouteType.PROVIDER, BxWeatherGraphicDelegateImpl.class, "/weathergraphic/service", "weathergraphic", null, -1, Integer.MIN_VALUE));
  }
}
