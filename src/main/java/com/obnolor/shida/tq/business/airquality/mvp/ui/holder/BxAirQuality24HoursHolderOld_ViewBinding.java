/*
 * Connects the views of the older 24-hour holder's layout to its public fields and sets them back
 * to null on unbind. ButterKnife.bind in that holder's constructor finds this class by its name.
 */
package com.obnolor.shida.tq.business.airquality.mvp.ui.holder;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolor.shida.R;
import com.obnolor.shida.tq.ad.view.BxAdRelativeLayoutContainer;

public class BxAirQuality24HoursHolderOld_ViewBinding implements Unbinder {
  private BxAirQuality24HoursHolderOld target;

  @UiThread
  public BxAirQuality24HoursHolderOld_ViewBinding(BxAirQuality24HoursHolderOld target, View source) {
    // Each findRequiredViewAsType call throws if the id is absent from source or its view has
    // another type, so the layout must contain all six views.
    this.target = target;

    target.llTwentyFour = Utils.findRequiredViewAsType(source, R.id.ll_twenty_four, "field 'llTwentyFour'", LinearLayout.class);
    target.homeHour24RootView = Utils.findRequiredViewAsType(source, R.id.home_hour24_rootview, "field 'homeHour24RootView'", HorizontalScrollView.class);
    target.llHomeHour24Layout = Utils.findRequiredViewAsType(source, R.id.ll_home_hour24_layout, "field 'llHomeHour24Layout'", LinearLayout.class);
    target.llHourClickView = Utils.findRequiredViewAsType(source, R.id.ll_hour_click_view, "field 'llHourClickView'", LinearLayout.class);
    target.flTextlineAd = Utils.findRequiredViewAsType(source, R.id.fl_textline_ad, "field 'flTextlineAd'", BxAdRelativeLayoutContainer.class);
    target.tvModelTitle = Utils.findRequiredViewAsType(source, R.id.tv_model_title, "field 'tvModelTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BxAirQuality24HoursHolderOld target = this.target;
    // target is nulled first, so a second unbind throws instead of clearing the fields twice.
    // Afterwards the holder's view fields are null and must not be used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTwentyFour = null;
    target.homeHour24RootView = null;
    target.llHomeHour24Layout = null;
    target.llHourClickView = null;
    target.flTextlineAd = null;
    target.tvModelTitle = null;
  }
}
