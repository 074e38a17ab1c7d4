/*
 * Maps the OsShareServerDelegate interface name to ShareServerDelegate from the share package.
 * Note that the key's package differs from the implementation's package; only the key string has
 * to match the interface's class name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

import share.ShareServerDelegate;

public class ARouter$$Providers$$component_share implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.zalrilor.share.service.OsShareServerDelegate", RouteMeta.build(RouteType.PROVIDER, ShareServerDelegate.class, "/shareServer/share", "shareServer", null, -1, Integer.MIN_VALUE));
  }
}
