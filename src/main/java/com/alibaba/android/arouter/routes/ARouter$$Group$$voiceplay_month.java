/*
 * Registers one provider route, "/voiceplay_month/service", to BxVoicePlayMonthServiceImpl; like
 * the day group, it keeps the underscore in key, path and group "voiceplay_month", so all three
 * strings agree.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.obnolor.shida.tq.business.voice.delegate.BxVoicePlayMonthServiceImpl;

import java.util.Map;

public class ARouter$$Group$$voiceplay_month implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/voiceplay_month/service", RouteMeta.build(RouteType.PROVIDER, BxVoicePlayMonthServiceImpl.class, "/voiceplay_month/service", "voiceplay_month", null, -1, Integer.MIN_VALUE));
  }
}
