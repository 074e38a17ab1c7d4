/*
 * Wraps layout xw_view_item_ad_tip_before_landscape, exposing only its ConstraintLayout root,
 * since no child views are bound. inflate builds the tree and calls bind. Unlike its sibling
 * bindings, bind performs no id lookups: it only rejects null and casts.
 */
package com.comm.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obnolor.shida.R;

public final class XwViewItemAdTipBeforeLandscapeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Takes only the root, because no child views are bound for this layout.
   */
  public XwViewItemAdTipBeforeLandscapeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XwViewItemAdTipBeforeLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwViewItemAdTipBeforeLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually below rather than by the inflater.
    View root = inflater.inflate(R.layout.xw_view_item_ad_tip_before_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwViewItemAdTipBeforeLandscapeBinding bind(@NonNull View rootView) {
    // The only check bind performs, because there are no child ids to verify; a null view fails
    // here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a ConstraintLayout.
    return new XwViewItemAdTipBeforeLandscapeBinding((ConstraintLayout) rootView);
  }
}
