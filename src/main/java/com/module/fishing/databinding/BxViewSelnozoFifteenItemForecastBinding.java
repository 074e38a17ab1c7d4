/*
 * Wraps the root of bx_view_selnozo_fifteen_item_forecast as a FrameLayout and nothing else.
 * inflate builds the tree, adds it to parent only when asked, and passes it to bind, which checks
 * for null and casts.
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

/**
 * Binding for bx_view_selnozo_fifteen_item_forecast, which exposes no child views. Only the
 * root FrameLayout is kept.
 */
public final class BxViewSelnozoFifteenItemForecastBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public BxViewSelnozoFifteenItemForecastBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxViewSelnozoFifteenItemForecastBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxViewSelnozoFifteenItemForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bx_view_selnozo_fifteen_item_forecast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxViewSelnozoFifteenItemForecastBinding bind(@NonNull View rootView) {
    // When callers ignore the @NonNull contract, this check throws NullPointerException with the
    // message rootView, before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens, so bind cannot report a missing id; a root of any type other than
    // FrameLayout fails with ClassCastException.
    return new BxViewSelnozoFifteenItemForecastBinding((FrameLayout) rootView);
  }
}
