/*
 * Binds the BxSettingTabDelegate interface name to BxSettingTabDelegateImpl in the provider map,
 * under the /setting/settingServiceImpl path. A lookup by interface class name then finds this
 * entry without any path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.component.modifycity.service.BxSettingTabDelegateImpl;

import java.util.Map;

public class ARouter$$Providers$$component_editcity implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.service.editcity.setting.BxSettingTabDelegate", RouteMeta.build(RouteType.PROVIDER, BxSettingTabDelegateImpl.class, "/setting/settingServiceImpl", "setting", null, -1, Integer.MIN_VALUE));
  }
}
