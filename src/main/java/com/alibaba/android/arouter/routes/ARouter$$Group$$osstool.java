package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.jalriria.component.osstool.OssServerDelegateImpl;

import java.util.Map;

/**
 * Group "osstool" of the OSS tool module: its one provider, the voice clip and background files
 * service.
 */
public class ARouter$$Group$$osstool implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/osstool/service", RouteMeta.build(RouteType.PROVIDER, OssServerDelegateImpl.class, "/osstool/service", "osstool", null, -1, Integer.MIN_VALUE));
  }
}
