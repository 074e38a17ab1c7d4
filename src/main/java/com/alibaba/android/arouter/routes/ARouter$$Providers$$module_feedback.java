/*
 * Binds the BxHelperFeedbackService interface name to BxHelperFeedbackServiceImpl, with path
 * /helperFeedback/service. This key is distinct from the BxFeedbackService key in module_weather,
 * which maps to another class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.module.suggestions.impl.BxHelperFeedbackServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$module_feedback implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.service.feedback.BxHelperFeedbackService", RouteMeta.build(RouteType.PROVIDER, BxHelperFeedbackServiceImpl.class, "/helperFeedback/service", "helperFeedback", null, -1, Integer.MIN_VALUE));
  }
}
