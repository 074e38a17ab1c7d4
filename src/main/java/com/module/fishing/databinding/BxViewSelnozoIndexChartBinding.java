/*
 * Wraps bx_view_selnozo_index_chart, keeping only its LinearLayout root. inflate builds the tree
 * without attaching it, adds it to parent when asked, and bind null-checks and casts the root.
 */
package com.module.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnolor.shida.R;

/**
 * Binding for bx_view_selnozo_index_chart with no child views bound. getRoot is the only
 * access to the layout.
 */
public final class BxViewSelnozoIndexChartBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public BxViewSelnozoIndexChartBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxViewSelnozoIndexChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxViewSelnozoIndexChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because addView does the attaching afterwards, bind gets the LinearLayout itself; letting
    // the inflater attach would return parent instead.
    View root = inflater.inflate(R.layout.bx_view_selnozo_index_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxViewSelnozoIndexChartBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here; a null root never reaches
    // this line.
    return new BxViewSelnozoIndexChartBinding((LinearLayout) rootView);
  }
}
