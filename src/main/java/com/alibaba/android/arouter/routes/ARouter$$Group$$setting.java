/*
 * Registers one provider route, "/setting/settingServiceImpl", to BxSettingTabDelegateImpl in
 * group "setting"; the key's last segment differs from the class name, so callers reach this
 * provider only through that exact key.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.component.modifycity.service.BxSettingTabDelegateImpl;

import java.util.Map;

public class ARouter$$Group$$setting implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/setting/settingServiceImpl", RouteMeta.build(RouteType.PROVIDER, BxSettingTabDelegateImpl.class, "/setting/settingserviceimpl", "setting", null, -1, Integer.MIN_VALUE));
  }
}
