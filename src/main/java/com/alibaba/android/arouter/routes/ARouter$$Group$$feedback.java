/*
 * Registers one provider route, "/feedback/video", to BxFeedbackServiceImpl in group "feedback";
 * the path is already lowercase, so the key and the stored path match exactly.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.obnolor.shida.tq.main.service.BxFeedbackServiceImpl;

import java.util.Map;

public class ARouter$$Group$$feedback implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/feedback/video", RouteMeta.build(RouteType.PROVIDER, BxFeedbackServiceImpl.class, "/feedback/video", "feedback", null, -1, Integer.MIN_VALUE));
  }
}
