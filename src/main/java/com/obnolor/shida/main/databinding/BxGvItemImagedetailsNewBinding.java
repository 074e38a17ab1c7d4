/*
 * Gives typed access to the image view and count text of the bx_gv_item_imagedetails_new layout.
 * inflate creates the layout and delegates to bind. bind finds the iv and tv_nums children below a
 * FrameLayout root and constructs the binding; a missing child stops it with a
 * NullPointerException that names the id.
 */
package com.obnolor.shida.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;

public final class BxGvItemImagedetailsNewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView numsText;

  public BxGvItemImagedetailsNewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView numsText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.numsText = numsText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxGvItemImagedetailsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxGvItemImagedetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent only supplies layout params, and attaching is left
    // to the addView below.
    View root = inflater.inflate(R.layout.bx_gv_item_imagedetails_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxGvItemImagedetailsNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookup order decides what is reported: with both iv and tv_nums missing, id still holds
    // iv when the block is left, so the message names iv.
    missingId: {
      id = R.id.iv;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_nums;
      TextView numsText = ViewBindings.findChildViewById(rootView, id);
      if (numsText == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException, even after both
      // children were found.
      return new BxGvItemImagedetailsNewBinding((FrameLayout) rootView, imageView, numsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
