package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Root table of component_jalriria (com.jalriria.component): the permission service. (Its OSS
 * service, group "osstool", is in ARouter$$Root$$module_osstool.)
 */
public class ARouter$$Root$$component_jalriria implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("server", ARouter$$Group$$server.class);
  }
}
