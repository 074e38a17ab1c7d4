/*
 * Holds typed references to the views of the R.layout.bx_appwidget_layout_5x2 layout, whose root
 * is a RelativeLayout. A caller can inflate the layout with one of the two inflate methods or pass
 * an already inflated tree to bind. Both routes end in bind, which looks up each child by id in a
 * fixed order and passes them all to the constructor. If any required child is absent, bind throws
 * a NullPointerException naming the first missing id, so no partly filled instance is ever
 * returned. The fields are final, so an instance stays tied to the tree it was bound to.
 */
package com.obnolor.shida.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;

/**
 * Every field is final and set once by the constructor; within this class only bind calls the
 * constructor, and it does so only after every lookup has returned a view.
 */
public final class BxAppwidgetLayout5x2Binding implements ViewBinding {
  /**
   * Root of the bound tree, also returned by getRoot; when built by bind, widgetBg holds this same
   * object.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView bottomLine;

  @NonNull
  public final LinearLayout futureLl;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivQuality;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final ImageView ivWeatherQuality;

  @NonNull
  public final RelativeLayout leftRl;

  @NonNull
  public final LinearLayout lineAirqua;

  @NonNull
  public final RelativeLayout middleRl;

  @NonNull
  public final LinearLayout playLl;

  @NonNull
  public final ImageView refreshButton;

  @NonNull
  public final LinearLayout refreshLl;

  @NonNull
  public final ProgressBar refreshPb;

  @NonNull
  public final TextView refreshRemind;

  @NonNull
  public final RelativeLayout refreshRl;

  /**
   * relSkyD2 to relSkyD5, widgetD2 to widgetD5, widgetSkyconD2 to widgetSkyconD5 and
   * widgetTemperatureD2 to widgetTemperatureD5 form four parallel sets, one view of each kind per
   * suffix D2 to D5, and bind fills each one with its own lookup.
   */
  @NonNull
  public final RelativeLayout relSkyD2;

  @NonNull
  public final RelativeLayout relSkyD3;

  @NonNull
  public final RelativeLayout relSkyD4;

  @NonNull
  public final RelativeLayout relSkyD5;

  @NonNull
  public final LinearLayout rightRl;

  @NonNull
  public final ImageView rootImageviewBg;

  @NonNull
  public final ImageView rootImageviewSmallBg;

  @NonNull
  public final TextView tvQuality;

  @NonNull
  public final TextView tvWeatherQuality;

  @NonNull
  public final TextView widgetAddress;

  /**
   * Set by bind to the root view itself rather than to a looked-up child, so it is the same object
   * as rootView and needs no id of its own to be found.
   */
  @NonNull
  public final RelativeLayout widgetBg;

  @NonNull
  public final TextView widgetD2;

  @NonNull
  public final TextView widgetD3;

  @NonNull
  public final TextView widgetD4;

  @NonNull
  public final TextView widgetD5;

  @NonNull
  public final TextView widgetPmDesc;

  @NonNull
  public final ImageView widgetSkycon;

  @NonNull
  public final ImageView widgetSkyconD2;

  @NonNull
  public final ImageView widgetSkyconD3;

  @NonNull
  public final ImageView widgetSkyconD4;

  @NonNull
  public final ImageView widgetSkyconD5;

  @NonNull
  public final TextView widgetTemperature;

  @NonNull
  public final TextView widgetTemperatureD2;

  @NonNull
  public final TextView widgetTemperatureD3;

  @NonNull
  public final TextView widgetTemperatureD4;

  @NonNull
  public final TextView widgetTemperatureD5;

  /**
   * Declared as TextClock rather than TextView, so the view behind this field has to be a
   * TextClock for bind to succeed.
   */
  @NonNull
  public final TextClock widgetTime;

  @NonNull
  public final TextView widgetWeather;

  @NonNull
  public final TextView widgetWeekday;

