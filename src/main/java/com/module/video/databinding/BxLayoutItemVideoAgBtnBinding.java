/*
 * Binds the bx_layout_item_video_ag_btn layout, whose root ConstraintLayout doubles as the button
 * container. inflate creates the tree and hands it to bind. bind looks up two text children by ID
 * and throws a NullPointerException naming the first one that is absent.
 */
package com.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;

public final class BxLayoutItemVideoAgBtnBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView publishText;

  @NonNull
  public final ConstraintLayout btnLayout;

  @NonNull
  public final TextView btnText;

  public BxLayoutItemVideoAgBtnBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView publishText, @NonNull ConstraintLayout btnLayout,
      @NonNull TextView btnText) {
    this.rootView = rootView;
    this.publishText = publishText;
    this.btnLayout = btnLayout;
    this.btnText = btnText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxLayoutItemVideoAgBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxLayoutItemVideoAgBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root; the parent, if any, only supplies
    // layout params. addView below attaches when asked and then requires a non-null parent.
    View root = inflater.inflate(R.layout.bx_layout_item_video_ag_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxLayoutItemVideoAgBtnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before the button text, so when both are absent the error names the publish ID.
      id = R.id.video_item_btn_publish;
      TextView publishText = ViewBindings.findChildViewById(rootView, id);
      if (publishText == null) {
        break missingId;
      }

      // No lookup is needed because the button layout is the root itself, so btnLayout and
      // rootView always reference the same object; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout btnLayout = (ConstraintLayout) rootView;

      id = R.id.video_item_btn_text;
      TextView btnText = ViewBindings.findChildViewById(rootView, id);
      if (btnText == null) {
        break missingId;
      }

      return new BxLayoutItemVideoAgBtnBinding((ConstraintLayout) rootView, publishText, btnLayout,
          btnText);
    }
    // id still holds the ID whose lookup returned null, and getResourceName turns it into a
    // readable package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
