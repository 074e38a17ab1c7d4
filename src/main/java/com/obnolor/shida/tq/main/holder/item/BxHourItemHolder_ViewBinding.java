package com.obnolor.shida.tq.main.holder.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolor.shida.R;

/**
 * Wires BxHourItemHolder's views for ButterKnife. The constructor looks up each required view by
 * id and stores it in the holder's public fields, and unbind sets those fields back to null.
 */
public class BxHourItemHolder_ViewBinding implements Unbinder {
  private BxHourItemHolder target;

  @UiThread
  public BxHourItemHolder_ViewBinding(BxHourItemHolder target, View source) {
    this.target = target;

    // Each required lookup throws if the layout lacks the id, and the error message names the
    // field.
    target.rootView = Utils.findRequiredView(source, R.id.root_hour, "field 'rootView'");
    target.timeView = Utils.findRequiredViewAsType(source, R.id.hour_time, "field 'timeView'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.hour_icon, "field 'icon'", ImageView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.hour_desc, "field 'desc'", TextView.class);
    target.temp = Utils.findRequiredViewAsType(source, R.id.hour_temp, "field 'temp'", TextView.class);
    target.wind = Utils.findRequiredViewAsType(source, R.id.hour_wind, "field 'wind'", TextView.class);
    target.wind_level = Utils.findRequiredViewAsType(source, R.id.hour_wind_level, "field 'wind_level'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BxHourItemHolder target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.timeView = null;
    target.icon = null;
    target.desc = null;
    target.temp = null;
    target.wind = null;
    target.wind_level = null;
  }
}
