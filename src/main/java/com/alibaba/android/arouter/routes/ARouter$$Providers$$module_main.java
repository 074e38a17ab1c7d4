/*
 * Fills the provider map with six interface-name keys for the main module's implementations. Each
 * entry carries a path whose first segment is its group, and each of those groups is listed in
 * Root module_main, so the classes can be reached by interface name or by path. Every entry uses
 * the same null parameter types, -1 priority and Integer.MIN_VALUE extras. Since Map.put replaces
 * existing values, a repeated key in any other provider group loaded into the same map would
 * override the one set here.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.obnolor.shida.main.delegate.ObnoLorMainDelegateImpl;
import com.obnolor.shida.main.service.BxSettingTabCallBackImpl;
import com.obnolor.shida.main.service.DbServerDelegateImpl;
import com.obnolor.shida.main.service.WeatherEditCityService;
import com.obnolor.shida.main.service.UpgradeCallbackImpl;
import com.obnolor.shida.main.service.OssCallbackImpl;

import java.util.Map;

public class ARouter$$Providers$$module_main implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The BxTsDBServerDelegate key is separate from BxTsDBServerDelegateSub in component_dbcitys,
    // so the two interfaces resolve to different implementation classes.
    providers.put("com.service.dbcitys.BxTsDBServerDelegate", RouteMeta.build(RouteType.PROVIDER, DbServerDelegateImpl.class, "/dbModule/appmodule", "dbModule", null, -1, Integer.MIN_VALUE));
    providers.put("com.service.main.ObnoLorMainService", RouteMeta.build(RouteType.PROVIDER, ObnoLorMainDelegateImpl.class, "/weatherMain/service", "weatherMain", null, -1, Integer.MIN_VALUE));
    // These two entries share the weatherModule group and repeat the paths that
    // ARouter$$Group$$weatherModule puts into the path map, so both lookups reach the same
    // classes.
    providers.put("com.service.editcity.BxEditCityServerDelegateSub", RouteMeta.build(RouteType.PROVIDER, WeatherEditCityService.class, "/weatherModule/moduleImplPath", "weatherModule", null, -1, Integer.MIN_VALUE));
    providers.put("com.service.editcity.setting.BxSettingTabCallBackDelegate", RouteMeta.build(RouteType.PROVIDER, BxSettingTabCallBackImpl.class, "/weatherModule/settingCallBack", "weatherModule", null, -1, Integer.MIN_VALUE));
    // The last two keys come from other packages' callback interfaces; each has its own group,
    // upgradeServerCallback and osstoolCallback, both registered in Root module_main.
    providers.put("com.service.upgrade.service.OsUpgradeCallbackService", RouteMeta.build(RouteType.PROVIDER, UpgradeCallbackImpl.class, "/upgradeServerCallback/callback", "upgradeServerCallback", null, -1, Integer.MIN_VALUE));
    providers.put("com.jalriria.ossservice.service.OssCallbackServer", RouteMeta.build(RouteType.PROVIDER, OssCallbackImpl.class, "/osstoolCallback/service", "osstoolCallback", null, -1, Integer.MIN_VALUE));
  }
}
