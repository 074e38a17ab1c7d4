/*
 * Adds one provider route, /weatherServer/weather, to the path map. The Root module_weather entry
 * for weatherServer points to this class, and module_weather also exposes the same implementation
 * under an interface-name key.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.obnolor.shida.tq.business.delegate.ObnoLorDelegateImpl;

import java.util.Map;

public class ARouter$$Group$$weatherServer implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/weatherServer/weather", RouteMeta.build(RouteType.PROVIDER, ObnoLorDelegateImpl.class, "/weatherserver/weather", "weatherserver", null, -1, Integer.MIN_VALUE));
  }
}
