/*
 * Binds the admin section of a feedback detail: name, time and content texts, an icon and a
 * RecyclerView, inside a RelativeLayout root. It is built either on its own through inflate or,
 * within the detail item, by passing a found child view to bind. Each of the five children is
 * looked up in order, and all must exist before the binding is made.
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

public final class BxViewLayoutFeedbackDetailAdminBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView imgs;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  public BxViewLayoutFeedbackDetailAdminBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView content, @NonNull ImageView icon, @NonNull RecyclerView imgs,
      @NonNull TextView name, @NonNull TextView time) {
    this.rootView = rootView;
    this.content = content;
    this.icon = icon;
    this.imgs = imgs;
    this.name = name;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxViewLayoutFeedbackDetailAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxViewLayoutFeedbackDetailAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; a true attachToParent then adds the view
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.bx_view_layout_feedback_detail_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxViewLayoutFeedbackDetailAdminBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup jumps straight past the block with id still set to the view that failed;
    // reaching the return means all five views were found.
    missingId: {
      id = R.id.feedback_detail_admin_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.feedback_detail_admin_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.feedback_detail_admin_imgs;
      RecyclerView imgs = ViewBindings.findChildViewById(rootView, id);
      if (imgs == null) {
        break missingId;
      }

      id = R.id.feedback_detail_admin_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.feedback_detail_admin_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a child passed in by the detail
      // item's bind must be a RelativeLayout or a ClassCastException follows.
      return new BxViewLayoutFeedbackDetailAdminBinding((RelativeLayout) rootView, content, icon,
          imgs, name, time);
    }
    // Example: with content, icon and imgs present but name missing, id is
    // R.id.feedback_detail_admin_name, and the message carries its resource name; the detail
    // item's bind does not catch it, so it reaches that caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
