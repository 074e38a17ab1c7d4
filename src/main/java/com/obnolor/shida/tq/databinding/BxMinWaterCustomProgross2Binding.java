/*
 * Binds the bx_min_water_custom_progross_2 layout, a RelativeLayout root holding a
 * BxMinWaterTimeView and a SeekBar, into final typed fields. The inflate overloads inflate the
 * layout and hand the root to bind. bind looks up the time view first and the seek bar second, and
 * throws naming the first id it cannot find.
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
import com.obnolor.shida.tq.widget.BxMinWaterTimeView;

public final class BxMinWaterCustomProgross2Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final BxMinWaterTimeView minWaterTimeView;

  @NonNull
  public final SeekBar seekBar;

  public BxMinWaterCustomProgross2Binding(@NonNull RelativeLayout rootView,
      @NonNull BxMinWaterTimeView minWaterTimeView, @NonNull SeekBar seekBar) {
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
  public static BxMinWaterCustomProgross2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxMinWaterCustomProgross2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bx_min_water_custom_progross_2, parent, false);
    // The inflater was told not to attach, so attachment happens only here, and parent must be
    // non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxMinWaterCustomProgross2Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the id that was missing; for
    // example, a layout with the time view but no seekBar reports seekBar.
    missingId: {
      id = R.id.min_water_time_view;
      BxMinWaterTimeView minWaterTimeView = ViewBindings.findChildViewById(rootView, id);
      if (minWaterTimeView == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // The root is cast rather than found by id, so a root of any other type throws
      // ClassCastException rather than the missing-view error.
      return new BxMinWaterCustomProgross2Binding((RelativeLayout) rootView, minWaterTimeView,
          seekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