  public BxAppwidgetLayout5x2Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView bottomLine, @NonNull LinearLayout futureLl,
      @NonNull ImageView ivLocation, @NonNull ImageView ivQuality, @NonNull ImageView ivVoice,
      @NonNull ImageView ivWeatherQuality, @NonNull RelativeLayout leftRl,
      @NonNull LinearLayout lineAirqua, @NonNull RelativeLayout middleRl,
      @NonNull LinearLayout playLl, @NonNull ImageView refreshButton,
      @NonNull LinearLayout refreshLl, @NonNull ProgressBar refreshPb,
      @NonNull TextView refreshRemind, @NonNull RelativeLayout refreshRl,
      @NonNull RelativeLayout relSkyD2, @NonNull RelativeLayout relSkyD3,
      @NonNull RelativeLayout relSkyD4, @NonNull RelativeLayout relSkyD5,
      @NonNull LinearLayout rightRl, @NonNull ImageView rootImageviewBg,
      @NonNull ImageView rootImageviewSmallBg, @NonNull TextView tvQuality,
      @NonNull TextView tvWeatherQuality, @NonNull TextView widgetAddress,
      @NonNull RelativeLayout widgetBg, @NonNull TextView widgetD2, @NonNull TextView widgetD3,
      @NonNull TextView widgetD4, @NonNull TextView widgetD5, @NonNull TextView widgetPmDesc,
      @NonNull ImageView widgetSkycon, @NonNull ImageView widgetSkyconD2,
      @NonNull ImageView widgetSkyconD3, @NonNull ImageView widgetSkyconD4,
      @NonNull ImageView widgetSkyconD5, @NonNull TextView widgetTemperature,
      @NonNull TextView widgetTemperatureD2, @NonNull TextView widgetTemperatureD3,
      @NonNull TextView widgetTemperatureD4, @NonNull TextView widgetTemperatureD5,
      @NonNull TextClock widgetTime, @NonNull TextView widgetWeather,
      @NonNull TextView widgetWeekday) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.futureLl = futureLl;
    this.ivLocation = ivLocation;
    this.ivQuality = ivQuality;
    this.ivVoice = ivVoice;
    this.ivWeatherQuality = ivWeatherQuality;
    this.leftRl = leftRl;
    this.lineAirqua = lineAirqua;
    this.middleRl = middleRl;
    this.playLl = playLl;
    this.refreshButton = refreshButton;
    this.refreshLl = refreshLl;
    this.refreshPb = refreshPb;
    this.refreshRemind = refreshRemind;
    this.refreshRl = refreshRl;
    this.relSkyD2 = relSkyD2;
    this.relSkyD3 = relSkyD3;
    this.relSkyD4 = relSkyD4;
    this.relSkyD5 = relSkyD5;
    this.rightRl = rightRl;
    this.rootImageviewBg = rootImageviewBg;
    this.rootImageviewSmallBg = rootImageviewSmallBg;
    this.tvQuality = tvQuality;
    this.tvWeatherQuality = tvWeatherQuality;
    this.widgetAddress = widgetAddress;
    this.widgetBg = widgetBg;
    this.widgetD2 = widgetD2;
    this.widgetD3 = widgetD3;
    this.widgetD4 = widgetD4;
    this.widgetD5 = widgetD5;
    this.widgetPmDesc = widgetPmDesc;
    this.widgetSkycon = widgetSkycon;
    this.widgetSkyconD2 = widgetSkyconD2;
    this.widgetSkyconD3 = widgetSkyconD3;
    this.widgetSkyconD4 = widgetSkyconD4;
    this.widgetSkyconD5 = widgetSkyconD5;
    this.widgetTemperature = widgetTemperature;
    this.widgetTemperatureD2 = widgetTemperatureD2;
    this.widgetTemperatureD3 = widgetTemperatureD3;
    this.widgetTemperatureD4 = widgetTemperatureD4;
    this.widgetTemperatureD5 = widgetTemperatureD5;
    this.widgetTime = widgetTime;
    this.widgetWeather = widgetWeather;
    this.widgetWeekday = widgetWeekday;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use RelativeLayout
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to derive the root's layout params from, and the
   * result is left detached.
   */
  @NonNull
  public static BxAppwidgetLayout5x2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxAppwidgetLayout5x2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater builds layout params suited to that container;
    // attachToRoot stays false here because LayoutInflater would otherwise return the parent
    // instead of the inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.bx_appwidget_layout_5x2, parent, false);
    // Attaching is done by hand only on request; if attachToParent is true the parent must be
    // non-null, otherwise addView is called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required view is missing, the root has already been
    // added to parent when bind throws.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the expected ids and whose root is a RelativeLayout; it
   * neither inflates nor attaches anything, and each call returns a new instance.
   */
  @NonNull
  public static BxAppwidgetLayout5x2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break leaves this block early and skips the return, so reaching the code after the block
    // always means a lookup came back null, with id still holding that lookup's id.
    missingId: {
      // Lookups run in a fixed order, so if both bottom_line and widget_time were absent, only
      // bottom_line would be named in the exception.
      id = R.id.bottom_line;
      // findChildViewById searches the descendants of rootView, and the result is cast to the
      // declared type on assignment, so a view with the right id but the wrong class fails with
      // ClassCastException instead of reaching the missing-view report.
      TextView bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.future_ll;
      LinearLayout futureLl = ViewBindings.findChildViewById(rootView, id);
      if (futureLl == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_quality;
      ImageView ivQuality = ViewBindings.findChildViewById(rootView, id);
      if (ivQuality == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.iv_weather_quality;
      ImageView ivWeatherQuality = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherQuality == null) {
        break missingId;
      }

      id = R.id.left_rl;
      RelativeLayout leftRl = ViewBindings.findChildViewById(rootView, id);
      if (leftRl == null) {
        break missingId;
      }

      id = R.id.line_airqua;
      LinearLayout lineAirqua = ViewBindings.findChildViewById(rootView, id);
      if (lineAirqua == null) {
        break missingId;
      }

      id = R.id.middle_rl;
      RelativeLayout middleRl = ViewBindings.findChildViewById(rootView, id);
      if (middleRl == null) {
        break missingId;
      }

      id = R.id.play_ll;
      LinearLayout playLl = ViewBindings.findChildViewById(rootView, id);
      if (playLl == null) {
        break missingId;
      }

      id = R.id.refresh_button;
      ImageView refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.refresh_ll;
      LinearLayout refreshLl = ViewBindings.findChildViewById(rootView, id);
      if (refreshLl == null) {
        break missingId;
      }

      id = R.id.refresh_pb;
      ProgressBar refreshPb = ViewBindings.findChildViewById(rootView, id);
      if (refreshPb == null) {
        break missingId;
      }

      id = R.id.refresh_remind;
      TextView refreshRemind = ViewBindings.findChildViewById(rootView, id);
      if (refreshRemind == null) {
        break missingId;
      }

      id = R.id.refresh_rl;
      RelativeLayout refreshRl = ViewBindings.findChildViewById(rootView, id);
      if (refreshRl == null) {
        break missingId;
      }

      id = R.id.rel_sky_d2;
      RelativeLayout relSkyD2 = ViewBindings.findChildViewById(rootView, id);
      if (relSkyD2 == null) {
        break missingId;
      }

      id = R.id.rel_sky_d3;
      RelativeLayout relSkyD3 = ViewBindings.findChildViewById(rootView, id);
      if (relSkyD3 == null) {
        break missingId;
      }

      id = R.id.rel_sky_d4;
      RelativeLayout relSkyD4 = ViewBindings.findChildViewById(rootView, id);
      if (relSkyD4 == null) {
        break missingId;
      }

      id = R.id.rel_sky_d5;
      RelativeLayout relSkyD5 = ViewBindings.findChildViewById(rootView, id);
      if (relSkyD5 == null) {
        break missingId;
      }

      id = R.id.right_rl;
      LinearLayout rightRl = ViewBindings.findChildViewById(rootView, id);
      if (rightRl == null) {
        break missingId;
      }

      id = R.id.root_imageview_bg;
      ImageView rootImageviewBg = ViewBindings.findChildViewById(rootView, id);
      if (rootImageviewBg == null) {
        break missingId;
      }

      id = R.id.root_imageview_small_bg;
      ImageView rootImageviewSmallBg = ViewBindings.findChildViewById(rootView, id);
      if (rootImageviewSmallBg == null) {
        break missingId;
      }

      id = R.id.tv_quality;
      TextView tvQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvQuality == null) {
        break missingId;
      }

      id = R.id.tv_weather_quality;
      TextView tvWeatherQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherQuality == null) {
        break missingId;
      }

      id = R.id.widget_address;
      TextView widgetAddress = ViewBindings.findChildViewById(rootView, id);
      if (widgetAddress == null) {
        break missingId;
      }

      // The root itself stands in for widgetBg, so there is no lookup and id keeps the
      // widget_address value; a root that is not a RelativeLayout throws ClassCastException here,
      // before the later lookups run.
      RelativeLayout widgetBg = (RelativeLayout) rootView;

      id = R.id.widget_d2;
      TextView widgetD2 = ViewBindings.findChildViewById(rootView, id);
      if (widgetD2 == null) {
        break missingId;
      }

      id = R.id.widget_d3;
      TextView widgetD3 = ViewBindings.findChildViewById(rootView, id);
      if (widgetD3 == null) {
        break missingId;
      }

      id = R.id.widget_d4;
      TextView widgetD4 = ViewBindings.findChildViewById(rootView, id);
      if (widgetD4 == null) {
        break missingId;
      }

      id = R.id.widget_d5;
      TextView widgetD5 = ViewBindings.findChildViewById(rootView, id);
      if (widgetD5 == null) {
        break missingId;
      }

      id = R.id.widget_pm_desc;
      TextView widgetPmDesc = ViewBindings.findChildViewById(rootView, id);
      if (widgetPmDesc == null) {
        break missingId;
      }

      id = R.id.widget_skycon;
      ImageView widgetSkycon = ViewBindings.findChildViewById(rootView, id);
      if (widgetSkycon == null) {
        break missingId;
      }

      id = R.id.widget_skycon_d2;
      ImageView widgetSkyconD2 = ViewBindings.findChildViewById(rootView, id);
      if (widgetSkyconD2 == null) {
        break missingId;
      }

      id = R.id.widget_skycon_d3;
      ImageView widgetSkyconD3 = ViewBindings.findChildViewById(rootView, id);
      if (widgetSkyconD3 == null) {
        break missingId;
      }

      id = R.id.widget_skycon_d4;
      ImageView widgetSkyconD4 = ViewBindings.findChildViewById(rootView, id);
      if (widgetSkyconD4 == null) {
        break missingId;
      }

      id = R.id.widget_skycon_d5;
      ImageView widgetSkyconD5 = ViewBindings.findChildViewById(rootView, id);
      if (widgetSkyconD5 == null) {
        break missingId;
      }

      id = R.id.widget_temperature;
      TextView widgetTemperature = ViewBindings.findChildViewById(rootView, id);
      if (widgetTemperature == null) {
        break missingId;
      }

      id = R.id.widget_temperature_d2;
      TextView widgetTemperatureD2 = ViewBindings.findChildViewById(rootView, id);
      if (widgetTemperatureD2 == null) {
        break missingId;
      }

      id = R.id.widget_temperature_d3;
      TextView widgetTemperatureD3 = ViewBindings.findChildViewById(rootView, id);
      if (widgetTemperatureD3 == null) {
        break missingId;
      }

      id = R.id.widget_temperature_d4;
      TextView widgetTemperatureD4 = ViewBindings.findChildViewById(rootView, id);
      if (widgetTemperatureD4 == null) {
        break missingId;
      }

      id = R.id.widget_temperature_d5;
      TextView widgetTemperatureD5 = ViewBindings.findChildViewById(rootView, id);
      if (widgetTemperatureD5 == null) {
        break missingId;
      }

      // The generic lookup casts to TextClock here, so a plain TextView carrying this id would
      // fail with ClassCastException rather than as a missing view.
      id = R.id.widget_time;
      TextClock widgetTime = ViewBindings.findChildViewById(rootView, id);
      if (widgetTime == null) {
        break missingId;
      }

      id = R.id.widget_weather;
      TextView widgetWeather = ViewBindings.findChildViewById(rootView, id);
      if (widgetWeather == null) {
        break missingId;
      }

      id = R.id.widget_weekday;
      TextView widgetWeekday = ViewBindings.findChildViewById(rootView, id);
      if (widgetWeekday == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded; the second cast of rootView to
      // RelativeLayout cannot fail, because the same cast already passed for widgetBg.
      return new BxAppwidgetLayout5x2Binding((RelativeLayout) rootView, bottomLine, futureLl,
          ivLocation, ivQuality, ivVoice, ivWeatherQuality, leftRl, lineAirqua, middleRl, playLl,
          refreshButton, refreshLl, refreshPb, refreshRemind, refreshRl, relSkyD2, relSkyD3,
          relSkyD4, relSkyD5, rightRl, rootImageviewBg, rootImageviewSmallBg, tvQuality,
          tvWeatherQuality, widgetAddress, widgetBg, widgetD2, widgetD3, widgetD4, widgetD5,
          widgetPmDesc, widgetSkycon, widgetSkyconD2, widgetSkyconD3, widgetSkyconD4, widgetSkyconD5,
          widgetTemperature, widgetTemperatureD2, widgetTemperatureD3, widgetTemperatureD4,
          widgetTemperatureD5, widgetTime, widgetWeather, widgetWeekday);
    }
    // Turns the id left by the failed lookup into its full package:type/entry resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a binding is never handed out with a null field, which keeps the
    // @NonNull declarations on every field true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
