/*
 * Maps the BxVoiceNewService interface name to BxVoiceNewServiceImpl, with path /voicenew/server
 * and group voicenew. A lookup by interface class name must use exactly this key string.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.module.voicenew.service.BxVoiceNewServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$module_voice_new implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.service.voicenew.BxVoiceNewService", RouteMeta.build(RouteType.PROVIDER, BxVoiceNewServiceImpl.class, "/voicenew/server", "voicenew", null, -1, Integer.MIN_VALUE));
  }
}
