package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Root table of component_search: maps each of its groups to the group class, loaded on first use.
 */
public class ARouter$$Root$$component_search implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("gaoDeSearch", ARouter$$Group$$gaoDeSearch.class);
  }
}
