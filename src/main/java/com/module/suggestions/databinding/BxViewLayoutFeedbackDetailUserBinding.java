/*
 * Binds the user section of a feedback detail, the counterpart of the admin section: name, time
 * and content texts, an icon and a RecyclerView under a RelativeLayout root. inflate creates the
 * view and passes it to bind, and the detail item's bind calls bind directly on the child it
 * found. The five children are resolved in a fixed order, and the binding exists only if every one
 * of them is present.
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

public final class BxViewLayoutFeedbackDetailUserBinding implements ViewBinding {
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

  public BxViewLayoutFeedbackDetailUserBinding(@NonNull RelativeLayout rootView,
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
  public static BxViewLayoutFeedbackDetailUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxViewLayoutFeedbackDetailUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater compute layout parameters without attaching; attaching
    // happens next only when asked, and then the parent must not be null.
    View root = inflater.inflate(R.layout.bx_view_layout_feedback_detail_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxViewLayoutFeedbackDetailUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The label marks the single error exit: a null lookup breaks out with id naming the view just
    // searched for, while success falls through to the return.
    missingId: {
      id = R.id.feedback_detail_user_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.feedback_detail_user_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.feedback_detail_user_imgs;
      RecyclerView imgs = ViewBindings.findChildViewById(rootView, id);
      if (imgs == null) {
        break missingId;
      }

      id = R.id.feedback_detail_user_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.feedback_detail_user_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes after all lookups, so a view of another type passes every
      // search and only then fails with ClassCastException.
      return new BxViewLayoutFeedbackDetailUserBinding((RelativeLayout) rootView, content, icon,
          imgs, name, time);
    }
    // Example: if all views but time are found, id is R.id.feedback_detail_user_time, and the
    // exception names that resource; since nothing here catches it, it passes up through the
    // detail item's bind to that method's caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
