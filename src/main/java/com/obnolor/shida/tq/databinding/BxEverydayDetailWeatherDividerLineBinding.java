/*
 * Wraps the bx_everyday_detail_weather_divider_line layout without looking up any child views, so
 * the holder keeps only the root. The root is typed as plain View, so any root type is accepted.
 * inflate creates the view and passes it to bind, which only checks it for null.
 */
package com.obnolor.shida.tq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnolor.shida.R;

import java.util.Objects;

public final class BxEverydayDetailWeatherDividerLineBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public BxEverydayDetailWeatherDividerLineBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BxEverydayDetailWeatherDividerLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxEverydayDetailWeatherDividerLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bx_everyday_detail_weather_divider_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxEverydayDetailWeatherDividerLineBinding bind(@NonNull View rootView) {
    // A null rootView throws NullPointerException with the message rootView; there are no child
    // lookups and no cast.
    Objects.requireNonNull(rootView, "rootView");

    return new BxEverydayDetailWeatherDividerLineBinding(rootView);
  }
}
