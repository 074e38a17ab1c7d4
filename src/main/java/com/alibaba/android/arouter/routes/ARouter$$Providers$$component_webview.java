/*
 * Provider index of the web page library: two service interfaces, each mapped by its fully
 * qualified name to its implementation and to a path under group "webPage".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.jalriria.webview.service.OsWebPageServiceImpl;
import com.jalriria.webview.service.OsWebViewServiceImpl;

import java.util.Map;

/**
 * The web page library's services, found by interface name (WebViewServiceManager and
 * OsWebPageWithoutTitleActivity look the WebView service up by class).
 */
public class ARouter$$Providers$$component_webview implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // Both entries share group "webPage", which ARouter$$Root$$component_webview maps to the group
    // class holding the same two providers by path.
    providers.put("com.common.webviewservice.OsWebPageService", RouteMeta.build(RouteType.PROVIDER, OsWebPageServiceImpl.class, "/webPage/webpagenew/WebPageService", "webPage", null, -1, Integer.MIN_VALUE));
    providers.put("com.common.webviewservice.OsWebViewService", RouteMeta.build(RouteType.PROVIDER, OsWebViewServiceImpl.class, "/webPage/webpagenew/WebViewService", "webPage", null, -1, Integer.MIN_VALUE));
  }
}
