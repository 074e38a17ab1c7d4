/*
 * Wraps the bx_item_video_info_three layout in a LinearLayout root with eleven views beneath it.
 * They fall into three groups, each with a RelativeLayout, TsFontTextView and TextView fields for
 * humidity, pressure and wind, plus threeHpa and threeJi. inflate creates the tree and passes its
 * root to bind. bind resolves the eleven ids one after another and constructs the instance only
 * after all of them resolve. Otherwise it throws a NullPointerException carrying the first missing
 * resource name.
 */
package com.module.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;
import com.zalrilor.libary.font.TsFontTextView;

public final class BxItemVideoInfoThreeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TsFontTextView threeHpa;

  @NonNull
  public final TextView threeHumidity;

  @NonNull
  public final TsFontTextView threeHumidityLevel;

  @NonNull
  public final RelativeLayout threeHumidityView;

  @NonNull
  public final TextView threeJi;

  @NonNull
  public final TextView threePressure;

  @NonNull
  public final TsFontTextView threePressureLevel;

  @NonNull
  public final RelativeLayout threePressureView;

  @NonNull
  public final TextView threeWind;

  @NonNull
  public final TsFontTextView threeWindLevel;

  @NonNull
  public final RelativeLayout threeWindView;

  public BxItemVideoInfoThreeBinding(@NonNull LinearLayout rootView,
      @NonNull TsFontTextView threeHpa, @NonNull TextView threeHumidity,
      @NonNull TsFontTextView threeHumidityLevel, @NonNull RelativeLayout threeHumidityView,
      @NonNull TextView threeJi, @NonNull TextView threePressure,
      @NonNull TsFontTextView threePressureLevel, @NonNull RelativeLayout threePressureView,
      @NonNull TextView threeWind, @NonNull TsFontTextView threeWindLevel,
      @NonNull RelativeLayout threeWindView) {
    // The constructor does no checks of its own. The non-null contract of these fields rests on
    // the caller, and bind meets it by finding each view before calling here.
    this.rootView = rootView;
    this.threeHpa = threeHpa;
    this.threeHumidity = threeHumidity;
    this.threeHumidityLevel = threeHumidityLevel;
    this.threeHumidityView = threeHumidityView;
    this.threeJi = threeJi;
    this.threePressure = threePressure;
    this.threePressureLevel = threePressureLevel;
    this.threePressureView = threePressureView;
    this.threeWind = threeWind;
    this.threeWindLevel = threeWindLevel;
    this.threeWindView = threeWindView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxItemVideoInfoThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // This is equivalent to calling inflate(inflater, null, false). The returned root has no
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxItemVideoInfoThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because a true flag would make inflate return
    // the parent. bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.bx_item_video_info_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxItemVideoInfoThreeBinding bind(@NonNull View rootView) {
    int id;
    // The block's only normal exit is the return at its end. Every break goes to the throw, so the
    // code after the block runs only on a missing view.
    missingId: {
      id = R.id.video_info_three_hpa;
      // The generic result is cast to the declared type at this assignment. If the view with this
      // id in the layout is not a TsFontTextView, a ClassCastException is thrown here rather than
      // the missing-view exception.
      TsFontTextView threeHpa = ViewBindings.findChildViewById(rootView, id);
      if (threeHpa == null) {
        break missingId;
      }

      id = R.id.video_info_three_humidity;
      TextView threeHumidity = ViewBindings.findChildViewById(rootView, id);
      if (threeHumidity == null) {
        break missingId;
      }

      id = R.id.video_info_three_humidity_level;
      TsFontTextView threeHumidityLevel = ViewBindings.findChildViewById(rootView, id);
      if (threeHumidityLevel == null) {
        break missingId;
      }

      id = R.id.video_info_three_humidity_view;
      RelativeLayout threeHumidityView = ViewBindings.findChildViewById(rootView, id);
      if (threeHumidityView == null) {
        break missingId;
      }

      id = R.id.video_info_three_ji;
      TextView threeJi = ViewBindings.findChildViewById(rootView, id);
      if (threeJi == null) {
        break missingId;
      }

      id = R.id.video_info_three_pressure;
      TextView threePressure = ViewBindings.findChildViewById(rootView, id);
      if (threePressure == null) {
        break missingId;
      }

      id = R.id.video_info_three_pressure_level;
      TsFontTextView threePressureLevel = ViewBindings.findChildViewById(rootView, id);
      if (threePressureLevel == null) {
        break missingId;
      }

      id = R.id.video_info_three_pressure_view;
      RelativeLayout threePressureView = ViewBindings.findChildViewById(rootView, id);
      if (threePressureView == null) {
        break missingId;
      }

      id = R.id.video_info_three_wind;
      TextView threeWind = ViewBindings.findChildViewById(rootView, id);
      if (threeWind == null) {
        break missingId;
      }

      id = R.id.video_info_three_wind_level;
      TsFontTextView threeWindLevel = ViewBindings.findChildViewById(rootView, id);
      if (threeWindLevel == null) {
        break missingId;
      }

      id = R.id.video_info_three_wind_view;
      RelativeLayout threeWindView = ViewBindings.findChildViewById(rootView, id);
      if (threeWindView == null) {
        break missingId;
      }

      // The eleven views are passed in the constructor's parameter order. A parameter added or
      // moved in the constructor must be matched here, or two same-typed views could silently swap
      // fields.
      return new BxItemVideoInfoThreeBinding((LinearLayout) rootView, threeHpa, threeHumidity,
          threeHumidityLevel, threeHumidityView, threeJi, threePressure, threePressureLevel,
          threePressureView, threeWind, threeWindLevel, threeWindView);
    }
    // The id at this point is the first one, in the order above, that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
