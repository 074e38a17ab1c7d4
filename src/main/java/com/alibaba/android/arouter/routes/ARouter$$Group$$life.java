/*
 * Registers one provider route, "/life/server", to BxLifeIndexServiceImp in group "life"; the key
 * ends in "server", not "service", so callers must use that exact spelling.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.module.livinindex.service.BxLifeIndexServiceImp;

import java.util.Map;

public class ARouter$$Group$$life implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/life/server", RouteMeta.build(RouteType.PROVIDER, BxLifeIndexServiceImp.class, "/life/server", "life", null, -1, Integer.MIN_VALUE));
  }
}
