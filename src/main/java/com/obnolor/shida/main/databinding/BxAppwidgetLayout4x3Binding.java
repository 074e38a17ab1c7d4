/*
 * Gives typed access to the views of the layout resource bx_appwidget_layout_4x3. The inflate
 * overloads turn that resource into a view tree, bind looks up each required child by ID under the
 * tree's root, and the constructor stores the results in public final fields. Control always ends
 * in bind, so an instance exists only when every child was found with its expected type and the
 * root is a RelativeLayout. The fields are assigned once and never replaced, so a binding stays
 * tied to the one tree it was built from, and a new tree needs a new call to inflate or bind.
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
 * Implements ViewBinding so generic code can ask for the root without knowing this class, while
 * getRoot here narrows the return type to RelativeLayout.
 */
public final class BxAppwidgetLayout4x3Binding implements ViewBinding {
  /**
   * The root passed to bind, already cast to RelativeLayout there; getRoot returns this same
   * object, and every other field is a view found beneath it.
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
  public final RelativeLayout leftRl;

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
   * Fields ending in D2, D3 and D4 come in four parallel groups (relSky, widget, widgetSkycon,
   * widgetTemperature), each member bound to its own ID in bind. Changing a group means changing a
   * field, a constructor parameter and a lookup in bind together, or the call in bind no longer
   * matches the constructor.
   */
  @NonNull
  public final RelativeLayout relSkyD2;

  @NonNull
  public final RelativeLayout relSkyD3;

  @NonNull
  public final RelativeLayout relSkyD4;

  @NonNull
  public final LinearLayout rightRl;

  @NonNull
  public final ImageView rootImageviewBg;

  @NonNull
  public final ImageView rootImageviewSmallBg;

  @NonNull
  public final TextView tvQuality;

  @NonNull
  public final TextView widgetAddress;

  @NonNull
  public final RelativeLayout widgetBackground;

  @NonNull
  public final TextView widgetD2;

  @NonNull
  public final TextView widgetD3;

  @NonNull
  public final TextView widgetD4;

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
  public final TextView widgetTemperature;

  @NonNull
  public final TextView widgetTemperatureD2;

  @NonNull
  public final TextView widgetTemperatureD3;

  @NonNull
  public final TextView widgetTemperatureD4;

  /**
   * The only TextClock here; bind assigns the lookup result to this type, so a view with ID
   * widget_time of another class makes bind fail with a ClassCastException rather than with the
   * missing-view exception.
   */
  @NonNull
  public final TextClock widgetTime;

  @NonNull
  public final TextView widgetWeather;

  @NonNull
  public final TextView widgetWeekday;

