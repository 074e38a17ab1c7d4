/*
 * Registers one provider route, "/helperFeedback/service", to BxHelperFeedbackServiceImpl in group
 * "helperfeedback"; a lookup must match the map key, not the lowercased path stored in RouteMeta.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.module.suggestions.impl.BxHelperFeedbackServiceImpl;

import java.util.Map;

public class ARouter$$Group$$helperFeedback implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/helperFeedback/service", RouteMeta.build(RouteType.PROVIDER, BxHelperFeedbackServiceImpl.class, "/helperfeedback/service", "helperfeedback", null, -1, Integer.MIN_VALUE));
  }
}
