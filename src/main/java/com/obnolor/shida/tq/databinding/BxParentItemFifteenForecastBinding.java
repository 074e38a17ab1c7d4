/*
 * Binds the bx_parent_item_fifteen_forecast layout: a HomeDashHorizontalScrollView root, a
 * BxDoubleLineChartView, and three layout containers beneath it. inflate creates the tree
 * detached, adds it to parent only when asked, and hands the root to bind; bind also works on a
 * tree built elsewhere. All four child ids are required, and the first one not found ends bind
 * with an exception naming that id.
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

/**
 * Binding for R.layout.bx_parent_item_fifteen_forecast. The root is itself the
 * HomeDashHorizontalScrollView exposed as hsvHomeTemperature, so both fields refer to one
 * object.
 */
public final class BxParentItemFifteenForecastBinding implements ViewBinding {
  @NonNull
  public final HomeDashHorizontalScrollView rootView;

  @NonNull
  public final HomeDashHorizontalScrollView hsvHomeTemperature;

  @NonNull
  public final BxDoubleLineChartView dlcvFifteenDayTempChart;

  @NonNull
  public final LinearLayout llClickView;

  @NonNull
  public final LinearLayout llFifteenDayWeather;

  @NonNull
  public final RelativeLayout llFifteenForecastItem;

  public BxParentItemFifteenForecastBinding(
      @NonNull HomeDashHorizontalScrollView rootView,
      @NonNull HomeDashHorizontalScrollView hsvHomeTemperature,
      @NonNull BxDoubleLineChartView dlcvFifteenDayTempChart, @NonNull LinearLayout llClickView,
      @NonNull LinearLayout llFifteenDayWeather, @NonNull RelativeLayout llFifteenForecastItem) {
    this.rootView = rootView;
    this.hsvHomeTemperature = hsvHomeTemperature;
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
  public static BxParentItemFifteenForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxParentItemFifteenForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still uses parent for layout params, and returns the
    // scroll view root that bind casts, not parent.
    View root = inflater.inflate(R.layout.bx_parent_item_fifteen_forecast, parent, false);
    // attachToParent true with a null parent fails in addView; the one-argument overload never
    // takes this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxParentItemFifteenForecastBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type throws ClassCastException
      // even when every child exists. No id lookup is made for it because it is the root itself.
      HomeDashHorizontalScrollView hsvHomeTemperature = (HomeDashHorizontalScrollView) rootView;

      // Children are checked in this order, and the first null leaves the block with id still set
      // to that view's id.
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

      // The root goes in twice, as rootView and hsvHomeTemperature. This second cast cannot fail,
      // because the same cast already passed at the start.
      return new BxParentItemFifteenForecastBinding((HomeDashHorizontalScrollView) rootView,
          hsvHomeTemperature, dlcvFifteenDayTempChart, llClickView, llFifteenDayWeather,
          llFifteenForecastItem);
    }
    // The message carries the full name of the first id not found, in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
