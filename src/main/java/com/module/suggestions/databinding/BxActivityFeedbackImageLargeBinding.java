/*
 * Binds the bx_activity_feedback_image_large layout, a RelativeLayout root holding one ImageView.
 * inflate builds the tree and calls bind, which returns an instance only if the image view is
 * found by id.
 */
package com.module.suggestions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;

public final class BxActivityFeedbackImageLargeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imageLargeIcon;

  public BxActivityFeedbackImageLargeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageLargeIcon) {
    this.rootView = rootView;
    this.imageLargeIcon = imageLargeIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxActivityFeedbackImageLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxActivityFeedbackImageLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but does not attach, so parent only supplies layout parameters; the
    // manual addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.bx_activity_feedback_image_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxActivityFeedbackImageLargeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A single lookup: if image_large_icon is absent, id already holds its value when the break
    // jumps past the return.
    missingId: {
      id = R.id.image_large_icon;
      ImageView imageLargeIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageLargeIcon == null) {
        break missingId;
      }

      return new BxActivityFeedbackImageLargeBinding((RelativeLayout) rootView, imageLargeIcon);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view,
    // for example one ending in id/image_large_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
