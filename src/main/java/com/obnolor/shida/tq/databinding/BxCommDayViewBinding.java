/*
 * Binds the views of the bx_comm_day_view layout, whose root is a RelativeLayout, into one object
 * with a field per looked-up view. inflate builds the view tree and hands it to bind. bind looks
 * up five children by id in the order the fields are declared, and either returns the filled
 * binding or throws naming the first id it could not find.
 */
package com.obnolor.shida.tq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;
import com.obnolor.shida.tq.widget.BxFontTextView;

public final class BxCommDayViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Field names do not follow the ids: weatherInfo is bound from weather_weather_today, and the
   * other weatherInfo fields from ids ending in airquality, desc, icon and temperature.
   */
  @NonNull
  public final TextView weatherInfo;

  @NonNull
  public final TextView weatherInfoAqi;

  @NonNull
  public final TextView weatherInfoTxt;

  @NonNull
  public final ImageView weatherInfoWhImg;

  /**
   * Typed as BxFontTextView, so the view under weather_weather_today_temperature must be that
   * class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final BxFontTextView weatherInfoWhTxt;

  public BxCommDayViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView weatherInfo,
      @NonNull TextView weatherInfoAqi, @NonNull TextView weatherInfoTxt, @NonNull ImageView weatherInfoWhImg,
      @NonNull BxFontTextView weatherInfoWhTxt) {
    this.rootView = rootView;
    this.weatherInfo = weatherInfo;
    this.weatherInfoAqi = weatherInfoAqi;
    this.weatherInfoTxt = weatherInfoTxt;
    this.weatherInfoWhImg = weatherInfoWhImg;
    this.weatherInfoWhTxt = weatherInfoWhTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxCommDayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxCommDayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflated root can take layout parameters suited to it; with
    // a null parent and attachToParent false, the root comes back detached.
    View root = inflater.inflate(R.layout.bx_comm_day_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxCommDayViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block with id still set, which skips the constructor
    // call.
    missingId: {
      id = R.id.weather_weather_today;
      TextView weatherInfo = ViewBindings.findChildViewById(rootView, id);
      if (weatherInfo == null) {
        break missingId;
      }

      id = R.id.weather_weather_today_airquality;
      TextView weatherInfoAqi = ViewBindings.findChildViewById(rootView, id);
      if (weatherInfoAqi == null) {
        break missingId;
      }

      id = R.id.weather_weather_today_desc;
      TextView weatherInfoTxt = ViewBindings.findChildViewById(rootView, id);
      if (weatherInfoTxt == null) {
        break missingId;
      }

      id = R.id.weather_weather_today_icon;
      ImageView weatherInfoWhImg = ViewBindings.findChildViewById(rootView, id);
      if (weatherInfoWhImg == null) {
        break missingId;
      }

      id = R.id.weather_weather_today_temperature;
      BxFontTextView weatherInfoWhTxt = ViewBindings.findChildViewById(rootView, id);
      if (weatherInfoWhTxt == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all five lookups succeed, so a root of the
      // wrong type that also lacks a child reports the missing id rather than a
      // ClassCastException.
      return new BxCommDayViewBinding((RelativeLayout) rootView, weatherInfo, weatherInfoAqi,
          weatherInfoTxt, weatherInfoWhImg, weatherInfoWhTxt);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
