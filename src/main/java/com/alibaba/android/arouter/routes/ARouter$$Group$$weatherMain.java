/*
 * Registers one provider route, "/weatherMain/service", in its own group; lookups must use the
 * mixed-case key, because the RouteMeta stores only the lowercased path "/weathermain/service".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.obnolor.shida.main.delegate.ObnoLorMainDelegateImpl;

import java.util.Map;

public class ARouter$$Group$$weatherMain implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Group "weathermain" is the lowercased "weatherMain". Its single provider is
    // ObnoLorMainDelegateImpl.
    atlas.put("/weatherMain/service", RouteMeta.build(RouteType.PROVIDER, ObnoLorMainDelegateImpl.class, "/weathermain/service", "weathermain", null, -1, Integer.MIN_VALUE));
  }
}
