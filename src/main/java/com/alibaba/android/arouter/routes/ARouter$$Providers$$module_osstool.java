/*
 * Maps one interface name to the OSS tool service, so a lookup by the interface class reaches
 * OssServerDelegateImpl without a path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.jalriria.component.osstool.OssServerDelegateImpl;

import java.util.Map;

/**
 * Provider index of the OSS tool module: navigation(OssServerDelegate.class) finds the service by
 * this key.
 */
public class ARouter$$Providers$$module_osstool implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // Path "/osstool/service" and group "osstool" match the group table's entry for the same
    // class.
    providers.put("com.jalriria.ossservice.service.OssServerDelegate", RouteMeta.build(RouteType.PROVIDER, OssServerDelegateImpl.class, "/osstool/service", "osstool", null, -1, Integer.MIN_VALUE));
  }
}
