/*
 * Registers one provider route, "/dbComponent/component", to BxXtDBSubDelegateServiceImpl; the map
 * key keeps its mixed case while the stored path and group "dbcomponent" are lowercased, so a
 * lookup must use the key's exact spelling.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.component.databasecity.BxXtDBSubDelegateServiceImpl;

import java.util.Map;

public class ARouter$$Group$$dbComponent implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/dbComponent/component", RouteMeta.build(RouteType.PROVIDER, BxXtDBSubDelegateServiceImpl.class, "/dbcomponent/component", "dbcomponent", null, -1, Integer.MIN_VALUE));
  }
}
