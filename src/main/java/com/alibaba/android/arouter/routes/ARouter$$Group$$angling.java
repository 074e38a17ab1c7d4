/*
 * Registers one provider route, "/angling/service", binding it to BxSelnoZoService in group
 * "angling"; the path is already lowercase, so the key and the stored path are identical.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.module.fishing.service.BxSelnoZoService;

import java.util.Map;

public class ARouter$$Group$$angling implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/angling/service", RouteMeta.build(RouteType.PROVIDER, BxSelnoZoService.class, "/angling/service", "angling", null, -1, Integer.MIN_VALUE));
  }
}
