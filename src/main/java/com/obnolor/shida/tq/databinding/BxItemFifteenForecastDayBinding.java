/*
 * Caches the five views of one day row of the fifteen-day forecast: condition text, icon,
 * temperature, time, and a BxMarqueeTextView. inflate builds R.layout.bx_item_fifteen_forecast_day
 * and passes the root to bind. bind looks each view up by id in a fixed order and, on the first
 * miss, throws a NullPointerException carrying that id's resource name. The constructor only
 * stores what bind found, so a returned binding has every field set and a LinearLayout root.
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

public final class BxItemFifteenForecastDayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView dayWeatherCondition;

  @NonNull
  public final ImageView dayWeatherIcon;

  /**
   * The lookup returns a generic type, so a view with this id that is not a BxFontTextView throws
   * ClassCastException at its assignment in bind, not at inflation.
   */
  @NonNull
  public final BxFontTextView dayWeatherTemper;

  @NonNull
  public final BxFontTextView weatherWeekDayTime;

  @NonNull
  public final BxMarqueeTextView weatherWeekDayTxt;

  public BxItemFifteenForecastDayBinding(@NonNull LinearLayout rootView,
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
  public static BxItemFifteenForecastDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxItemFifteenForecastDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; with true, inflate would return the parent, and bind would search
    // that instead of the row.
    View root = inflater.inflate(R.layout.bx_item_fifteen_forecast_day, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxItemFifteenForecastDayBinding bind(@NonNull View rootView) {
    int id;
    // Each miss exits the block with id left at the failing lookup; a layout lacking only
    // weather_week_day_time gets past three lookups and then fails naming weather_week_day_time.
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

      // The root is cast, not looked up, so a root that is not a LinearLayout throws
      // ClassCastException only after all five lookups succeed.
      return new BxItemFifteenForecastDayBinding((LinearLayout) rootView, dayWeatherCondition,
          dayWeatherIcon, dayWeatherTemper, weatherWeekDayTime,
          weatherWeekDayTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
