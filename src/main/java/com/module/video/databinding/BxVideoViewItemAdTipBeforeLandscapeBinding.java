/*
 * Wraps the bx_video_view_item_ad_tip_before_landscape layout and exposes only its
 * ConstraintLayout root, because bind looks up no child views.
 */
package com.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obnolor.shida.R;

public final class BxVideoViewItemAdTipBeforeLandscapeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public BxVideoViewItemAdTipBeforeLandscapeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxVideoViewItemAdTipBeforeLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxVideoViewItemAdTipBeforeLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here. The root is attached in the next step only if asked,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.bx_video_view_item_ad_tip_before_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxVideoViewItemAdTipBeforeLandscapeBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation. A root that is not a
    // ConstraintLayout fails at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BxVideoViewItemAdTipBeforeLandscapeBinding((ConstraintLayout) rootView);
  }
}
