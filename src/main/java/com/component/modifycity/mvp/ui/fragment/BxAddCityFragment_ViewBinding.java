/*
 * Fills the add-city fragment's tab strip, pager and bottom ad fields from its inflated view, and
 * clears them again in unbind.
 */
package com.component.modifycity.mvp.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolor.shida.R;
import com.comm.common_sdk.widget.ShadowLayout;
import com.comm.common_sdk.widget.smarttablayout.SmartTabLayout;

public class BxAddCityFragment_ViewBinding implements Unbinder {

  private BxAddCityFragment target;

  @UiThread
  public BxAddCityFragment_ViewBinding(BxAddCityFragment target, View source) {
    this.target = target;

    // Each lookup is required: a layout missing any of these ids throws at bind time rather than
    // leaving a null field for the pager setup to hit.
    target.smartTabLayout = Utils.findRequiredViewAsType(source, R.id.add_city_tablayout, "field 'smartTabLayout'", SmartTabLayout.class);
    target.addCityViewPager = Utils.findRequiredViewAsType(source, R.id.add_city_viewpager, "field 'addCityViewPager'", ViewPager.class);
    target.bottomAdFl = Utils.findRequiredViewAsType(source, R.id.bottom_ad_fl, "field 'bottomAdFl'", FrameLayout.class);
    target.bottomAdSl = Utils.findRequiredViewAsType(source, R.id.bottom_ad_sl, "field 'bottomAdSl'", ShadowLayout.class);
  }

  /**
   * Subclasses that override unbind must call this version so the four fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    BxAddCityFragment target = this.target;
    // A second unbind throws, so the fragment must call it once per bind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartTabLayout = null;
    target.addCityViewPager = null;
    target.bottomAdFl = null;
    target.bottomAdSl = null;
  }
}
