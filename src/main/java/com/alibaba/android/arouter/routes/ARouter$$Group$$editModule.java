/*
 * Registers one activity route, "/editModule/addCityActivity", so navigating to that exact key
 * starts BxAddCityActivity; the RouteMeta carries the lowercased path, group "editmodule" and null
 * parameter types.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.component.modifycity.mvp.ui.activity.BxAddCityActivity;

import java.util.Map;

public class ARouter$$Group$$editModule implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/editModule/addCityActivity", RouteMeta.build(RouteType.ACTIVITY, BxAddCityActivity.class, "/editmodule/addcityactivity", "editmodule", null, -1, Integer.MIN_VALUE));
  }
}
