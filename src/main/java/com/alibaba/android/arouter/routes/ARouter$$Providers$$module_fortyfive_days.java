/*
 * Maps the BxFortyFiveDaysService interface name to the BxServiceDelegate class in the
 * fortyfivedays package. The module_voice_play group imports a different class with the same
 * simple name from another package.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.module.fortyfivedays.delegate.BxServiceDelegate;

import java.util.Map;

public class ARouter$$Providers$$module_fortyfive_days implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.service.fortyfive.BxFortyFiveDaysService", RouteMeta.build(RouteType.PROVIDER, BxServiceDelegate.class, "/fortyFiveDays/service", "fortyFiveDays", null, -1, Integer.MIN_VALUE));
  }
}
