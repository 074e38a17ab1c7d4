/*
 * Registers one provider route, "/voiceplay_day/service", to BxVoicePlayDayServiceImpl; the
 * underscore stays in both the key and the group "voiceplay_day", and nothing is uppercase, so the
 * key and the stored path match exactly.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.obnolor.shida.tq.business.voice.delegate.BxVoicePlayDayServiceImpl;

import java.util.Map;

public class ARouter$$Group$$voiceplay_day implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/voiceplay_day/service", RouteMeta.build(RouteType.PROVIDER, BxVoicePlayDayServiceImpl.class, "/voiceplay_day/service", "voiceplay_day", null, -1, Integer.MIN_VALUE));
  }
}
