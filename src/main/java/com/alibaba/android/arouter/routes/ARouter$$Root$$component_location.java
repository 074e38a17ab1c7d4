/*
 * Tells ARouter which class to load for paths whose group is "locationServer"; that class is
 * loaded only when such a path is first used.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Root table of component_location (com.ralsarix.location): its one group.
 */
public class ARouter$$Root$$component_location implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("locationServer", ARouter$$Group$$locationServer.class);
  }
}
