/*
 * Binds the bx_activity_feedback_list layout: a RelativeLayout root with a list RecyclerView, a
 * CommonTitleLayout, and a LinearLayout no-data block that contains an empty-state icon and tip
 * text. inflate builds the tree and calls bind. bind resolves all five children by id in
 * declaration order and throws on the first one it cannot find, so every field of a returned
 * instance is non-null.
 */
package com.module.suggestions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;
import com.comm.widget.title.CommonTitleLayout;

public final class BxActivityFeedbackListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Container for the empty state; the icon and tip below are bound separately, so callers can
   * change them without searching inside this layout.
   */
  @NonNull
  public final LinearLayout feedbackListNodata;

  @NonNull
  public final RecyclerView feedbackListRecyclerview;

  @NonNull
  public final CommonTitleLayout feedbackListTitle;

  @NonNull
  public final ImageView svEmptyIcon;

  @NonNull
  public final TextView svEmptyTip;

  public BxActivityFeedbackListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout feedbackListNodata, @NonNull RecyclerView feedbackListRecyclerview,
      @NonNull CommonTitleLayout feedbackListTitle, @NonNull ImageView svEmptyIcon,
      @NonNull TextView svEmptyTip) {
    this.rootView = rootView;
    this.feedbackListNodata = feedbackListNodata;
    this.feedbackListRecyclerview = feedbackListRecyclerview;
    this.feedbackListTitle = feedbackListTitle;
    this.svEmptyIcon = svEmptyIcon;
    this.svEmptyTip = svEmptyTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxActivityFeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxActivityFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches by hand only when asked; a null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.bx_activity_feedback_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxActivityFeedbackListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in this order and stop at the first null; id is reassigned before each check, so
    // it always names the view that failed.
    missingId: {
      id = R.id.feedback_list_nodata;
      LinearLayout feedbackListNodata = ViewBindings.findChildViewById(rootView, id);
      if (feedbackListNodata == null) {
        break missingId;
      }

      id = R.id.feedback_list_recyclerview;
      RecyclerView feedbackListRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (feedbackListRecyclerview == null) {
        break missingId;
      }

      id = R.id.feedback_list_title;
      CommonTitleLayout feedbackListTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackListTitle == null) {
        break missingId;
      }

      // The two empty-state views are looked up from the root like the others; the lookup searches
      // the whole tree, so nesting inside the no-data block does not matter.
      id = R.id.sv_empty_icon;
      ImageView svEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (svEmptyIcon == null) {
        break missingId;
      }

      id = R.id.sv_empty_tip;
      TextView svEmptyTip = ViewBindings.findChildViewById(rootView, id);
      if (svEmptyTip == null) {
        break missingId;
      }

      // The root cast succeeds only for a RelativeLayout root; any other root type throws
      // ClassCastException.
      return new BxActivityFeedbackListBinding((RelativeLayout) rootView, feedbackListNodata,
          feedbackListRecyclerview, feedbackListTitle, svEmptyIcon, svEmptyTip);
    }
    // Example: if only sv_empty_tip is absent, the first four lookups pass and the message names
    // sv_empty_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
