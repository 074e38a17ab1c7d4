/*
 * Binds the bx_view_item_forty_five_forecast layout, whose root is a HomeDashHorizontalScrollView.
 * That root is exposed twice: as rootView and again as horizontalView. The inflate overloads build
 * the tree and pass its root to bind. bind casts the root, looks up four children by id, and
 * throws naming the first one that is absent. getRoot returns the same scroll view object as
 * horizontalView.
 */
package com.obnolor.shida.tq.databinding;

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
import com.obnolor.shida.tq.widget.chart.BxDoubleLineChartView;
import com.comm.widget.scroll.HomeDashHorizontalScrollView;

public final class BxViewItemFortyFiveForecastBinding implements ViewBinding {
  @NonNull
  public final HomeDashHorizontalScrollView rootView;

  /**
   * Refers to the same object as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final HomeDashHorizontalScrollView horizontalView;

  @NonNull
  public final BxDoubleLineChartView dlcvFifteenDayTempChart;

  @NonNull
  public final LinearLayout llClickView;

  @NonNull
  public final LinearLayout llFifteenDayWeather;

  @NonNull
  public final RelativeLayout llFifteenForecastItem;

  public BxViewItemFortyFiveForecastBinding(
      @NonNull HomeDashHorizontalScrollView rootView,
      @NonNull HomeDashHorizontalScrollView horizontalView,
      @NonNull BxDoubleLineChartView dlcvFifteenDayTempChart, @NonNull LinearLayout llClickView,
      @NonNull LinearLayout llFifteenDayWeather, @NonNull RelativeLayout llFifteenForecastItem) {
    this.rootView = rootView;
    this.horizontalView = horizontalView;
    this.dlcvFifteenDayTempChart = dlcvFifteenDayTempChart;
    this.llClickView = llClickView;
    this.llFifteenDayWeather = llFifteenDayWeather;
    this.llFifteenForecastItem = llFifteenForecastItem;
  }

  @Override
  @NonNull
  public HomeDashHorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BxViewItemFortyFiveForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxViewItemFortyFiveForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; attachment happens through addView when
    // requested, and that path requires a non-null parent.
    View root = inflater.inflate(R.layout.bx_view_item_forty_five_forecast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxViewItemFortyFiveForecastBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // The cast comes before id is first assigned, which compiles because no break can occur
      // until a lookup has set id; a root of another type throws ClassCastException here.
      HomeDashHorizontalScrollView horizontalView = (HomeDashHorizontalScrollView) rootView;

      // Children are searched below the root, so a missing chart stops binding before
      // ll_click_view is even checked.
      id = R.id.dlcv_fifteen_day_temp_chart;
      BxDoubleLineChartView dlcvFifteenDayTempChart = ViewBindings.findChildViewById(rootView, id);
      if (dlcvFifteenDayTempChart == null) {
        break missingId;
      }

      id = R.id.ll_click_view;
      LinearLayout llClickView = ViewBindings.findChildViewById(rootView, id);
      if (llClickView == null) {
        break missingId;
      }

      id = R.id.ll_fifteen_day_weather;
      LinearLayout llFifteenDayWeather = ViewBindings.findChildViewById(rootView, id);
      if (llFifteenDayWeather == null) {
        break missingId;
      }

      id = R.id.ll_fifteen_forecast_item;
      RelativeLayout llFifteenForecastItem = ViewBindings.findChildViewById(rootView, id);
      if (llFifteenForecastItem == null) {
        break missingId;
      }

      // The root is passed twice, once cast again for rootView and once as horizontalView, so both
      // fields end up pointing to one view.
      return new BxViewItemFortyFiveForecastBinding((HomeDashHorizontalScrollView) rootView,
          horizontalView, dlcvFifteenDayTempChart, llClickView, llFifteenDayWeather,
          llFifteenForecastItem);
    }
    // id here is always the failed lookup's id, since only a break skips the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
