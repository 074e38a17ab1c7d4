/*
 * Wraps the weather video card layout, exposing its root and the FrameLayout that a video view is
 * placed into. inflate builds the layout and hands its root to bind, and bind alone may wrap a
 * view inflated elsewhere. Either way the binding exists only if the container id is found.
 */
package com.obnolor.shida.tq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;

/**
 * Binding for bx_item_weather_video, the home card that hosts the weather video view.
 */
public final class BxItemWeatherVideoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout videoContainer;

  public BxItemWeatherVideoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout videoContainer) {
    this.rootView = rootView;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxItemWeatherVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxItemWeatherVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the card's root; when attachToParent is true the
    // root is added to parent below, and a null parent then throws.
    View root = inflater.inflate(R.layout.bx_item_weather_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxItemWeatherVideoBinding bind(@NonNull View rootView) {
    int id = R.id.video_container;
    // The container is looked up under the root; its resource name goes into the exception text
    // when it is absent.
    FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
    if (videoContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // rootView itself must be a FrameLayout, or this cast throws ClassCastException.
    return new BxItemWeatherVideoBinding((FrameLayout) rootView, videoContainer);
  }
}
