/*
 * Registers the BxGaoDeSearchService interface name against BxGaoDeSearchImpl in the provider map.
 * The entry's path and group, /gaoDeSearch/service and gaoDeSearch, identify the same provider
 * when it is looked up by path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.component.searchengines.BxGaoDeSearchImpl;

import java.util.Map;

public class ARouter$$Providers$$component_search implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.service.gaodesearch.BxGaoDeSearchService", RouteMeta.build(RouteType.PROVIDER, BxGaoDeSearchImpl.class, "/gaoDeSearch/service", "gaoDeSearch", null, -1, Integer.MIN_VALUE));
  }
}
