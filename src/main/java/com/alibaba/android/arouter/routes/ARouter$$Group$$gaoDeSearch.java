/*
 * Registers one provider route, "/gaoDeSearch/service", to BxGaoDeSearchImpl with null parameter
 * types; the key keeps its mixed case while the RouteMeta path and group "gaodesearch" are
 * lowercased.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.component.searchengines.BxGaoDeSearchImpl;

import java.util.Map;

public class ARouter$$Group$$gaoDeSearch implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/gaoDeSearch/service", RouteMeta.build(RouteType.PROVIDER, BxGaoDeSearchImpl.class, "/gaodesearch/service", "gaodesearch", null, -1, Integer.MIN_VALUE));
  }
}
