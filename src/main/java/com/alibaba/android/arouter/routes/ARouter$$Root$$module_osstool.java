package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Root table of module_osstool: maps its one group to the group class, loaded on first use.
 */
public class ARouter$$Root$$module_osstool implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("osstool", ARouter$$Group$$osstool.class);
  }
}
