/*
 * Wraps the inflated bx_weatherlist_view layout: a ConstraintLayout root holding three ImageView
 * children for air quality, high temperature and low temperature. The inflate overloads create the
 * view tree and hand it to bind, which looks up each child by ID. The constructor only stores
 * references that bind has already found.
 */
package com.module.weatherlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;

public final class BxWeatherlistViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView airQuality;

  @NonNull
  public final ImageView highTemp;

  @NonNull
  public final ImageView lowTemp;

  public BxWeatherlistViewBinding(@NonNull ConstraintLayout root, @NonNull ImageView airQuality,
      @NonNull ImageView highTemp, @NonNull ImageView lowTemp) {
    this.root = root;
    this.airQuality = airQuality;
    this.highTemp = highTemp;
    this.lowTemp = lowTemp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static BxWeatherlistViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxWeatherlistViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards means bind always
    // receives the layout's own root, never the parent it was added to.
    View root = inflater.inflate(R.layout.bx_weatherlist_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxWeatherlistViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first
    // child not found; if high_temp is absent, the message names R.id.high_temp and low_temp is
    // never searched.
    missingId: {
      id = R.id.air_quality;
      ImageView airQuality = ViewBindings.findChildViewById(rootView, id);
      if (airQuality == null) {
        break missingId;
      }

      id = R.id.high_temp;
      ImageView highTemp = ViewBindings.findChildViewById(rootView, id);
      if (highTemp == null) {
        break missingId;
      }

      id = R.id.low_temp;
      ImageView lowTemp = ViewBindings.findChildViewById(rootView, id);
      if (lowTemp == null) {
        break missingId;
      }

      // The cast requires the root of the bound view to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new BxWeatherlistViewBinding((ConstraintLayout) rootView, airQuality, highTemp,
          lowTemp);
    }
    // getResourceName gives the full package:type/entry name, so the exception message identifies
    // the missing view exactly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
