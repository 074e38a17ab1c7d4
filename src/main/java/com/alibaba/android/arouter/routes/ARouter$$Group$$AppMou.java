/*
 * Registers four provider routes under the "/AppMou/webPage/" prefix with ARouter. Each route maps
 * a mixed-case path key to a RouteMeta whose stored path and group are lowercased. loadInto only
 * writes into the map it is handed and keeps no state, so calling it twice just overwrites the
 * same four keys.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.obnolor.shida.tq.plugs.AppWebPageServiceImpl;

import java.util.Map;

import app.webjs.AppJsActionServiceImpl;

import webad.JsLoadAdService;
import webad.JsLoadListAdService;

public class ARouter$$Group$$AppMou implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A lookup must match the key's exact case, because the lowercased path inside RouteMeta is a
    // separate string.
    atlas.put("/AppMou/webPage/AppJsActionService", RouteMeta.build(RouteType.PROVIDER, AppJsActionServiceImpl.class, "/appmou/webpage/appjsactionservice", "appmou", null, -1, Integer.MIN_VALUE));
    atlas.put("/AppMou/webPage/AppWebPageService", RouteMeta.build(RouteType.PROVIDER, AppWebPageServiceImpl.class, "/appmou/webpage/appwebpageservice", "appmou", null, -1, Integer.MIN_VALUE));
    atlas.put("/AppMou/webPage/JsLoadAdService", RouteMeta.build(RouteType.PROVIDER, JsLoadAdService.class, "/appmou/webpage/jsloadadservice", "appmou", null, -1, Integer.MIN_VALUE));
    atlas.put("/AppMou/webPage/JsLoadListAdService", RouteMeta.build(RouteType.PROVIDER, JsLoadListAdService.class, "/appmou/webpage/jsloadlistadservice", "appmou", null, -1, Integer.MIN_VALUE));
  }
}
