/*
 * Adds the single /weatheranimcallback/callback provider route to the path map. The Root
 * module_weather maps the weatheranimcallback group here, and module_weather registers the same
 * implementation under the LanlaFenCallbackService interface key.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.obnolor.shida.tq.business.delegate.ObnoLorAnimCallbackServiceImpl;

import java.util.Map;

public class ARouter$$Group$$weatheranimcallback implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/weatheranimcallback/callback", RouteMeta.build(RouteType.PROVIDER, ObnoLorAnimCallbackServiceImpl.class, "/weatheranimcallback/callback", "weatheranimcallback", null, -1, Integer.MIN_VALUE));
  }
}
