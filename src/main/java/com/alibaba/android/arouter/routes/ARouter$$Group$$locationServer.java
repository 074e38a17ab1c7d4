/*
 * Registers the location service as a provider in group "locationserver", keyed by its path, so it
 * can be reached by path navigation.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ralsarix.location.OsLocationServerDelegateImp;

import java.util.Map;

public class ARouter$$Group$$locationServer implements IRouteGroup {
  /**
   * ARouter calls this once, when it first needs this group; the map entry is what makes the path
   * resolvable.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Group "locationserver" is lowercase, although the key writes "locationServer".
    atlas.put("/locationServer/location", RouteMeta.build(RouteType.PROVIDER, OsLocationServerDelegateImp.class, "/locationserver/location", "locationserver", null, -1, Integer.MIN_VALUE));
  }
}
