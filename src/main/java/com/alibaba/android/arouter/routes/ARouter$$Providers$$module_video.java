/*
 * Registers BxVideoServiceImpl under the BxVideoService interface key, with path /video/service.
 * The module_weather group also uses keys in the com.service.video package, but for a different
 * interface.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.module.video.service.BxVideoServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$module_video implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.service.video.BxVideoService", RouteMeta.build(RouteType.PROVIDER, BxVideoServiceImpl.class, "/video/service", "video", null, -1, Integer.MIN_VALUE));
  }
}
