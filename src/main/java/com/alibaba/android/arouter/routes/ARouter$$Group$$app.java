/*
 * Registers two ACTIVITY routes in group "app", so navigating to either key starts the mapped
 * activity class instead of returning a service instance.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.obnolor.shida.tq.business.airquality.mvp.ui.activity.BxAirQualityActivity;
import com.obnolor.shida.tq.business.alertDetail.mvp.ui.activity.BxTorroLiaDetailActivity;

import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/app/AirQualityActivity", RouteMeta.build(RouteType.ACTIVITY, BxAirQualityActivity.class, "/app/airqualityactivity", "app", null, -1, Integer.MIN_VALUE));
    // The RouteMeta path here is not the lowercase of the key, so code that reads the meta's path
    // sees a different string from the one used to find the entry.
    atlas.put("/app/TorroLiaDetailActivity", RouteMeta.build(RouteType.ACTIVITY, BxTorroLiaDetailActivity.class, "/app/alertwarndetailactivity", "app", null, -1, Integer.MIN_VALUE));
  }
}
