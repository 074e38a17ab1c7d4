/*
 * Wraps the bx_fifteen_item_forecast layout, whose root LinearLayout is the only view held. Both
 * inflate overloads route through bind, which only checks for null and casts, so getRoot and
 * rootView return the same object.
 */
package com.obnolor.shida.tq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnolor.shida.R;

public final class BxFifteenItemForecastBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public BxFifteenItemForecastBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxFifteenItemForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxFifteenItemForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it supply the root's layout params without attaching it.
    // Attaching happens just below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.bx_fifteen_item_forecast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxFifteenItemForecastBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BxFifteenItemForecastBinding((LinearLayout) rootView);
  }
}
