/*
 * Registers BxLifeIndexServiceImp under the BxLifeIndexServerDelegate interface key, with path
 * /life/server and group life. Because Map.put is used, a later put with the same key would
 * replace this entry.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.module.livinindex.service.BxLifeIndexServiceImp;

import java.util.Map;

public class ARouter$$Providers$$module_lifeindex implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.service.lifes.BxLifeIndexServerDelegate", RouteMeta.build(RouteType.PROVIDER, BxLifeIndexServiceImp.class, "/life/server", "life", null, -1, Integer.MIN_VALUE));
  }
}
