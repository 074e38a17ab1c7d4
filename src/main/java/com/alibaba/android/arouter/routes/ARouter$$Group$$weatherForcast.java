/*
 * Registers one provider route, "/weatherForcast/service", to BxFragmentDelegateImpl; the key
 * keeps the spelling "weatherForcast" with a capital F, while the RouteMeta path and group
 * "weatherforcast" are lowercased.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.obnolor.shida.tq.business.delegate.BxFragmentDelegateImpl;

import java.util.Map;

public class ARouter$$Group$$weatherForcast implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/weatherForcast/service", RouteMeta.build(RouteType.PROVIDER, BxFragmentDelegateImpl.class, "/weatherforcast/service", "weatherforcast", null, -1, Integer.MIN_VALUE));
  }
}
