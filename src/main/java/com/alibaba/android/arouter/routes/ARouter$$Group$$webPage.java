package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.jalriria.webview.service.OsWebPageServiceImpl;
import com.jalriria.webview.service.OsWebViewServiceImpl;
import com.jalriria.webview.web.activity.OsWebPageActivity;
import com.jalriria.webview.web.activity.OsWebPageWithoutTitleActivity;

import java.util.Map;

/**
 * Routes of group "webPage" (the web page library com.jalriria.webview): the page with a title bar
 * (extras "url", "title", ...), the page without one (extra "url") and the two services they and
 * the H5 tabs use.
 */
public class ARouter$$Group$$webPage implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/webPage/webpagenew/webpageactivity", RouteMeta.build(RouteType.ACTIVITY, OsWebPageActivity.class, "/webpage/webpagenew/webpageactivity", "webpage", null, -1, Integer.MIN_VALUE));
    atlas.put("/webPage/webpagenew/WebPageWithoutTitleActivity", RouteMeta.build(RouteType.ACTIVITY, OsWebPageWithoutTitleActivity.class, "/webpage/webpagenew/webpagewithouttitleactivity", "webpage", null, -1, Integer.MIN_VALUE));
    atlas.put("/webPage/webpagenew/WebPageService", RouteMeta.build(RouteType.PROVIDER, OsWebPageServiceImpl.class, "/webpage/webpagenew/webpageservice", "webpage", null, -1, Integer.MIN_VALUE));
    atlas.put("/webPage/webpagenew/WebViewService", RouteMeta.build(RouteType.PROVIDER, OsWebViewServiceImpl.class, "/webpage/webpagenew/webviewservice", "webpage", null, -1, Integer.MIN_VALUE));
  }
}
