/*
 * Binds the bx_activity_helper_feedback layout: a RelativeLayout root with a title bar container,
 * a more-link text view, a RecyclerView, a StatusView, a CommonTitleLayout and a FrameLayout.
 * inflate builds the tree and calls bind. bind resolves all six children by id and throws
 * NullPointerException naming the first missing one, so a returned instance never holds a null
 * field.
 */
package com.module.suggestions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;
import com.comm.widget.empty.StatusView;
import com.comm.widget.title.CommonTitleLayout;

public final class BxActivityHelperFeedbackBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout feedbackHelperTitleView;

  @NonNull
  public final TextView feedbackMore;

  @NonNull
  public final RecyclerView feedbackRecyclerview;

  /**
   * Typed as the project's StatusView, so the lookup result is assigned to that type; a view with
   * this id but of another class fails with ClassCastException.
   */
  @NonNull
  public final StatusView feedbackStatusview;

  @NonNull
  public final CommonTitleLayout feedbackTitle;

  @NonNull
  public final FrameLayout feedbackView;

  public BxActivityHelperFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout feedbackHelperTitleView, @NonNull TextView feedbackMore,
      @NonNull RecyclerView feedbackRecyclerview, @NonNull StatusView feedbackStatusview,
      @NonNull CommonTitleLayout feedbackTitle, @NonNull FrameLayout feedbackView) {
    this.rootView = rootView;
    this.feedbackHelperTitleView = feedbackHelperTitleView;
    this.feedbackMore = feedbackMore;
    this.feedbackRecyclerview = feedbackRecyclerview;
    this.feedbackStatusview = feedbackStatusview;
    this.feedbackTitle = feedbackTitle;
    this.feedbackView = feedbackView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxActivityHelperFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxActivityHelperFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve layout parameters; attaching is done separately below,
    // and it throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.bx_activity_helper_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxActivityHelperFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The six lookups are checked in field order; break missingId leaves id set to the first view
    // that returned null.
    missingId: {
      id = R.id.feedback_helper_title_view;
      RelativeLayout feedbackHelperTitleView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackHelperTitleView == null) {
        break missingId;
      }

      id = R.id.feedback_more;
      TextView feedbackMore = ViewBindings.findChildViewById(rootView, id);
      if (feedbackMore == null) {
        break missingId;
      }

      id = R.id.feedback_recyclerview;
      RecyclerView feedbackRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (feedbackRecyclerview == null) {
        break missingId;
      }

      id = R.id.feedback_statusview;
      StatusView feedbackStatusview = ViewBindings.findChildViewById(rootView, id);
      if (feedbackStatusview == null) {
        break missingId;
      }

      id = R.id.feedback_title;
      CommonTitleLayout feedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTitle == null) {
        break missingId;
      }

      id = R.id.feedback_view;
      FrameLayout feedbackView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackView == null) {
        break missingId;
      }

      // Reached only after all six views are found; the root must be a RelativeLayout or this cast
      // throws.
      return new BxActivityHelperFeedbackBinding((RelativeLayout) rootView,
          feedbackHelperTitleView, feedbackMore, feedbackRecyclerview, feedbackStatusview,
          feedbackTitle, feedbackView);
    }
    // Example: a layout lacking feedback_statusview passes the first three lookups, breaks with id
    // equal to R.id.feedback_statusview, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
