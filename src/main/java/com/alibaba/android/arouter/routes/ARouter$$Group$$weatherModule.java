/*
 * Registers two provider routes under the weatherModule group by putting path-keyed RouteMeta
 * entries into the map the router passes in. Both implementation classes are also registered by
 * interface name in the module_main provider group, with the same mixed-case paths.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.obnolor.shida.main.service.BxSettingTabCallBackImpl;
import com.obnolor.shida.main.service.WeatherEditCityService;

import java.util.Map;

public class ARouter$$Group$$weatherModule implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps the mixed-case path, while the RouteMeta itself carries a lower-cased path
    // and group, so code that reads the meta sees the lower-case form.
    atlas.put("/weatherModule/moduleImplPath", RouteMeta.build(RouteType.PROVIDER, WeatherEditCityService.class, "/weathermodule/moduleimplpath", "weathermodule", null, -1, Integer.MIN_VALUE));
    atlas.put("/weatherModule/settingCallBack", RouteMeta.build(RouteType.PROVIDER, BxSettingTabCallBackImpl.class, "/weathermodule/settingcallback", "weathermodule", null, -1, Integer.MIN_VALUE));
  }
}
