/*
 * Binds the BxVoicePlayDetailService interface key to the BxServiceDelegate class in the
 * voicebroadcast package. The fortyfive_days group maps another class with the same simple name,
 * so the package matters when editing imports.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.module.voicebroadcast.delegate.BxServiceDelegate;

import java.util.Map;

public class ARouter$$Providers$$module_voice_play implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.service.voiceplay.BxVoicePlayDetailService", RouteMeta.build(RouteType.PROVIDER, BxServiceDelegate.class, "/voiceplaydetail/service", "voiceplaydetail", null, -1, Integer.MIN_VALUE));
  }
}
