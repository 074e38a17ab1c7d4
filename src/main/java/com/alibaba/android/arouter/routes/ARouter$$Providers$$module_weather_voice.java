package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.obnolor.shida.tq.business.voice.delegate.BxVoicePlayDayServiceImpl;
import com.obnolor.shida.tq.business.voice.delegate.BxVoicePlayMonthServiceImpl;
import com.obnolor.shida.tq.main.api.BxVoicePlayDelegateImpl;

import java.util.Map;

/**
 * Interim provider index of the voice part: the three voice playing services of
 * ARouter$$Providers$$module_weather (same keys, classes and paths; BxVoicePlayDelegateImpl is a
 * class of the home part's folder). Once every class of ARouter$$Providers$$module_weather
 * compiles, that table replaces this one.
 */
public class ARouter$$Providers$$module_weather_voice implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.service.voiceplay.BxVoicePlayDayService", RouteMeta.build(RouteType.PROVIDER, BxVoicePlayDayServiceImpl.class, "/voiceplay_day/service", "voiceplay_day", null, -1, Integer.MIN_VALUE));
    providers.put("com.service.voiceplay.BxVoicePlayService", RouteMeta.build(RouteType.PROVIDER, BxVoicePlayDelegateImpl.class, "/voiceplay/service", "voiceplay", null, -1, Integer.MIN_VALUE));
    providers.put("com.service.voiceplay.BxVoicePlayMonthService", RouteMeta.build(RouteType.PROVIDER, BxVoicePlayMonthServiceImpl.class, "/voiceplay_month/service", "voiceplay_month", null, -1, Integer.MIN_VALUE));
  }
}
