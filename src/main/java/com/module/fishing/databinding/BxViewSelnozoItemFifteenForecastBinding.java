/*
 * Binds bx_view_selnozo_item_fifteen_forecast, whose root is a HomeDashHorizontalScrollView
 * holding a BxSingleLineChartView and three layout containers. bind casts the root first, then
 * finds the chart, clickView, weatherLayout and forecastItem by id in that order. It throws
 * NullPointerException for the first one it cannot find. Both inflate overloads pass their freshly
 * inflated root to bind.
 */
package com.module.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;
import com.comm.widget.scroll.HomeDashHorizontalScrollView;
import com.module.fishing.widget.BxSingleLineChartView;

/**
 * Holds the views of bx_view_selnozo_item_fifteen_forecast. rootView and scrollView are the
 * same HomeDashHorizontalScrollView, the layout's root.
 */
public final class BxViewSelnozoItemFifteenForecastBinding implements ViewBinding {
  @NonNull
  public final HomeDashHorizontalScrollView rootView;

  @NonNull
  public final LinearLayout clickView;

  @NonNull
  public final RelativeLayout forecastItem;

  @NonNull
  public final HomeDashHorizontalScrollView scrollView;

  @NonNull
  public final BxSingleLineChartView tempChart;

  @NonNull
  public final LinearLayout weatherLayout;

  /**
   * bind fills the first two parameters with the root. The rest come in the order chart,
   * clickView, weatherLayout, forecastItem, which differs from the field order.
   */
  public BxViewSelnozoItemFifteenForecastBinding(
      @NonNull HomeDashHorizontalScrollView rootView,
      @NonNull HomeDashHorizontalScrollView scrollView, @NonNull BxSingleLineChartView tempChart,
      @NonNull LinearLayout clickView, @NonNull LinearLayout weatherLayout,
      @NonNull RelativeLayout forecastItem) {
    this.rootView = rootView;
    this.clickView = clickView;
    this.forecastItem = forecastItem;
    this.scrollView = scrollView;
    this.tempChart = tempChart;
    this.weatherLayout = weatherLayout;
  }

  @Override
  @NonNull
  public HomeDashHorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BxViewSelnozoItemFifteenForecastBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxViewSelnozoItemFifteenForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves the attaching to the addView below, so bind receives this scroll view
    // and not parent.
    View root = inflater.inflate(R.layout.bx_view_selnozo_item_fifteen_forecast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxViewSelnozoItemFifteenForecastBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // rather than a missing-id error.
      HomeDashHorizontalScrollView scrollView = (HomeDashHorizontalScrollView) rootView;

      // Fields are named apart from their ids: tempChart comes from dlcv_fifteen_day_temp_chart,
      // and the ll_ ids feed clickView, weatherLayout and forecastItem.
      id = R.id.dlcv_fifteen_day_temp_chart;
      BxSingleLineChartView tempChart = ViewBindings.findChildViewById(rootView, id);
      if (tempChart == null) {
        break missingId;
      }

      id = R.id.ll_click_view;
      LinearLayout clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

      id = R.id.ll_fifteen_day_weather;
      LinearLayout weatherLayout = ViewBindings.findChildViewById(rootView, id);
      if (weatherLayout == null) {
        break missingId;
      }

      id = R.id.ll_fifteen_forecast_item;
      RelativeLayout forecastItem = ViewBindings.findChildViewById(rootView, id);
      if (forecastItem == null) {
        break missingId;
      }

      // Reached only after all four children were found; the one root fills both scroll view
      // parameters.
      return new BxViewSelnozoItemFifteenForecastBinding(scrollView, scrollView, tempChart,
          clickView, weatherLayout, forecastItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
