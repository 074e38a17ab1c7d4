/*
 * View binding for the custom_tab layout, whose root is itself the tab's TextView, so one view
 * fills both rootView and tabText. The inflate methods always inflate detached, add the root to
 * the parent only when asked, and leave the cast to bind.
 */
package com.comm.common_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnolor.shida.R;

import java.util.Objects;

public final class CustomTabBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tabText;

  public CustomTabBinding(@NonNull TextView rootView, @NonNull TextView tabText) {
    this.rootView = rootView;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and calling addView afterwards keeps the view passed to bind the same
    // either way; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    Objects.requireNonNull(rootView, "rootView");

    // The root itself is cast, with no child lookup, so a root of any other view type throws
    // ClassCastException.
    TextView tabText = (TextView) rootView;

    // The same view is passed twice, so getRoot() and tabText refer to one object.
    return new CustomTabBinding(tabText, tabText);
  }
}
