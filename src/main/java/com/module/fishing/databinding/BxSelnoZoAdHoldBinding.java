/*
 * Binds R.layout.bx_angling_site_ad_hold, whose FrameLayout root also serves as the ad container.
 * Unlike the other bindings here, bind looks up no child id, so it cannot fail on a missing view.
 * It needs only a non-null root that is a FrameLayout.
 */
package com.module.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnolor.shida.R;

import java.util.Objects;

public final class BxSelnoZoAdHoldBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  public BxSelnoZoAdHoldBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adContainer) {
    this.rootView = rootView;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxSelnoZoAdHoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxSelnoZoAdHoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bx_angling_site_ad_hold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxSelnoZoAdHoldBinding bind(@NonNull View rootView) {
    // A null rootView throws NullPointerException with the message rootView, before any cast.
    Objects.requireNonNull(rootView, "rootView");

    // adContainer and rootView are the same object, so adding a child through either field changes
    // the same view.
    FrameLayout adContainer = (FrameLayout) rootView;

    return new BxSelnoZoAdHoldBinding((FrameLayout) rootView, adContainer);
  }
}