  public BxAppwidgetLayout4x3Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView bottomLine, @NonNull LinearLayout futureLl, @NonNull ImageView ivLocation,
      @NonNull ImageView ivQuality, @NonNull ImageView ivVoice, @NonNull RelativeLayout leftRl,
      @NonNull RelativeLayout middleRl, @NonNull LinearLayout playLl,
      @NonNull ImageView refreshButton, @NonNull LinearLayout refreshLl,
      @NonNull ProgressBar refreshPb, @NonNull TextView refreshRemind,
      @NonNull RelativeLayout refreshRl, @NonNull RelativeLayout relSkyD2,
      @NonNull RelativeLayout relSkyD3, @NonNull RelativeLayout relSkyD4,
      @NonNull LinearLayout rightRl, @NonNull ImageView rootImageviewBg,
      @NonNull ImageView rootImageviewSmallBg, @NonNull TextView tvQuality,
      @NonNull TextView widgetAddress, @NonNull RelativeLayout widgetBackground,
      @NonNull TextView widgetD2, @NonNull TextView widgetD3, @NonNull TextView widgetD4,
      @NonNull TextView widgetPmDesc, @NonNull ImageView widgetSkycon,
      @NonNull ImageView widgetSkyconD2, @NonNull ImageView widgetSkyconD3,
      @NonNull ImageView widgetSkyconD4, @NonNull TextView widgetTemperature,
      @NonNull TextView widgetTemperatureD2, @NonNull TextView widgetTemperatureD3,
      @NonNull TextView widgetTemperatureD4, @NonNull TextClock widgetTime,
      @NonNull TextView widgetWeather, @NonNull TextView widgetWeekday) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.futureLl = futureLl;
    this.ivLocation = ivLocation;
    this.ivQuality = ivQuality;
    this.ivVoice = ivVoice;
    this.leftRl = leftRl;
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
    this.rightRl = rightRl;
    this.rootImageviewBg = rootImageviewBg;
    this.rootImageviewSmallBg = rootImageviewSmallBg;
    this.tvQuality = tvQuality;
    this.widgetAddress = widgetAddress;
    this.widgetBackground = widgetBackground;
    this.widgetD2 = widgetD2;
    this.widgetD3 = widgetD3;
    this.widgetD4 = widgetD4;
    this.widgetPmDesc = widgetPmDesc;
    this.widgetSkycon = widgetSkycon;
    this.widgetSkyconD2 = widgetSkyconD2;
    this.widgetSkyconD3 = widgetSkyconD3;
    this.widgetSkyconD4 = widgetSkyconD4;
    this.widgetTemperature = widgetTemperature;
    this.widgetTemperatureD2 = widgetTemperatureD2;
    this.widgetTemperatureD3 = widgetTemperatureD3;
    this.widgetTemperatureD4 = widgetTemperatureD4;
    this.widgetTime = widgetTime;
    this.widgetWeather = widgetWeather;
    this.widgetWeekday = widgetWeekday;
  }

  /**
   * Returns the RelativeLayout stored at construction; because the field is final, every call on
   * one binding returns the same view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout parameters from the XML are
   * not resolved against any container; use the three-argument form when the parent is known.
   */
  @NonNull
  public static BxAppwidgetLayout4x3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxAppwidgetLayout4x3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attachment it would return the
    // parent rather than the new root, and bind needs the new root. The parent is still passed so
    // layout parameters are generated for it.
    View root = inflater.inflate(R.layout.bx_appwidget_layout_4x3, parent, false);
    // Attachment is done by hand after inflation, which keeps the returned root the inflated view
    // in both cases. The parent is dereferenced here, so it must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so they share bind's lookups and its exception on a missing
    // view.
    return bind(root);
  }

  /**
   * Works for any view tree built from this layout, including one inflated elsewhere. Each lookup
   * searches under rootView, and the generic result of findChildViewById is assigned to the
   * field's declared type, so a view found with the right ID but a different class fails with
   * ClassCastException.
   */
  @NonNull
  public static BxAppwidgetLayout4x3Binding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // The label shares its name with the String local declared after the block; Java keeps labels
    // and variables in separate namespaces, so both are legal. Every break jumps straight past the
    // return, leaving id set to the ID that was not found.
    missingId: {
      // Lookups run in the same order as the constructor's parameters and stop at the first null.
      // For example, if both bottom_line and widget_time were absent, only bottom_line would be
      // reported.
      id = R.id.bottom_line;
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

      id = R.id.left_rl;
      RelativeLayout leftRl = ViewBindings.findChildViewById(rootView, id);
      if (leftRl == null) {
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

      id = R.id.widget_address;
      TextView widgetAddress = ViewBindings.findChildViewById(rootView, id);
      if (widgetAddress == null) {
        break missingId;
      }

      id = R.id.widget_background;
      RelativeLayout widgetBackground = ViewBindings.findChildViewById(rootView, id);
      if (widgetBackground == null) {
        break missingId;
      }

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

      // Reached only after every child was found; a root that is not a RelativeLayout fails at
      // this cast with ClassCastException instead of the missing-view message.
      return new BxAppwidgetLayout4x3Binding((RelativeLayout) rootView, bottomLine, futureLl,
          ivLocation, ivQuality, ivVoice, leftRl, middleRl, playLl, refreshButton, refreshLl,
          refreshPb, refreshRemind, refreshRl, relSkyD2, relSkyD3, relSkyD4, rightRl,
          rootImageviewBg, rootImageviewSmallBg, tvQuality, widgetAddress, widgetBackground,
          widgetD2, widgetD3, widgetD4, widgetPmDesc, widgetSkycon, widgetSkyconD2,
          widgetSkyconD3, widgetSkyconD4, widgetTemperature, widgetTemperatureD2,
          widgetTemperatureD3, widgetTemperatureD4, widgetTime, widgetWeather, widgetWeekday);
    }
    // getResourceName yields the full package:type/entry form of the ID, so the message names the
    // exact resource. For example, it ends in id/widget_weekday when that view alone is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers of bind and of both inflate overloads never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
