/*
 * Binds the BxAnglingServerDelegate interface key to BxSelnoZoService from the fishing package.
 * The path /angling/service and group angling follow the key's naming, not the implementation's.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.module.fishing.service.BxSelnoZoService;

import java.util.Map;

public class ARouter$$Providers$$module_selnozo implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.service.angling.BxAnglingServerDelegate", RouteMeta.build(RouteType.PROVIDER, BxSelnoZoService.class, "/angling/service", "angling", null, -1, Integer.MIN_VALUE));
  }
}
