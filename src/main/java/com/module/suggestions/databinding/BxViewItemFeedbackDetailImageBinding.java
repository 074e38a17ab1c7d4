/*
 * Binds a layout that consists of a single ImageView and gives it the same inflate and bind entry
 * points as the other bindings. The layout has no children, so bind does no lookup: the root is
 * both the root and the image view.
 */
package com.module.suggestions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnolor.shida.R;

public final class BxViewItemFeedbackDetailImageBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  @NonNull
  public final ImageView imageView;

  public BxViewItemFeedbackDetailImageBinding(@NonNull ImageView rootView,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static BxViewItemFeedbackDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxViewItemFeedbackDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the image take layout parameters from
    // it, and the image is added only when asked.
    View root = inflater.inflate(R.layout.bx_view_item_feedback_detail_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxViewItemFeedbackDetailImageBinding bind(@NonNull View rootView) {
    // Null is rejected here with a message naming the argument, while a root that is not an
    // ImageView fails the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView imageView = (ImageView) rootView;

    return new BxViewItemFeedbackDetailImageBinding((ImageView) rootView, imageView);
  }
}
