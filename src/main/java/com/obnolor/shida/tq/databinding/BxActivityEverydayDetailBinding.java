/*
 * Wraps an inflated layout whose LinearLayout root holds two required children, a FrameLayout and
 * a LinearLayout, and exposes them as final fields. Both inflate overloads end in bind. bind looks
 * up each child by id and either returns a complete binding or throws an exception naming the
 * first id it could not find.
 */
package com.obnolor.shida.tq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;

public final class BxActivityEverydayDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final LinearLayout weatherPlaceholderLayout;

  public BxActivityEverydayDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameContent, @NonNull LinearLayout weatherPlaceholderLayout) {
    this.rootView = rootView;
    this.frameContent = frameContent;
    this.weatherPlaceholderLayout = weatherPlaceholderLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxActivityEverydayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxActivityEverydayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bx_activity_everyday_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxActivityEverydayDetailBinding bind(@NonNull View rootView) {
    // id always holds the id currently being searched, so after a break it names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.frame_content;
      // findChildViewById returns null when no matching view exists. Its generic result is cast on
      // assignment, so a view of another type throws ClassCastException here.
      FrameLayout frameContent = ViewBindings.findChildViewById(rootView, id);
      if (frameContent == null) {
        break missingId;
      }

      id = R.id.weather_placeholder_llyt;
      LinearLayout weatherPlaceholderLayout = ViewBindings.findChildViewById(rootView, id);
      if (weatherPlaceholderLayout == null) {
        break missingId;
      }

      return new BxActivityEverydayDetailBinding((LinearLayout) rootView, frameContent,
          weatherPlaceholderLayout);
    }
    // Example: if frame_content is found but weather_placeholder_llyt is not, id still holds the
    // latter. The message then ends with its resource name, such as
    // package:id/weather_placeholder_llyt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
