package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.jalriria.component.permission.OsPermissionServerDelegateImp;

import java.util.Map;

/**
 * The permission service, found by its interface name (OsPermissionHelper, PermissionHelper look it
 * up by class). The OSS service is in ARouter$$Providers$$module_osstool.
 */
public class ARouter$$Providers$$component_jalriria implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.zalrilor.permission.service.OsPermissionServerDelegate", RouteMeta.build(RouteType.PROVIDER, OsPermissionServerDelegateImp.class, "/server/permission", "server", null, -1, Integer.MIN_VALUE));
  }
}
