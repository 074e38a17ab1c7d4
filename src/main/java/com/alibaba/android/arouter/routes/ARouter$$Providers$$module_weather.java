/*
 * Fills the provider map with eleven interface-name keys for the weather module's implementations,
 * so callers can get each service by its interface class name. The group named in each entry's
 * path is listed in Root module_weather, which lets the same classes be reached by path. Three of
 * these classes are also the targets of the weatherServer and weatheranimcallback group files,
 * under identical paths. Entries use the same null parameter types, -1 priority and
 * Integer.MIN_VALUE extras, and any repeated key in another group would overwrite these through
 * Map.put.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.obnolor.shida.tq.business.delegate.BxFragmentDelegateImpl;
import com.obnolor.shida.tq.business.delegate.ObnoLorAnimCallbackServiceImpl;
import com.obnolor.shida.tq.business.delegate.ObnoLorDelegateImpl;
import com.obnolor.shida.tq.business.voice.delegate.BxVoicePlayDayServiceImpl;
import com.obnolor.shida.tq.business.voice.delegate.BxVoicePlayMonthServiceImpl;
import com.obnolor.shida.tq.main.api.BxVoicePlayDelegateImpl;
import com.obnolor.shida.tq.main.service.BxFeedbackServiceImpl;
import com.obnolor.shida.tq.plugs.AppWebPageServiceImpl;

import java.util.Map;

import app.webjs.AppJsActionServiceImpl;

import webad.JsLoadAdService;
import webad.JsLoadListAdService;

public class ARouter$$Providers$$module_weather implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The key's package is com.service.video, yet the path is in the feedback group; only the key
    // must match the interface's class name for lookups by type.
    providers.put("com.service.video.BxFeedbackService", RouteMeta.build(RouteType.PROVIDER, BxFeedbackServiceImpl.class, "/feedback/video", "feedback", null, -1, Integer.MIN_VALUE));
    // The voice-play day, full and month services each get their own group, voiceplay_day,
    // voiceplay and voiceplay_month, and each group has its own entry in Root module_weather.
    providers.put("com.service.voiceplay.BxVoicePlayDayService", RouteMeta.build(RouteType.PROVIDER, BxVoicePlayDayServiceImpl.class, "/voiceplay_day/service", "voiceplay_day", null, -1, Integer.MIN_VALUE));
    providers.put("com.service.voiceplay.BxVoicePlayService", RouteMeta.build(RouteType.PROVIDER, BxVoicePlayDelegateImpl.class, "/voiceplay/service", "voiceplay", null, -1, Integer.MIN_VALUE));
    // This is the same class and path that ARouter$$Group$$weatherServer puts into the path map.
    providers.put("com.service.weather.service.ObnoLorServerDelegate", RouteMeta.build(RouteType.PROVIDER, ObnoLorDelegateImpl.class, "/weatherServer/weather", "weatherServer", null, -1, Integer.MIN_VALUE));
    providers.put("com.service.voiceplay.BxVoicePlayMonthService", RouteMeta.build(RouteType.PROVIDER, BxVoicePlayMonthServiceImpl.class, "/voiceplay_month/service", "voiceplay_month", null, -1, Integer.MIN_VALUE));
    // All four webview service entries share the AppMou group, so they are resolved through the
    // single AppMou entry in Root module_weather.
    providers.put("com.common.webviewservice.OsAppJsActionService", RouteMeta.build(RouteType.PROVIDER, AppJsActionServiceImpl.class, "/AppMou/webPage/AppJsActionService", "AppMou", null, -1, Integer.MIN_VALUE));
    providers.put("com.common.webviewservice.OsAppWebPageService", RouteMeta.build(RouteType.PROVIDER, AppWebPageServiceImpl.class, "/AppMou/webPage/AppWebPageService", "AppMou", null, -1, Integer.MIN_VALUE));
    providers.put("com.common.webviewservice.ad.OsJsLoadAdService", RouteMeta.build(RouteType.PROVIDER, JsLoadAdService.class, "/AppMou/webPage/JsLoadAdService", "AppMou", null, -1, Integer.MIN_VALUE));
    providers.put("com.common.webviewservice.ad.OsJsLoadListAdService", RouteMeta.build(RouteType.PROVIDER, JsLoadListAdService.class, "/AppMou/webPage/JsLoadListAdService", "AppMou", null, -1, Integer.MIN_VALUE));
    // The key is in the videoplayer package, but it maps to BxFragmentDelegateImpl in the
    // weatherForcast group; the spelling of the path and group must match the root entry as
    // written.
    providers.put("com.service.videoplayer.BxWeatherForecastService", RouteMeta.build(RouteType.PROVIDER, BxFragmentDelegateImpl.class, "/weatherForcast/service", "weatherForcast", null, -1, Integer.MIN_VALUE));
    // Reuses the class and path of ARouter$$Group$$weatheranimcallback, so the path and the
    // LanlaFenCallbackService key resolve to the same provider.
    providers.put("com.zalrilor.lanlafen.service.LanlaFenCallbackService", RouteMeta.build(RouteType.PROVIDER, ObnoLorAnimCallbackServiceImpl.class, "/weatheranimcallback/callback", "weatheranimcallback", null, -1, Integer.MIN_VALUE));
  }
}
