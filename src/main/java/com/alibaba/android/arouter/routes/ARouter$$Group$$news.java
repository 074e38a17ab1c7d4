/*
 * Registers one provider route, "/news/news", to NewsServerDelegateImpl in group "news"; the path
 * is already lowercase, so the map key and the stored path are the same string.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import news.NewsServerDelegateImpl;

import java.util.Map;

public class ARouter$$Group$$news implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/news/news", RouteMeta.build(RouteType.PROVIDER, NewsServerDelegateImpl.class, "/news/news", "news", null, -1, Integer.MIN_VALUE));
  }
}
