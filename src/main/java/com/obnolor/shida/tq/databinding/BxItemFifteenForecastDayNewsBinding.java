/*
 * Gives the same five typed view references as the plain day row binding, but reads them from
 * R.layout.bx_item_fifteen_forecast_day_news. The ids and view classes looked up are identical, so
 * this layout must contain all five with matching types. Flow matches the other inflate-then-bind
 * classes: inflate builds the tree, optionally attaches it, then bind resolves the views or throws
 * a NullPointerException naming the first absent id.
 */
package com.obnolor.shida.tq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;
import com.obnolor.shida.tq.main.view.BxMarqueeTextView;
import com.obnolor.shida.tq.widget.BxFontTextView;

public final class BxItemFifteenForecastDayNewsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView dayWeatherCondition;

  @NonNull
  public final ImageView dayWeatherIcon;

  /**
   * Assigned from a generic lookup, so a different class under day_weather_temper fails with
   * ClassCastException inside bind.
   */
  @NonNull
  public final BxFontTextView dayWeatherTemper;

  @NonNull
  public final BxFontTextView weatherWeekDayTime;

  /**
   * Typed as BxMarqueeTextView; the layout must declare that class under weather_week_day_txt for
   * bind to succeed.
   */
  @NonNull
  public final BxMarqueeTextView weatherWeekDayTxt;

  public BxItemFifteenForecastDayNewsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dayWeatherCondition, @NonNull ImageView dayWeatherIcon,
      @NonNull BxFontTextView dayWeatherTemper,
      @NonNull BxFontTextView weatherWeekDayTime, @NonNull BxMarqueeTextView weatherWeekDayTxt) {
    this.rootView = rootView;
    this.dayWeatherCondition = dayWeatherCondition;
    this.dayWeatherIcon = dayWeatherIcon;
    this.dayWeatherTemper = dayWeatherTemper;
    this.weatherWeekDayTime = weatherWeekDayTime;
    this.weatherWeekDayTxt = weatherWeekDayTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxItemFifteenForecastDayNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxItemFifteenForecastDayNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view equal to this layout's root; the parent, when
    // given, only shapes its layout params.
    View root = inflater.inflate(R.layout.bx_item_fifteen_forecast_day_news, parent, false);
    if (attachToParent) {
      // Entered only with attachToParent true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxItemFifteenForecastDayNewsBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is condition, icon, temperature, time, then text; id records the current step,
    // so the error always names the earliest missing view in that order.
    missingId: {
      id = R.id.day_weather_condition;
      TextView dayWeatherCondition = ViewBindings.findChildViewById(rootView, id);
      if (dayWeatherCondition == null) {
        break missingId;
      }

      id = R.id.day_weather_icon;
      ImageView dayWeatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (dayWeatherIcon == null) {
        break missingId;
      }

      id = R.id.day_weather_temper;
      BxFontTextView dayWeatherTemper = ViewBindings.findChildViewById(rootView, id);
      if (dayWeatherTemper == null) {
        break missingId;
      }

      id = R.id.weather_week_day_time;
      BxFontTextView weatherWeekDayTime = ViewBindings.findChildViewById(rootView, id);
      if (weatherWeekDayTime == null) {
        break missingId;
      }

      id = R.id.weather_week_day_txt;
      BxMarqueeTextView weatherWeekDayTxt = ViewBindings.findChildViewById(rootView, id);
      if (weatherWeekDayTxt == null) {
        break missingId;
      }

      return new BxItemFifteenForecastDayNewsBinding((LinearLayout) rootView, dayWeatherCondition,
          dayWeatherIcon, dayWeatherTemper, weatherWeekDayTime,
          weatherWeekDayTxt);
    }
    // getResourceName resolves the failed id through the root view's resources to a name such as
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
