/*
 * Holds typed references to the views of the bx_actitivity_feedback_detail layout: a
 * RelativeLayout root with text views, two RecyclerViews, a divider view, a tip icon and tip
 * container, and a CommonTitleLayout. Callers either call inflate, which inflates the layout and
 * hands the root to bind, or call bind directly on a tree that is already inflated. bind resolves
 * each child by id and throws as soon as one is absent, so every field of a returned instance is
 * non-null.
 */
package com.module.suggestions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;
import com.comm.widget.title.CommonTitleLayout;

public final class BxActitivityFeedbackDetailBinding implements ViewBinding {
  /**
   * The view bind was given, cast to RelativeLayout; a root of any other type fails with
   * ClassCastException at the constructor call in bind.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView feedbackDetailContent;

  @NonNull
  public final TextView feedbackDetailContinue;

  @NonNull
  public final RecyclerView feedbackDetailImgs;

  @NonNull
  public final View feedbackDetailLine;

  @NonNull
  public final RecyclerView feedbackDetailRecyclerview;

  @NonNull
  public final TextView feedbackDetailTime;

  @NonNull
  public final TextView feedbackDetailTipContent;

  @NonNull
  public final ImageView feedbackDetailTipIcon;

  @NonNull
  public final RelativeLayout feedbackDetailTipView;

  @NonNull
  public final CommonTitleLayout feedbackDetailTitle;

  @NonNull
  public final RelativeLayout feedbackDetailView;

  /**
   * Stores the views as given, with no checks; bind is the path that makes sure each argument was
   * actually found.
   */
  public BxActitivityFeedbackDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView feedbackDetailContent, @NonNull TextView feedbackDetailContinue,
      @NonNull RecyclerView feedbackDetailImgs, @NonNull View feedbackDetailLine,
      @NonNull RecyclerView feedbackDetailRecyclerview, @NonNull TextView feedbackDetailTime,
      @NonNull TextView feedbackDetailTipContent, @NonNull ImageView feedbackDetailTipIcon,
      @NonNull RelativeLayout feedbackDetailTipView, @NonNull CommonTitleLayout feedbackDetailTitle,
      @NonNull RelativeLayout feedbackDetailView) {
    this.rootView = rootView;
    this.feedbackDetailContent = feedbackDetailContent;
    this.feedbackDetailContinue = feedbackDetailContinue;
    this.feedbackDetailImgs = feedbackDetailImgs;
    this.feedbackDetailLine = feedbackDetailLine;
    this.feedbackDetailRecyclerview = feedbackDetailRecyclerview;
    this.feedbackDetailTime = feedbackDetailTime;
    this.feedbackDetailTipContent = feedbackDetailTipContent;
    this.feedbackDetailTipIcon = feedbackDetailTipIcon;
    this.feedbackDetailTipView = feedbackDetailTipView;
    this.feedbackDetailTitle = feedbackDetailTitle;
    this.feedbackDetailView = feedbackDetailView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to resolve the root's XML layout attributes
   * against, so they are not applied.
   */
  @NonNull
  public static BxActitivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxActitivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here and attaches by hand below, so parent still supplies layout parameters for
    // the root even when attachToParent is false.
    View root = inflater.inflate(R.layout.bx_actitivity_feedback_detail, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing id throws while the root is already a child of
    // parent.
    return bind(root);
  }

  @NonNull
  public static BxActitivityFeedbackDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before testing the result; break missingId skips the constructor
    // and leaves id naming the first view not found, in this fixed order.
    missingId: {
      id = R.id.feedback_detail_content;
      TextView feedbackDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDetailContent == null) {
        break missingId;
      }

      id = R.id.feedback_detail_continue;
      TextView feedbackDetailContinue = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDetailContinue == null) {
        break missingId;
      }

      id = R.id.feedback_detail_imgs;
      RecyclerView feedbackDetailImgs = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDetailImgs == null) {
        break missingId;
      }

      id = R.id.feedback_detail_line;
      View feedbackDetailLine = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDetailLine == null) {
        break missingId;
      }

      id = R.id.feedback_detail_recyclerview;
      RecyclerView feedbackDetailRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDetailRecyclerview == null) {
        break missingId;
      }

      id = R.id.feedback_detail_time;
      TextView feedbackDetailTime = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDetailTime == null) {
        break missingId;
      }

      id = R.id.feedback_detail_tip_content;
      TextView feedbackDetailTipContent = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDetailTipContent == null) {
        break missingId;
      }

      id = R.id.feedback_detail_tip_icon;
      ImageView feedbackDetailTipIcon = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDetailTipIcon == null) {
        break missingId;
      }

      id = R.id.feedback_detail_tip_view;
      RelativeLayout feedbackDetailTipView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDetailTipView == null) {
        break missingId;
      }

      id = R.id.feedback_detail_title;
      CommonTitleLayout feedbackDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDetailTitle == null) {
        break missingId;
      }

      id = R.id.feedback_detail_view;
      RelativeLayout feedbackDetailView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDetailView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null.
      return new BxActitivityFeedbackDetailBinding((RelativeLayout) rootView,
          feedbackDetailContent, feedbackDetailContinue, feedbackDetailImgs, feedbackDetailLine,
          feedbackDetailRecyclerview, feedbackDetailTime, feedbackDetailTipContent,
          feedbackDetailTipIcon, feedbackDetailTipView, feedbackDetailTitle, feedbackDetailView);
    }
    // Example: if feedback_detail_time is absent, the five earlier lookups succeed, id holds
    // R.id.feedback_detail_time at the break, and the message ends with a resource name of the
    // form package:id/feedback_detail_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
