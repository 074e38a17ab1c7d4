/*
 * Registers two routes in group "voicenew", one activity and one provider, so a single group load
 * makes both keys available.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.module.voicenew.activity.BxVoiceActivity;
import com.module.voicenew.service.BxVoiceNewServiceImpl;

import java.util.Map;

public class ARouter$$Group$$voicenew implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Navigating to this key starts BxVoiceActivity; the key names VoiceNewActivity, so it does
    // not follow the class name.
    atlas.put("/voicenew/VoiceNewActivity", RouteMeta.build(RouteType.ACTIVITY, BxVoiceActivity.class, "/voicenew/voicenewactivity", "voicenew", null, -1, Integer.MIN_VALUE));
    // This provider sits under "server", not "service"; the path is all lowercase, so the key and
    // the stored path match.
    atlas.put("/voicenew/server", RouteMeta.build(RouteType.PROVIDER, BxVoiceNewServiceImpl.class, "/voicenew/server", "voicenew", null, -1, Integer.MIN_VALUE));
  }
}
