/*
 * Binds the bx_view_feedback_reply layout, whose RelativeLayout root is itself the reply
 * container, plus one title TextView. inflate builds the tree and calls bind. bind casts the root,
 * finds the title by id, and throws if the title is absent.
 */
package com.module.suggestions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;

public final class BxViewFeedbackReplyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Same object as rootView: bind fills both fields from the single cast of the root view.
   */
  @NonNull
  public final RelativeLayout feedbackReplyContainer;

  @NonNull
  public final TextView feedbackReplyTitle;

  public BxViewFeedbackReplyBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout feedbackReplyContainer, @NonNull TextView feedbackReplyTitle) {
    this.rootView = rootView;
    this.feedbackReplyContainer = feedbackReplyContainer;
    this.feedbackReplyTitle = feedbackReplyTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxViewFeedbackReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxViewFeedbackReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bx_view_feedback_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxViewFeedbackReplyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    RelativeLayout feedbackReplyContainer = (RelativeLayout) rootView;

    // The root cast above runs before this block, so a root that is not a RelativeLayout throws
    // ClassCastException before the title is ever looked up.
    int id;
    missingId: {
      id = R.id.feedback_reply_title;
      TextView feedbackReplyTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackReplyTitle == null) {
        break missingId;
      }

      return new BxViewFeedbackReplyBinding((RelativeLayout) rootView, feedbackReplyContainer,
          feedbackReplyTitle);
    }
    // Reached only when feedback_reply_title is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
