/*
 * Maps group names to their group classes for the main module, so the router can find which group
 * class fills the path map for a given group. The provider paths in module_main use the dbModule,
 * weatherMain, weatherModule, upgradeServerCallback and osstoolCallback groups, all of which
 * appear here.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$module_main implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("dbModule", ARouter$$Group$$dbModule.class);
    routes.put("main", ARouter$$Group$$main.class);
    routes.put("osstoolCallback", ARouter$$Group$$osstoolCallback.class);
    routes.put("upgradeServerCallback", ARouter$$Group$$upgradeServerCallback.class);
    routes.put("weatherMain", ARouter$$Group$$weatherMain.class);
    // The key is the mixed-case weatherModule, which matches the first path segment of the entries
    // keyed in the weatherModule group.
    routes.put("weatherModule", ARouter$$Group$$weatherModule.class);
  }
}
