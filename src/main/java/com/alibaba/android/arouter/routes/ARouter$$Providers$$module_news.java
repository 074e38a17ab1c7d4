/*
 * Maps the BxNewsServerDelegate interface name to NewsServerDelegateImpl, with path /news/news and
 * group news, so the provider can be found either by interface class name or by path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import news.NewsServerDelegateImpl;

import java.util.Map;

public class ARouter$$Providers$$module_news implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.service.news.BxNewsServerDelegate", RouteMeta.build(RouteType.PROVIDER, NewsServerDelegateImpl.class, "/news/news", "news", null, -1, Integer.MIN_VALUE));
  }
}
