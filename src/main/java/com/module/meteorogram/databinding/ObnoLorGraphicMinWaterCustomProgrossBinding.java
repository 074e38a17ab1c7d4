/*
 * Gives typed access to a RelativeLayout-rooted layout that holds a BxMinWaterTimeLayout and a
 * SeekBar. Both inflate overloads inflate the layout resource and hand the root to bind. bind
 * finds the two children by ID and throws a NullPointerException naming the first one that is
 * absent.
 */
package com.module.meteorogram.databinding;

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

public final class ObnoLorGraphicMinWaterCustomProgrossBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final BxMinWaterTimeLayout minWaterTimeView;

  @NonNull
  public final SeekBar seekBar;

  public ObnoLorGraphicMinWaterCustomProgrossBinding(@NonNull RelativeLayout rootView,
      @NonNull BxMinWaterTimeLayout minWaterTimeView, @NonNull SeekBar seekBar) {
    this.rootView = rootView;
    this.minWaterTimeView = minWaterTimeView;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObnoLorGraphicMinWaterCustomProgrossBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObnoLorGraphicMinWaterCustomProgrossBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build suitable layout params for the root, and addView does
    // the attaching; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.bx_weather_graphic_min_water_custom_progross, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObnoLorGraphicMinWaterCustomProgrossBinding bind(@NonNull View rootView) {
    int id;
    // The time view is looked up before the seek bar, so when both are missing the error reports
    // min_water_time_view.
    missingId: {
      id = R.id.min_water_time_view;
      BxMinWaterTimeLayout minWaterTimeView = ViewBindings.findChildViewById(rootView, id);
      if (minWaterTimeView == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a RelativeLayout throws
      // ClassCastException here after both lookups succeed.
      return new ObnoLorGraphicMinWaterCustomProgrossBinding((RelativeLayout) rootView,
          minWaterTimeView, seekBar);
    }
    // id still holds the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
