package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.module.meteorogram.delegate.BxWeatherGraphicDelegateImpl;

import java.util.Map;

/**
 * The interface key "ObnoLorGraphicService" maps to BxWeatherGraphicDelegateImpl, the same class
 * the weathergraphic group reaches by path.
 */
public class ARouter$$Providers$$module_weathergraphic implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.service.graphic.ObnoLorGraphicService", RouteMeta.build(RouteType.PROVIDER, BxWeatherGraphicDelegateImpl.class, "/weathergraphic/service", "weathergraphic", null, -1, Integer.MIN_VALUE));
  }
}
