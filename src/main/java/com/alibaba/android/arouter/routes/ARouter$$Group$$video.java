/*
 * Registers one provider route, "/video/service", to BxVideoServiceImpl in group "video"; the path
 * is already lowercase, so the key and the RouteMeta path are the same string.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.module.video.service.BxVideoServiceImpl;

import java.util.Map;

public class ARouter$$Group$$video implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/video/service", RouteMeta.build(RouteType.PROVIDER, BxVideoServiceImpl.class, "/video/service", "video", null, -1, Integer.MIN_VALUE));
  }
}
