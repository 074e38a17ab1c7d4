/*
 * Binds the 4x1 weather widget layout to typed fields. These are a location icon, refresh controls
 * (a button, a progress bar, reminder text and their two containers), a background image, address,
 * weather icon, temperature, weather and weekday texts, and a clock. The inflate overloads inflate
 * the layout and pass the root to bind. bind checks each required child in a fixed order and
 * throws on the first one missing. The root is stored twice, as rootView and as container.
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

public final class BxAppwidgetLayout4x1Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView refreshButton;

  @NonNull
  public final LinearLayout refreshLinearLayout;

  @NonNull
  public final ProgressBar refreshProgress;

  @NonNull
  public final TextView refreshRemind;

  @NonNull
  public final RelativeLayout refreshLayout;

  @NonNull
  public final ImageView smallBackground;

  @NonNull
  public final TextView widgetAddress;

  /**
   * Same object as rootView, because bind casts the root instead of looking up a child, so changes
   * through either field affect one view.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView widgetSkycon;

  @NonNull
  public final TextView widgetTemperature;

  /**
   * A TextClock updates its displayed time by itself while attached to a window.
   */
  @NonNull
  public final TextClock widgetTime;

  @NonNull
  public final TextView widgetWeather;

  @NonNull
  public final TextView widgetWeekday;

  public BxAppwidgetLayout4x1Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLocation, @NonNull ImageView refreshButton,
      @NonNull LinearLayout refreshLinearLayout, @NonNull ProgressBar refreshProgress,
      @NonNull TextView refreshRemind, @NonNull RelativeLayout refreshLayout,
      @NonNull ImageView smallBackground, @NonNull TextView widgetAddress,
      @NonNull RelativeLayout container, @NonNull ImageView widgetSkycon,
      @NonNull TextView widgetTemperature, @NonNull TextClock widgetTime,
      @NonNull TextView widgetWeather, @NonNull TextView widgetWeekday) {
    this.rootView = rootView;
    this.ivLocation = ivLocation;
    this.refreshButton = refreshButton;
    this.refreshLinearLayout = refreshLinearLayout;
    this.refreshProgress = refreshProgress;
    this.refreshRemind = refreshRemind;
    this.refreshLayout = refreshLayout;
    this.smallBackground = smallBackground;
    this.widgetAddress = widgetAddress;
    this.container = container;
    this.widgetSkycon = widgetSkycon;
    this.widgetTemperature = widgetTemperature;
    this.widgetTime = widgetTime;
    this.widgetWeather = widgetWeather;
    this.widgetWeekday = widgetWeekday;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxAppwidgetLayout4x1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxAppwidgetLayout4x1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the widget root instead of parent,
    // and bind must receive that root. Attaching is done manually, so a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.bx_appwidget_layout_4x1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxAppwidgetLayout4x1Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in field declaration order, apart from container. Because id is set just before
    // each search, the error names the first absent view even if several are missing. For example,
    // if both refresh_pb and widget_time are absent, refresh_pb is reported.
    missingId: {
      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.refresh_button;
      ImageView refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.refresh_ll;
      LinearLayout refreshLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLinearLayout == null) {
        break missingId;
      }

      id = R.id.refresh_pb;
      ProgressBar refreshProgress = ViewBindings.findChildViewById(rootView, id);
      if (refreshProgress == null) {
        break missingId;
      }

      id = R.id.refresh_remind;
      TextView refreshRemind = ViewBindings.findChildViewById(rootView, id);
      if (refreshRemind == null) {
        break missingId;
      }

      id = R.id.refresh_rl;
      RelativeLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.root_imageview_small_bg;
      ImageView smallBackground = ViewBindings.findChildViewById(rootView, id);
      if (smallBackground == null) {
        break missingId;
      }

      id = R.id.widget_address;
      TextView widgetAddress = ViewBindings.findChildViewById(rootView, id);
      if (widgetAddress == null) {
        break missingId;
      }

      // The root view serves as the container, so no lookup is done and id is left unchanged. The
      // cast throws ClassCastException if the layout's top view is not a RelativeLayout, before
      // the remaining views are searched.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.widget_skycon;
      ImageView widgetSkycon = ViewBindings.findChildViewById(rootView, id);
      if (widgetSkycon == null) {
        break missingId;
      }

      id = R.id.widget_temperature;
      TextView widgetTemperature = ViewBindings.findChildViewById(rootView, id);
      if (widgetTemperature == null) {
        break missingId;
      }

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

      // Reached only when every lookup succeeded, and rootView and container are passed the same
      // RelativeLayout.
      return new BxAppwidgetLayout4x1Binding((RelativeLayout) rootView, ivLocation, refreshButton,
          refreshLinearLayout, refreshProgress, refreshRemind, refreshLayout, smallBackground,
          widgetAddress, container, widgetSkycon, widgetTemperature, widgetTime, widgetWeather,
          widgetWeekday);
    }
    // getResourceName turns the numeric id into a package:type/name string for the message, and it
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
