/*
 * Registers one provider route, "/fortyFiveDays/service", to the BxServiceDelegate in
 * com.module.fortyfivedays.delegate; a class with the same simple name is bound under
 * "/voiceplaydetail/service", so the import decides which one this entry holds.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.module.fortyfivedays.delegate.BxServiceDelegate;

import java.util.Map;

public class ARouter$$Group$$fortyFiveDays implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/fortyFiveDays/service", RouteMeta.build(RouteType.PROVIDER, BxServiceDelegate.class, "/fortyfivedays/service", "fortyfivedays", null, -1, Integer.MIN_VALUE));
  }
}
