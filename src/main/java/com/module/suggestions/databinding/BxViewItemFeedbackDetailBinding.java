/*
 * Binds the feedback detail item layout, whose LinearLayout root holds an admin section and a user
 * section, each bound by its own binding class. inflate builds the view tree and passes it to
 * bind, which finds the two sections by id and lets their bindings find their inner views; the
 * root also serves as the container. A missing section ends binding with an exception that names
 * the absent id.
 */
package com.module.suggestions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;

public final class BxViewItemFeedbackDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BxViewLayoutFeedbackDetailAdminBinding admin;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final BxViewLayoutFeedbackDetailUserBinding user;

  public BxViewItemFeedbackDetailBinding(@NonNull LinearLayout rootView,
      @NonNull BxViewLayoutFeedbackDetailAdminBinding admin, @NonNull LinearLayout container,
      @NonNull BxViewLayoutFeedbackDetailUserBinding user) {
    this.rootView = rootView;
    this.admin = admin;
    this.container = container;
    this.user = user;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxViewItemFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxViewItemFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for it; attaching is
    // done separately, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.bx_view_item_feedback_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxViewItemFeedbackDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.feedback_detail_admin;
      View feedbackDetailAdmin = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDetailAdmin == null) {
        break missingId;
      }
      // The found view becomes the root of the nested binding, which must find its own five
      // children or throw in turn.
      BxViewLayoutFeedbackDetailAdminBinding binding_feedbackDetailAdmin = BxViewLayoutFeedbackDetailAdminBinding.bind(feedbackDetailAdmin);

      // Container is the root itself, so a root that is not a LinearLayout fails this cast with
      // ClassCastException rather than with the missing-view error.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.feedback_detail_user;
      View feedbackDetailUser = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDetailUser == null) {
        break missingId;
      }
      BxViewLayoutFeedbackDetailUserBinding binding_feedbackDetailUser = BxViewLayoutFeedbackDetailUserBinding.bind(feedbackDetailUser);

      return new BxViewItemFeedbackDetailBinding((LinearLayout) rootView, binding_feedbackDetailAdmin,
          container, binding_feedbackDetailUser);
    }
    // Example: if the admin section is found but the user section is not, id still holds
    // R.id.feedback_detail_user, and the message carries that full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
