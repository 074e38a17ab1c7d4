/*
 * ButterKnife binding for the station row holder: the constructor finds four views by id in the
 * row view and stores them in the holder's fields, and unbind sets them back to null.
 * findRequiredViewAsType fails at bind time if a view is missing or of the wrong type, instead of
 * later in bindData.
 */
package com.obnolor.shida.tq.business.airquality.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolor.shida.R;
import com.obnolor.shida.tq.widget.radius.BxRadiusTextView;

public class BxAqiPositionAdapter$AqiPositionHolder_ViewBinding implements Unbinder {
  public BxAqiPositionAdapter.AqiPositionHolder target;

  @UiThread
  public BxAqiPositionAdapter$AqiPositionHolder_ViewBinding(BxAqiPositionAdapter.AqiPositionHolder target,
      View source) {
    this.target = target;

    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    // Must be a BxRadiusTextView, since the holder calls setAirQualityGrade on this field.
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", BxRadiusTextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BxAqiPositionAdapter.AqiPositionHolder target = this.target;
    // Because target is cleared on the first call, a second unbind throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddress = null;
    target.tvDistance = null;
    target.tvGrade = null;
    target.tvNumber = null;
  }
}
