/*
 * Holds the condition text, icon and temperature views of the night row from
 * R.layout.bx_item_fifteen_forecast_night_news. This binding has only three fields and none of the
 * wind or AQI views. inflate builds the tree, adds it to a parent if asked, and calls bind. bind
 * finds the three views by id in order and throws a NullPointerException naming the first missing
 * one.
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
import com.obnolor.shida.tq.widget.BxFontTextView;

public final class BxItemFifteenForecastNightNewsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView nightWeatherCondition;

  @NonNull
  public final ImageView nightWeatherIcon;

  /**
   * Assigned from a generic lookup, so the layout must use BxFontTextView under
   * night_weather_temper or bind throws ClassCastException.
   */
  @NonNull
  public final BxFontTextView nightWeatherTemper;

  public BxItemFifteenForecastNightNewsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nightWeatherCondition, @NonNull ImageView nightWeatherIcon,
      @NonNull BxFontTextView nightWeatherTemper) {
    this.rootView = rootView;
    this.nightWeatherCondition = nightWeatherCondition;
    this.nightWeatherIcon = nightWeatherIcon;
    this.nightWeatherTemper = nightWeatherTemper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxItemFifteenForecastNightNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxItemFifteenForecastNightNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so bind receives this layout's root; the parent, if any, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.bx_item_fifteen_forecast_night_news, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxItemFifteenForecastNightNewsBinding bind(@NonNull View rootView) {
    int id;
    // A miss leaves id at the failing lookup and skips to the error path below; with only the icon
    // missing, the first lookup succeeds and the message names night_weather_icon.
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

      // The root is cast rather than looked up, so a non-LinearLayout root throws
      // ClassCastException here.
      return new BxItemFifteenForecastNightNewsBinding((LinearLayout) rootView,
          nightWeatherCondition, nightWeatherIcon, nightWeatherTemper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
