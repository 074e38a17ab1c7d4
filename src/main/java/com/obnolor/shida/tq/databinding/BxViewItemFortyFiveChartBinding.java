/*
 * Holds typed references to the eleven required children of the bx_view_item_forty_five_chart
 * layout, under a ConstraintLayout root. The inflate overloads build that tree and hand its root
 * to bind. bind looks up every child by id and builds the binding in one constructor call. bind
 * can also be used on an already inflated tree. No child field aliases the root here: each one
 * comes from its own lookup, and the first one missing stops binding with an exception naming its
 * id.
 */
package com.obnolor.shida.tq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;
import com.obnolor.shida.tq.widget.BxVp45AdView;
import com.obnolor.shida.tq.widget.chart.BxDoubleLineChartView;
import com.comm.widget.scroll.HomeDashHorizontalScrollView;

public final class BxViewItemFortyFiveChartBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BxDoubleLineChartView chartView;

  @NonNull
  public final HomeDashHorizontalScrollView horizontalView;

  @NonNull
  public final LinearLayout layoutBottomDate;

  @NonNull
  public final LinearLayout layoutTemperatureTop;

  @NonNull
  public final LinearLayout llClickView;

  @NonNull
  public final RelativeLayout llFifteenForecastItem;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final BxVp45AdView vpAdDays;

  /**
   * Fields are assigned exactly as passed; the constructor does no lookup or validation, so any
   * caller other than bind must keep the argument order straight.
   */
  public BxViewItemFortyFiveChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull BxDoubleLineChartView chartView, @NonNull HomeDashHorizontalScrollView horizontalView,
      @NonNull LinearLayout layoutBottomDate, @NonNull LinearLayout layoutTemperatureTop,
      @NonNull LinearLayout llClickView, @NonNull RelativeLayout llFifteenForecastItem,
      @NonNull TextView textFirst, @NonNull TextView textFourth, @NonNull TextView textSecond,
      @NonNull TextView textThird, @NonNull BxVp45AdView vpAdDays) {
    this.rootView = rootView;
    this.chartView = chartView;
    this.horizontalView = horizontalView;
    this.layoutBottomDate = layoutBottomDate;
    this.layoutTemperatureTop = layoutTemperatureTop;
    this.llClickView = llClickView;
    this.llFifteenForecastItem = llFifteenForecastItem;
    this.textFirst = textFirst;
    this.textFourth = textFourth;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.vpAdDays = vpAdDays;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxViewItemFortyFiveChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no container layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxViewItemFortyFiveChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while keeping attach false gives correct layout params but leaves attaching
    // to the explicit addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.bx_view_item_forty_five_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxViewItemFortyFiveChartBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    // The first lookup that returns null breaks out with id still set to that child's id, so the
    // exception names exactly one view.
    missingId: {
      id = R.id.chartView;
      BxDoubleLineChartView chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.horizontalView;
      HomeDashHorizontalScrollView horizontalView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalView == null) {
        break missingId;
      }

      id = R.id.layoutBottomDate;
      LinearLayout layoutBottomDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomDate == null) {
        break missingId;
      }

      id = R.id.layoutTemperatureTop;
      LinearLayout layoutTemperatureTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTemperatureTop == null) {
        break missingId;
      }

      id = R.id.ll_click_view;
      LinearLayout llClickView = ViewBindings.findChildViewById(rootView, id);
      if (llClickView == null) {
        break missingId;
      }

      id = R.id.ll_fifteen_forecast_item;
      RelativeLayout llFifteenForecastItem = ViewBindings.findChildViewById(rootView, id);
      if (llFifteenForecastItem == null) {
        break missingId;
      }

      // The text children are checked in the order first, fourth, second, third, which sets which
      // id is reported when more than one is absent.
      id = R.id.text_first;
      TextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.text_fourth;
      TextView textFourth = ViewBindings.findChildViewById(rootView, id);
      if (textFourth == null) {
        break missingId;
      }

      id = R.id.text_second;
      TextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.text_third;
      TextView textThird = ViewBindings.findChildViewById(rootView, id);
      if (textThird == null) {
        break missingId;
      }

      id = R.id.vp_ad_days;
      BxVp45AdView vpAdDays = ViewBindings.findChildViewById(rootView, id);
      if (vpAdDays == null) {
        break missingId;
      }

      // The four TextViews share a type, so swapping two of them in this positional list would
      // still compile; the list must follow the constructor's first, fourth, second, third order.
      return new BxViewItemFortyFiveChartBinding((ConstraintLayout) rootView, chartView,
          horizontalView, layoutBottomDate, layoutTemperatureTop, llClickView,
          llFifteenForecastItem, textFirst, textFourth, textSecond, textThird, vpAdDays);
    }
    // Only a break reaches this line, and by then id holds the failed lookup; for a missing
    // chartView the message ends in id/chartView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
