/*
 * Binds a layout whose root is a FrameLayout with no child views tracked. Callers get typed access
 * to that root through either inflate overload or through bind.
 */
package com.obnolor.shida.tq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnolor.shida.R;

public final class BxActivityAirQutalityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public BxActivityAirQutalityBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxActivityAirQutalityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxActivityAirQutalityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params, and then attaches
    // with addView. A true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.bx_activity_air_qutality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxActivityAirQutalityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a FrameLayout.
    return new BxActivityAirQutalityBinding((FrameLayout) rootView);
  }
}
