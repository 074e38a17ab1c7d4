/*
 * Registers one provider route, "/osstoolCallback/service", to OssCallbackImpl; the key keeps its
 * capital C while the RouteMeta path and group "osstoolcallback" are fully lowercased.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.obnolor.shida.main.service.OssCallbackImpl;

import java.util.Map;

public class ARouter$$Group$$osstoolCallback implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/osstoolCallback/service", RouteMeta.build(RouteType.PROVIDER, OssCallbackImpl.class, "/osstoolcallback/service", "osstoolcallback", null, -1, Integer.MIN_VALUE));
  }
}
