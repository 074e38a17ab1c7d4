package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.obnolor.shida.tq.plugs.AppWebPageServiceImpl;

import java.util.Map;

import app.webjs.AppJsActionServiceImpl;

import webad.JsLoadAdService;
import webad.JsLoadListAdService;

/**
 * Interim provider index of the web part: the four entries of ARouter$$Providers$$module_weather
 * whose classes are of that part (same keys, classes and paths). The JS bridge finds
 * OsAppJsActionService by its interface. Once every class of ARouter$$Providers$$module_weather
 * compiles, that table replaces this one.
 */
public class ARouter$$Providers$$module_weather_web implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.common.webviewservice.OsAppJsActionService", RouteMeta.build(RouteType.PROVIDER, AppJsActionServiceImpl.class, "/AppMou/webPage/AppJsActionService", "AppMou", null, -1, Integer.MIN_VALUE));
    providers.put("com.common.webviewservice.OsAppWebPageService", RouteMeta.build(RouteType.PROVIDER, AppWebPageServiceImpl.class, "/AppMou/webPage/AppWebPageService", "AppMou", null, -1, Integer.MIN_VALUE));
    providers.put("com.common.webviewservice.ad.OsJsLoadAdService", RouteMeta.build(RouteType.PROVIDER, JsLoadAdService.class, "/AppMou/webPage/JsLoadAdService", "AppMou", null, -1, Integer.MIN_VALUE));
    providers.put("com.common.webviewservice.ad.OsJsLoadListAdService", RouteMeta.build(RouteType.PROVIDER, JsLoadListAdService.class, "/AppMou/webPage/JsLoadListAdService", "AppMou", null, -1, Integer.MIN_VALUE));
  }
}
