/*
 * Sets the three view fields of BxAirQuality24HoursHolder from its layout when the binding is
 * built, and sets them back to null on unbind.
 */
package com.obnolor.shida.tq.business.airquality.mvp.ui.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolor.shida.R;
import com.obnolor.shida.tq.business.weatherdetail.mvp.fragment.mvp.ui.view.BxAirQualityItemView;

public class BxAirQuality24HoursHolder_ViewBinding implements Unbinder {
  private BxAirQuality24HoursHolder target;

  @UiThread
  public BxAirQuality24HoursHolder_ViewBinding(BxAirQuality24HoursHolder target, View source) {
    this.target = target;

    // A lookup throws if a required id is missing from source or holds a view of a different type.
    target.airQualityItemView = Utils.findRequiredViewAsType(source, R.id.view_air_quality, "field 'airQualityItemView'", BxAirQualityItemView.class);
    target.mLayoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root_view, "field 'mLayoutRoot'", FrameLayout.class);
    target.firstGuideLayout = Utils.findRequiredViewAsType(source, R.id.rl_first_guide_layout, "field 'firstGuideLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BxAirQuality24HoursHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so calling unbind again throws rather than touching a
    // released holder.
    this.target = null;

    target.airQualityItemView = null;
    target.mLayoutRoot = null;
    target.firstGuideLayout = null;
  }
}
