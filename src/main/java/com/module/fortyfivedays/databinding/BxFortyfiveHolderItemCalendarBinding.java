/*
 * Binds R.layout.bx_fortyfive_holder_item_calendar, whose root must be a ConstraintLayout, to
 * twenty-one typed child references plus the root. inflate builds the tree and passes its root to
 * bind. bind looks up twenty children one by one and stops at the first that is absent. It takes
 * the twenty-first, calendarRootLayout, from the root itself, then passes everything to the
 * constructor, which only stores it. A binding that bind returns therefore has every field
 * non-null, and calendarRootLayout is the same view as rootView.
 */
package com.module.fortyfivedays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.obnolor.shida.R;
import com.comm.common_sdk.widget.ShadowLayout;
import com.comm.widget.radius.RadiusTextView;
import com.zalrilor.libary.font.TsFontTextView;

public final class BxFortyfiveHolderItemCalendarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout calendarItemWeekLlyt;

  @NonNull
  public final ViewPager2 calendarSelectPager;

  /**
   * This holds the same view as rootView, because bind fills it by casting the root rather than by
   * an ID lookup.
   */
  @NonNull
  public final ConstraintLayout calendarRootLayout;

  @NonNull
  public final ShadowLayout calendarShadowlayout;

  @NonNull
  public final TextView calendarTmpBg;

  /**
   * This view is found below the root by ID, so it is a different view from rootView and
   * calendarRootLayout even though all three are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout fortyFiveDaysDetail;

  @NonNull
  public final ImageView imageIconWeather;

  @NonNull
  public final RelativeLayout layoutIndicator;

  @NonNull
  public final LinearLayout layoutMiddle;

  @NonNull
  public final TextView textDirectionWind;

  @NonNull
  public final RadiusTextView textGoToDetail;

  @NonNull
  public final TextView textPressureUnit;

  @NonNull
  public final TsFontTextView textTemperature;

  @NonNull
  public final TextView textTopHumidity;

  /**
   * Despite the text prefix in its name, this field is an ImageView, as are textTopPressureTips
   * and textTopWindLeve1Tips, so it has no setText and takes images instead.
   */
  @NonNull
  public final ImageView textTopHumidityTips;

  @NonNull
  public final TextView textTopPressure;

  @NonNull
  public final ImageView textTopPressureTips;

  @NonNull
  public final ImageView textTopWindLeve1Tips;

  @NonNull
  public final TextView textTopWindLevel;

  @NonNull
  public final TextView textWeatherDesc;

  @NonNull
  public final LinearLayout txtPressureView;

  /**
   * Several parameters share a type, such as the many TextView, ImageView and LinearLayout ones,
   * so the compiler cannot catch two swapped arguments in the call from bind. Keep this parameter
   * order, the assignments and that call in step whenever a view is added or removed.
   */
  public BxFortyfiveHolderItemCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout calendarItemWeekLlyt, @NonNull ViewPager2 calendarSelectPager,
      @NonNull ConstraintLayout calendarRootLayout, @NonNull ShadowLayout calendarShadowlayout,
      @NonNull TextView calendarTmpBg,
      @NonNull ConstraintLayout fortyFiveDaysDetail, @NonNull ImageView imageIconWeather,
      @NonNull RelativeLayout layoutIndicator, @NonNull LinearLayout layoutMiddle,
      @NonNull TextView textDirectionWind, @NonNull RadiusTextView textGoToDetail,
      @NonNull TextView textPressureUnit, @NonNull TsFontTextView textTemperature,
      @NonNull TextView textTopHumidity, @NonNull ImageView textTopHumidityTips,
      @NonNull TextView textTopPressure, @NonNull ImageView textTopPressureTips,
      @NonNull ImageView textTopWindLeve1Tips, @NonNull TextView textTopWindLevel,
      @NonNull TextView textWeatherDesc, @NonNull LinearLayout txtPressureView) {
    this.rootView = rootView;
    this.calendarItemWeekLlyt = calendarItemWeekLlyt;
    this.calendarSelectPager = calendarSelectPager;
    this.calendarRootLayout = calendarRootLayout;
    this.calendarShadowlayout = calendarShadowlayout;
    this.calendarTmpBg = calendarTmpBg;
    this.fortyFiveDaysDetail = fortyFiveDaysDetail;
    this.imageIconWeather = imageIconWeather;
    this.layoutIndicator = layoutIndicator;
    this.layoutMiddle = layoutMiddle;
    this.textDirectionWind = textDirectionWind;
    this.textGoToDetail = textGoToDetail;
    this.textPressureUnit = textPressureUnit;
    this.textTemperature = textTemperature;
    this.textTopHumidity = textTopHumidity;
    this.textTopHumidityTips = textTopHumidityTips;
    this.textTopPressure = textTopPressure;
    this.textTopPressureTips = textTopPressureTips;
    this.textTopWindLeve1Tips = textTopWindLeve1Tips;
    this.textTopWindLevel = textTopWindLevel;
    this.textWeatherDesc = textWeatherDesc;
    this.txtPressureView = txtPressureView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxFortyfiveHolderItemCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxFortyfiveHolderItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached so that bind receives the layout root rather than parent,
    // and parent only lends layout params until addView. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.bx_fortyfive_holder_item_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxFortyfiveHolderItemCalendarBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves the earliest missing view in lookup order.
    // For example, if both text_temperature and txtPressure_view were absent, only
    // text_temperature would be reported, since its lookup runs first.
    missingId: {
      id = R.id.calendar_item_week_llyt;
      // findChildViewById searches the descendants of rootView, not rootView itself, and yields
      // null for every ID if rootView is not a ViewGroup. In that case the first lookup,
      // calendar_item_week_llyt, is the one reported.
      LinearLayout calendarItemWeekLlyt = ViewBindings.findChildViewById(rootView, id);
      if (calendarItemWeekLlyt == null) {
        break missingId;
      }

      id = R.id.calendar_select_pager;
      ViewPager2 calendarSelectPager = ViewBindings.findChildViewById(rootView, id);
      if (calendarSelectPager == null) {
        break missingId;
      }

      // The cast here runs before the remaining lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException even when a later child is missing as well.
      ConstraintLayout calendarRootLayout = (ConstraintLayout) rootView;

      id = R.id.calendar_shadowlayout;
      ShadowLayout calendarShadowlayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarShadowlayout == null) {
        break missingId;
      }

      id = R.id.calendar_tmp_bg;
      TextView calendarTmpBg = ViewBindings.findChildViewById(rootView, id);
      if (calendarTmpBg == null) {
        break missingId;
      }

      id = R.id.forty_five_days_detail;
      ConstraintLayout fortyFiveDaysDetail = ViewBindings.findChildViewById(rootView, id);
      if (fortyFiveDaysDetail == null) {
        break missingId;
      }

      id = R.id.image_icon_weather;
      ImageView imageIconWeather = ViewBindings.findChildViewById(rootView, id);
      if (imageIconWeather == null) {
        break missingId;
      }

      id = R.id.layout_indicator;
      RelativeLayout layoutIndicator = ViewBindings.findChildViewById(rootView, id);
      if (layoutIndicator == null) {
        break missingId;
      }

      id = R.id.layout_middle;
      LinearLayout layoutMiddle = ViewBindings.findChildViewById(rootView, id);
      if (layoutMiddle == null) {
        break missingId;
      }

      id = R.id.text_direction_wind;
      TextView textDirectionWind = ViewBindings.findChildViewById(rootView, id);
      if (textDirectionWind == null) {
        break missingId;
      }

      id = R.id.text_go_to_detail;
      RadiusTextView textGoToDetail = ViewBindings.findChildViewById(rootView, id);
      if (textGoToDetail == null) {
        break missingId;
      }

      id = R.id.text_pressure_unit;
      TextView textPressureUnit = ViewBindings.findChildViewById(rootView, id);
      if (textPressureUnit == null) {
        break missingId;
      }

      id = R.id.text_temperature;
      TsFontTextView textTemperature = ViewBindings.findChildViewById(rootView, id);
      if (textTemperature == null) {
        break missingId;
      }

      id = R.id.text_top_humidity;
      TextView textTopHumidity = ViewBindings.findChildViewById(rootView, id);
      if (textTopHumidity == null) {
        break missingId;
      }

      id = R.id.text_top_humidity_tips;
      ImageView textTopHumidityTips = ViewBindings.findChildViewById(rootView, id);
      if (textTopHumidityTips == null) {
        break missingId;
      }

      id = R.id.text_top_pressure;
      TextView textTopPressure = ViewBindings.findChildViewById(rootView, id);
      if (textTopPressure == null) {
        break missingId;
      }

      id = R.id.text_top_pressure_tips;
      ImageView textTopPressureTips = ViewBindings.findChildViewById(rootView, id);
      if (textTopPressureTips == null) {
        break missingId;
      }

      id = R.id.text_top_wind_leve1_tips;
      ImageView textTopWindLeve1Tips = ViewBindings.findChildViewById(rootView, id);
      if (textTopWindLeve1Tips == null) {
        break missingId;
      }

      id = R.id.text_top_wind_level;
      TextView textTopWindLevel = ViewBindings.findChildViewById(rootView, id);
      if (textTopWindLevel == null) {
        break missingId;
      }

      id = R.id.text_weather_desc;
      TextView textWeatherDesc = ViewBindings.findChildViewById(rootView, id);
      if (textWeatherDesc == null) {
        break missingId;
      }

      id = R.id.txtPressure_view;
      LinearLayout txtPressureView = ViewBindings.findChildViewById(rootView, id);
      if (txtPressureView == null) {
        break missingId;
      }

      // The arguments must line up with the constructor's parameter order. Swapping two of the
      // same type, such as textTopHumidity and textTopPressure, would still compile and would
      // silently bind the wrong views.
      return new BxFortyfiveHolderItemCalendarBinding((ConstraintLayout) rootView,
          calendarItemWeekLlyt, calendarSelectPager, calendarRootLayout, calendarShadowlayout,
          calendarTmpBg,
          fortyFiveDaysDetail, imageIconWeather, layoutIndicator, layoutMiddle, textDirectionWind,
          textGoToDetail, textPressureUnit, textTemperature, textTopHumidity, textTopHumidityTips,
          textTopPressure, textTopPressureTips, textTopWindLeve1Tips, textTopWindLevel,
          textWeatherDesc, txtPressureView);
    }
    // This line is reached only through a break from one of the twenty lookups. The resource name
    // of the ID left in id is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
