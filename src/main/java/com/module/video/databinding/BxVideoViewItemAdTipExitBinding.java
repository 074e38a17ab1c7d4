/*
 * Binds the bx_video_view_item_ad_tip_exit layout: a ConstraintLayout root with four TextViews
 * found by the IDs exit, keepOn, text_first and text_second. inflate builds the tree from the
 * resource and delegates to bind. bind looks the views up in that order and either returns a
 * holder with all four or throws a NullPointerException naming the first absent ID.
 */
package com.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;

public final class BxVideoViewItemAdTipExitBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView exit;

  @NonNull
  public final TextView keepOn;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  public BxVideoViewItemAdTipExitBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView exit, @NonNull TextView keepOn, @NonNull TextView textFirst,
      @NonNull TextView textSecond) {
    this.rootView = rootView;
    this.exit = exit;
    this.keepOn = keepOn;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxVideoViewItemAdTipExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxVideoViewItemAdTipExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so root is the inflated layout itself. A requested attach
    // happens below and requires parent to be non-null.
    View root = inflater.inflate(R.layout.bx_video_view_item_ad_tip_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxVideoViewItemAdTipExitBinding bind(@NonNull View rootView) {
    int id;
    // Checks stop at the first null. For example, with exit present and keepOn absent, id stays
    // R.id.keepOn and text_first is never searched.
    missingId: {
      id = R.id.exit;
      TextView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.keepOn;
      TextView keepOn = ViewBindings.findChildViewById(rootView, id);
      if (keepOn == null) {
        break missingId;
      }

      id = R.id.text_first;
      TextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.text_second;
      TextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new BxVideoViewItemAdTipExitBinding((ConstraintLayout) rootView, exit, keepOn,
          textFirst, textSecond);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
