/*
 * Binds a layout whose root is a LinearLayout holding one required TsFontTextView, so callers get
 * typed references instead of repeated lookups. The one-argument inflate calls the three-argument
 * one with no parent. The three-argument inflate always inflates the view detached, adds it to the
 * parent only when asked, and then hands the root to bind. bind looks up the child by id, and if
 * it is absent it throws with the resource name of that id.
 */
package com.module.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;
import com.zalrilor.libary.font.TsFontTextView;

public final class BxViewSelnozoItemFifteenForecastTopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TsFontTextView agricultureIndexChartMax;

  public BxViewSelnozoItemFifteenForecastTopBinding(@NonNull LinearLayout root,
      @NonNull TsFontTextView agricultureIndexChartMax) {
    this.root = root;
    this.agricultureIndexChartMax = agricultureIndexChartMax;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static BxViewSelnozoItemFifteenForecastTopBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxViewSelnozoItemFifteenForecastTopBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here returns the inflated view itself rather than the parent, which bind needs
    // as its root; attaching is done separately below.
    View root = inflater.inflate(R.layout.bx_view_selnozo_item_fifteen_forecast_top, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxViewSelnozoItemFifteenForecastTopBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the return and reaches the error path, with id still
    // holding the id that failed.
    missingId: {
      id = R.id.agriculture_index_chart_max;
      TsFontTextView agricultureIndexChartMax = ViewBindings.findChildViewById(rootView, id);
      if (agricultureIndexChartMax == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or a ClassCastException is
      // thrown.
      return new BxViewSelnozoItemFifteenForecastTopBinding((LinearLayout) rootView,
          agricultureIndexChartMax);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
