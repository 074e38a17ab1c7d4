package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.jalriria.component.osstool.OssServerDelegateImpl;
import com.jalriria.component.permission.OsPermissionServerDelegateImp;

import java.util.Map;

/**
 * The OSS and permission services, found by their interface names (BxOssService,
 * OsPermissionHelper, PermissionHelper look them up by class).
 */
public class ARouter$$Providers$$component_jalriria implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.jalriria.ossservice.service.OssServerDelegate", RouteMeta.build(RouteType.PROVIDER, OssServerDelegateImpl.class, "/osstool/service", "osstool", null, -1, Integer.MIN_VALUE));
    providers.put("com.zalrilor.permission.service.OsPermissionServerDelegate", RouteMeta.build(RouteType.PROVIDER, OsPermissionServerDelegateImp.class, "/server/permission", "server", null, -1, Integer.MIN_VALUE));
  }
}
