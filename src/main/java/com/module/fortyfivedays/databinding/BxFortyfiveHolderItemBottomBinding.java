/*
 * Wraps the tree from R.layout.bx_fortyfive_holder_item_bottom, holding only its LinearLayout root
 * with no child references looked up. inflate builds the tree and bind wraps it, so bind cannot
 * fail because a view is missing.
 */
package com.module.fortyfivedays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnolor.shida.R;

public final class BxFortyfiveHolderItemBottomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public BxFortyfiveHolderItemBottomBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxFortyfiveHolderItemBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxFortyfiveHolderItemBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached so that the layout root is what bind receives.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.bx_fortyfive_holder_item_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxFortyfiveHolderItemBottomBinding bind(@NonNull View rootView) {
    // With no lookups that could fail, the only checks are this explicit null test and the cast
    // below, which throws ClassCastException if the root is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BxFortyfiveHolderItemBottomBinding((LinearLayout) rootView);
  }
}
