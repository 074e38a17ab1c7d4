/*
 * Registers one provider route, "/voiceplaydetail/service", to the BxServiceDelegate from
 * com.module.voicebroadcast.delegate, not the same-named class bound under
 * "/fortyFiveDays/service"; the import line decides which one is used.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.module.voicebroadcast.delegate.BxServiceDelegate;

import java.util.Map;

public class ARouter$$Group$$voiceplaydetail implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/voiceplaydetail/service", RouteMeta.build(RouteType.PROVIDER, BxServiceDelegate.class, "/voiceplaydetail/service", "voiceplaydetail", null, -1, Integer.MIN_VALUE));
  }
}
