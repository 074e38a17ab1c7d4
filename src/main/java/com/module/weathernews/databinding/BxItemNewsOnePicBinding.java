/*
 * Collects the views of the bx_item_news_one_pic layout into final fields: two ImageViews, a
 * divider View, three TextViews and the LinearLayout root, with llContent aliasing the root. Both
 * inflate overloads end in bind. bind searches for five children under the root, assigns the root
 * to llContent and constructs the binding. The first absent id stops the search and becomes the
 * NullPointerException message.
 */
package com.module.weathernews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;

public final class BxItemNewsOnePicBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgOne;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final View line;

  /**
   * Points at the same LinearLayout as rootView, not at a separate child, since bind fills it from
   * the root.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvGtime;

  @NonNull
  public final TextView tvSourceTime;

  @NonNull
  public final TextView tvTitle;

  public BxItemNewsOnePicBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgOne,
      @NonNull ImageView ivDelete, @NonNull View line, @NonNull LinearLayout llContent,
      @NonNull TextView tvGtime, @NonNull TextView tvSourceTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgOne = imgOne;
    this.ivDelete = ivDelete;
    this.line = line;
    this.llContent = llContent;
    this.tvGtime = tvGtime;
    this.tvSourceTime = tvSourceTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static BxItemNewsOnePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxItemNewsOnePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bx_item_news_one_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The view handed to bind is the inflated root even when it was added to parent, so the
    // binding never wraps the parent.
    return bind(root);
  }

  @NonNull
  public static BxItemNewsOnePicBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.img_one;
      ImageView imgOne = ViewBindings.findChildViewById(rootView, id);
      if (imgOne == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // This is not a lookup, because findChildViewById skips the root itself. id keeps R.id.line
      // here, so a non-LinearLayout root fails with ClassCastException rather than a missing-id
      // message.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tv_gtime;
      TextView tvGtime = ViewBindings.findChildViewById(rootView, id);
      if (tvGtime == null) {
        break missingId;
      }

      // If tv_gtime exists but tv_source_time does not, the exception names tv_source_time and
      // tv_title is never searched.
      id = R.id.tv_source_time;
      TextView tvSourceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The order is root, imgOne, ivDelete, line, llContent and then the three TextViews;
      // swapping same-typed arguments still compiles but binds fields to the wrong views.
      return new BxItemNewsOnePicBinding((LinearLayout) rootView, imgOne, ivDelete, line, llContent,
          tvGtime, tvSourceTime, tvTitle);
    }
    // getResourceName maps the int id to its package-qualified name, for example one ending in
    // id/tv_title when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
