/*
 * Registers nine ACTIVITY routes in group "main", so navigating to any of these keys starts the
 * mapped activity instead of returning a service. Each entry pairs a mixed-case key with a
 * lowercased RouteMeta path; for example, "/main/PrivacySetting" is stored with the path
 * "/main/privacysetting". Every entry passes null parameter types, -1 as the priority argument and
 * Integer.MIN_VALUE as the extra argument to RouteMeta.build.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.obnolor.shida.main.main.activity.BxMainActivity;
import com.obnolor.shida.main.modules.feedback.mvp.ui.activity.BxFeedBackActivity;
import com.obnolor.shida.main.modules.flash.BxFlashActivity;
import com.obnolor.shida.main.modules.flash.BxFlashHotActivity;
import com.obnolor.shida.main.modules.flash.BxMasterActivity;
import com.obnolor.shida.main.modules.flash.BxMasterHotActivity;
import com.obnolor.shida.main.modules.settings.mvp.ui.activity.BxAboutUsActivity;
import com.obnolor.shida.main.modules.settings.mvp.ui.activity.BxHelperCenterActivity;
import com.obnolor.shida.main.modules.settings.mvp.ui.activity.BxPrivacySettingActivity;

import java.util.Map;

public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The order of these puts has no effect on lookup, but a repeated key would replace the
    // earlier entry, as Map.put does.
    atlas.put("/main/FlashActivity", RouteMeta.build(RouteType.ACTIVITY, BxFlashActivity.class, "/main/flashactivity", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/FlashHotActivity", RouteMeta.build(RouteType.ACTIVITY, BxFlashHotActivity.class, "/main/flashhotactivity", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/MainActivity", RouteMeta.build(RouteType.ACTIVITY, BxMainActivity.class, "/main/mainactivity", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/MasterActivity", RouteMeta.build(RouteType.ACTIVITY, BxMasterActivity.class, "/main/masteractivity", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/MasterHotActivity", RouteMeta.build(RouteType.ACTIVITY, BxMasterHotActivity.class, "/main/masterhotactivity", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/PrivacySetting", RouteMeta.build(RouteType.ACTIVITY, BxPrivacySettingActivity.class, "/main/privacysetting", "main", null, -1, Integer.MIN_VALUE));
    // The keys mix casing styles, such as "/main/aboutUs" beside "/main/MainActivity", so each
    // caller must use the exact key shown.
    atlas.put("/main/aboutUs", RouteMeta.build(RouteType.ACTIVITY, BxAboutUsActivity.class, "/main/aboutus", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/feedBack", RouteMeta.build(RouteType.ACTIVITY, BxFeedBackActivity.class, "/main/feedback", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/helperCenter", RouteMeta.build(RouteType.ACTIVITY, BxHelperCenterActivity.class, "/main/helpercenter", "main", null, -1, Integer.MIN_VALUE));
  }
}
