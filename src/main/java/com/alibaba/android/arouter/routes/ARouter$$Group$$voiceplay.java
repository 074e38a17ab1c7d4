/*
 * Registers one provider route, "/voiceplay/service", to BxVoicePlayDelegateImpl; group
 * "voiceplay" is separate from "voiceplay_day", "voiceplay_month" and "voiceplaydetail", which
 * each register their own provider.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.obnolor.shida.tq.main.api.BxVoicePlayDelegateImpl;

import java.util.Map;

public class ARouter$$Group$$voiceplay implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/voiceplay/service", RouteMeta.build(RouteType.PROVIDER, BxVoicePlayDelegateImpl.class, "/voiceplay/service", "voiceplay", null, -1, Integer.MIN_VALUE));
  }
}
