/*
 * Binds a feedback list row laid out in a RelativeLayout with content, status and time texts, two
 * icons and a divider line. inflate builds the row and passes it to bind, which looks up six
 * children in a fixed order and only then creates the binding; the root also serves as the
 * container field. Binding is all or nothing: the first absent child ends it with an exception
 * naming that child's id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;

public final class BxViewItemFeedbackListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  public BxViewItemFeedbackListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView content, @NonNull ImageView icon, @NonNull View line,
      @NonNull ImageView rightIcon, @NonNull RelativeLayout container, @NonNull TextView status,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.content = content;
    this.icon = icon;
    this.line = line;
    this.rightIcon = rightIcon;
    this.container = container;
    this.status = status;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxViewItemFeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout attributes on the row's root are not turned into layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxViewItemFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bx_view_item_feedback_list, parent, false);
    // Reached only with a true attachToParent, which then needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxViewItemFeedbackListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_feedback_content;
      // findChildViewById searches beneath the root, not the root itself, and a null result is
      // what sends control to the error path.
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.item_feedback_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.item_feedback_line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.item_feedback_right;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      // No lookup here: the container is the root cast to RelativeLayout, so id is not updated,
      // and a root of another type raises ClassCastException instead of the missing-view error.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.item_feedback_status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.item_feedback_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new BxViewItemFeedbackListBinding((RelativeLayout) rootView, content, icon, line,
          rightIcon, container, status, time);
    }
    // Example: if content and icon are found but the line view is missing, id still holds
    // R.id.item_feedback_line, and the message carries that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
