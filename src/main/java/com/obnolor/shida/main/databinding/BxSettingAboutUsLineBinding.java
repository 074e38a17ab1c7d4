/*
 * Wraps the bx_setting_about_us_line layout, which exposes nothing but its LinearLayout root.
 * inflate creates the view, optionally adds it to parent, and passes it to bind. bind checks for
 * null and casts it into the single field.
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

public final class BxSettingAboutUsLineBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  public BxSettingAboutUsLineBinding(@NonNull LinearLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static BxSettingAboutUsLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxSettingAboutUsLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false means the optional addView below is the only place the
    // view joins parent. A null parent with a true flag fails there.
    View root = inflater.inflate(R.layout.bx_setting_about_us_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxSettingAboutUsLineBinding bind(@NonNull View rootView) {
    // A null root gives a NullPointerException with the message "rootView". A non-LinearLayout
    // root fails at the cast that follows.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BxSettingAboutUsLineBinding((LinearLayout) rootView);
  }
}
