/*
 * Fills and clears the seven view fields of BxAirQuality15DayAqiHolder by resource id.
 * ButterKnife.bind in the holder's constructor creates this binding, which looks up each view and
 * stores it in the matching public field. findRequiredViewAsType fails if a view is missing or has
 * the wrong type. unbind nulls the fields and drops the target, and a second call throws.
 */
package com.obnolor.shida.tq.business.airquality.mvp.ui.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolor.shida.R;
import com.obnolor.shida.tq.widget.chart.BxSingleLineChartView;

public class BxAirQuality15DayAqiHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that state is what makes a repeated unbind throw.
   */
  private BxAirQuality15DayAqiHolder target;

  @UiThread
  public BxAirQuality15DayAqiHolder_ViewBinding(BxAirQuality15DayAqiHolder target, View source) {
    this.target = target;

    // The ids here match the holder's @BindView annotations. Changing one side without the other
    // leaves a field unbound or fails the lookup.
    target.llFifteen = Utils.findRequiredViewAsType(source, R.id.ll_fifteen, "field 'llFifteen'", LinearLayout.class);
    target.llFifteenClickView = Utils.findRequiredViewAsType(source, R.id.ll_fifteen_click_view, "field 'llFifteenClickView'", LinearLayout.class);
    target.fifteenForecastItem = Utils.findRequiredViewAsType(source, R.id.air_quality_fifteen_forecast_item, "field 'fifteenForecastItem'", HorizontalScrollView.class);
    target.llFifteenDayWeather = Utils.findRequiredViewAsType(source, R.id.ll_fifteen_day_weather, "field 'llFifteenDayWeather'", LinearLayout.class);
    target.airFifteenDayChart = Utils.findRequiredViewAsType(source, R.id.air_fifteen_day_chart, "field 'airFifteenDayChart'", BxSingleLineChartView.class);
    target.flTextlineAd = Utils.findRequiredViewAsType(source, R.id.fl_textline_ad, "field 'flTextlineAd'", FrameLayout.class);
    target.tvModelTitle = Utils.findRequiredViewAsType(source, R.id.tv_model_title, "field 'tvModelTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BxAirQuality15DayAqiHolder target = this.target;
    if (target == null) {
      // Guards against unbinding the same holder twice.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Releasing these lets the row's views be collected even if the holder object is kept.
    target.llFifteen = null;
    target.llFifteenClickView = null;
    target.fifteenForecastItem = null;
    target.llFifteenDayWeather = null;
    target.airFifteenDayChart = null;
    target.flTextlineAd = null;
    target.tvModelTitle = null;
  }
}
