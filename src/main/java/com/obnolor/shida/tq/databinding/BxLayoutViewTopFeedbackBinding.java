/*
 * Binds R.layout.bx_layout_view_top_feedback: a ConstraintLayout root with one ImageView whose id
 * is iconLogo. inflate builds the tree and calls bind, which resolves that single id and either
 * returns the binding or throws a NullPointerException naming the id.
 */
package com.obnolor.shida.tq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;

public final class BxLayoutViewTopFeedbackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconLogo;

  public BxLayoutViewTopFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconLogo) {
    this.rootView = rootView;
    this.iconLogo = iconLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxLayoutViewTopFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxLayoutViewTopFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. The root is added to it below when attachToParent is
    // true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.bx_layout_view_top_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxLayoutViewTopFeedbackBinding bind(@NonNull View rootView) {
    // With only one required child, no labeled block is needed; the null check throws directly.
    int id = R.id.iconLogo;
    ImageView iconLogo = ViewBindings.findChildViewById(rootView, id);
    if (iconLogo == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws if the root is not a ConstraintLayout.
    return new BxLayoutViewTopFeedbackBinding((ConstraintLayout) rootView, iconLogo);
  }
}
