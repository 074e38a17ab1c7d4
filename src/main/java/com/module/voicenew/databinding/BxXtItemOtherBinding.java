/*
 * Binds a layout whose root is a RelativeLayout and which exposes no child views, so the binding
 * holds only that root. The inflate overloads build the view and pass it to bind, which checks and
 * wraps it.
 */
package com.module.voicenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnolor.shida.R;

import java.util.Objects;

public final class BxXtItemOtherBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public BxXtItemOtherBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxXtItemOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxXtItemOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other binding, parent supplies layout params while attaching is done by hand, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.bx_xt_item_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxXtItemOtherBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView before the cast is tried.
    Objects.requireNonNull(rootView, "rootView");

    // A root of any type other than RelativeLayout throws ClassCastException here.
    return new BxXtItemOtherBinding((RelativeLayout) rootView);
  }
}
