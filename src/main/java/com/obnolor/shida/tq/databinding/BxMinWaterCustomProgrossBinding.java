/*
 * Binds the bx_min_water_custom_progross layout into final fields for its RelativeLayout root, a
 * BxMinWaterTimeLayout and a SeekBar. The inflate overloads inflate the layout and pass the root
 * to bind. bind resolves the two children in a fixed order and throws with the resource name of
 * the first id it cannot find.
 */
package com.obnolor.shida.tq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;
import com.module.meteorogram.widget.BxMinWaterTimeLayout;

public final class BxMinWaterCustomProgrossBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final BxMinWaterTimeLayout minWaterTimeLayout;

  @NonNull
  public final SeekBar seekBar;

  public BxMinWaterCustomProgrossBinding(@NonNull RelativeLayout rootView,
      @NonNull BxMinWaterTimeLayout minWaterTimeLayout, @NonNull SeekBar seekBar) {
    this.rootView = rootView;
    this.minWaterTimeLayout = minWaterTimeLayout;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxMinWaterCustomProgrossBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxMinWaterCustomProgrossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bx_min_water_custom_progross, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxMinWaterCustomProgrossBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.min_water_time_view;
      // The id min_water_time_view is the same one the _2 binding reads as a BxMinWaterTimeView.
      // Here the result is assigned to BxMinWaterTimeLayout, so a view of another class under this
      // id fails this assignment with ClassCastException.
      BxMinWaterTimeLayout minWaterTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (minWaterTimeLayout == null) {
        break missingId;
      }

      // This lookup is reached only after the time layout was found, so a missing seekBar is
      // reported only when the first lookup succeeded.
      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // Casting the root means it must be a RelativeLayout, because it is not checked by id like
      // the children.
      return new BxMinWaterCustomProgrossBinding((RelativeLayout) rootView, minWaterTimeLayout,
          seekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
