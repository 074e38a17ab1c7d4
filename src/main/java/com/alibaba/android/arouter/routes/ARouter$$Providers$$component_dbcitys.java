/*
 * Maps the fully qualified interface name BxTsDBServerDelegateSub to its implementation, so a
 * lookup of providers by interface class name can resolve it. This key differs from
 * BxTsDBServerDelegate, which module_main maps to a different class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.component.databasecity.BxXtDBSubDelegateServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$component_dbcitys implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.service.dbcitys.BxTsDBServerDelegateSub", RouteMeta.build(RouteType.PROVIDER, BxXtDBSubDelegateServiceImpl.class, "/dbComponent/component", "dbComponent", null, -1, Integer.MIN_VALUE));
  }
}
