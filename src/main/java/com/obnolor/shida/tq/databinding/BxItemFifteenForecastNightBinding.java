/*
 * Binds one night row of the fifteen-day forecast, which adds wind and AQI views to the night
 * condition, icon and temperature. inflate builds R.layout.bx_item_fifteen_forecast_night and
 * passes the root to bind. bind performs seven id lookups in declaration order and either
 * constructs the binding with the root cast to LinearLayout or throws a NullPointerException
 * naming the first id it could not find. All fields are final and set once, so the binding holds
 * no state beyond these references.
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
import com.obnolor.shida.tq.widget.radius.BxRadiusTextView;

public final class BxItemFifteenForecastNightBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView nightWeatherCondition;

  @NonNull
  public final ImageView nightWeatherIcon;

  @NonNull
  public final BxFontTextView nightWeatherTemper;

  /**
   * Declared and looked up as a TextView, so the layout must provide a TextView or subclass under
   * rl_weather_wind_aqi_layout.
   */
  @NonNull
  public final TextView rlWeatherWindAqiLayout;

  /**
   * The lookup returns a generic type, so a view under tv_weather_wind_aqi that is not a
   * BxRadiusTextView fails with ClassCastException during bind.
   */
  @NonNull
  public final BxRadiusTextView tvWeatherWindAqi;

  @NonNull
  public final BxMarqueeTextView weatherWindDirection;

  @NonNull
  public final BxFontTextView weatherWindLevel;

  /**
   * Takes the views in the same order bind finds them; it checks nothing, so only bind ensures
   * each argument came from this layout.
   */
  public BxItemFifteenForecastNightBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nightWeatherCondition, @NonNull ImageView nightWeatherIcon,
      @NonNull BxFontTextView nightWeatherTemper,
      @NonNull TextView rlWeatherWindAqiLayout,
      @NonNull BxRadiusTextView tvWeatherWindAqi,
      @NonNull BxMarqueeTextView weatherWindDirection,
      @NonNull BxFontTextView weatherWindLevel) {
    this.rootView = rootView;
    this.nightWeatherCondition = nightWeatherCondition;
    this.nightWeatherIcon = nightWeatherIcon;
    this.nightWeatherTemper = nightWeatherTemper;
    this.rlWeatherWindAqiLayout = rlWeatherWindAqiLayout;
    this.tvWeatherWindAqi = tvWeatherWindAqi;
    this.weatherWindDirection = weatherWindDirection;
    this.weatherWindLevel = weatherWindLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxItemFifteenForecastNightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxItemFifteenForecastNightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached so that bind gets the row root; attaching here would return the
    // parent instead.
    View root = inflater.inflate(R.layout.bx_item_fifteen_forecast_night, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxItemFifteenForecastNightBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups share this block; if the layout lacked both weather_wind_direction and
    // weather_wind_level, the fifth lookup succeeds, the sixth fails, and the message names
    // weather_wind_direction.
    missingId: {
      id = R.id.night_weather_condition;
      TextView nightWeatherCondition = ViewBindings.findChildViewById(rootView, id);
      if (nightWeatherCondition == null) {
        break missingId;
      }

      id = R.id.night_weather_icon;
      ImageView nightWeatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (nightWeatherIcon == null) {
        break missingId;
      }

      id = R.id.night_weather_temper;
      BxFontTextView nightWeatherTemper = ViewBindings.findChildViewById(rootView, id);
      if (nightWeatherTemper == null) {
        break missingId;
      }

      id = R.id.rl_weather_wind_aqi_layout;
      TextView rlWeatherWindAqiLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlWeatherWindAqiLayout == null) {
        break missingId;
      }

      id = R.id.tv_weather_wind_aqi;
      BxRadiusTextView tvWeatherWindAqi = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherWindAqi == null) {
        break missingId;
      }

      id = R.id.weather_wind_direction;
      BxMarqueeTextView weatherWindDirection = ViewBindings.findChildViewById(rootView, id);
      if (weatherWindDirection == null) {
        break missingId;
      }

      id = R.id.weather_wind_level;
      BxFontTextView weatherWindLevel = ViewBindings.findChildViewById(rootView, id);
      if (weatherWindLevel == null) {
        break missingId;
      }

      // Reached only after all seven views were found; the cast here is the one check on the
      // root's type.
      return new BxItemFifteenForecastNightBinding((LinearLayout) rootView, nightWeatherCondition,
          nightWeatherIcon, nightWeatherTemper, rlWeatherWindAqiLayout, tvWeatherWindAqi,
          weatherWindDirection, weatherWindLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resolved resource name, not the raw integer id, so the missing view
    // can be traced in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
