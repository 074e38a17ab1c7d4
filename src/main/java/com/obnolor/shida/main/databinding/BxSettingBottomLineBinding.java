/*
 * Wraps the bx_setting_bottom_line layout, which exposes only its LinearLayout root. Both inflate
 * overloads create the view, attach it only on request, and then call bind. bind validates the
 * root and wraps it.
 */
package com.obnolor.shida.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnolor.shida.R;

public final class BxSettingBottomLineBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  public BxSettingBottomLineBinding(@NonNull LinearLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static BxSettingBottomLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxSettingBottomLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout parameters but never attaches. The addView below does
    // that when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.bx_setting_bottom_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxSettingBottomLineBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException whose message is "rootView". A root of
    // another class fails with ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BxSettingBottomLineBinding((LinearLayout) rootView);
  }
}
