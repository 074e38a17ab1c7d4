/*
 * Binds BxHours24ItemHolderNew's five view fields from the row's view, looking each one up by id,
 * and clears them again in unbind.
 */
package com.obnolor.shida.tq.main.holder.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolor.shida.R;

public class BxHours24ItemHolderNew_ViewBinding implements Unbinder {
  private BxHours24ItemHolderNew target;

  @UiThread
  public BxHours24ItemHolderNew_ViewBinding(BxHours24ItemHolderNew target, View source) {
    this.target = target;

    // Utils.findRequiredView throws if the id is missing from the source view, so layout and
    // holder must agree on these ids.
    target.rootView = Utils.findRequiredView(source, R.id.root_view, "field 'rootView'");
    target.timeView = Utils.findRequiredViewAsType(source, R.id.text_date, "field 'timeView'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.image_icon_weather, "field 'icon'", ImageView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.text_weather_status, "field 'desc'", TextView.class);
    target.temp = Utils.findRequiredViewAsType(source, R.id.text_temperature, "field 'temp'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BxHours24ItemHolderNew target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the holder reference first, then nulls each field so the views can be released.
    this.target = null;

    target.rootView = null;
    target.timeView = null;
    target.icon = null;
    target.desc = null;
    target.temp = null;
  }
}
