/*
 * Holds the views of the bx_item_news_big_pic layout: a FrameLayout, two ImageViews, a divider
 * View, a TextView and the LinearLayout root. The inflate overloads create the view tree and hand
 * it to bind, which finds five children by id and stores them together with the root. llContent
 * and rootView are the same object, because bind assigns the root to both.
 */
package com.module.weathernews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;

public final class BxItemNewsBigPicBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flVideoLayout;

  @NonNull
  public final ImageView ivAdClose;

  @NonNull
  public final ImageView ivBigImg;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvTitle;

  public BxItemNewsBigPicBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flVideoLayout, @NonNull ImageView ivAdClose,
      @NonNull ImageView ivBigImg, @NonNull View line, @NonNull LinearLayout llContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flVideoLayout = flVideoLayout;
    this.ivAdClose = ivAdClose;
    this.ivBigImg = ivBigImg;
    this.line = line;
    this.llContent = llContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static BxItemNewsBigPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the result is detached and carries no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxItemNewsBigPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bx_item_news_big_pic, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws at this call, so callers that want attaching
      // must pass a container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxItemNewsBigPicBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.fl_video_layout;
      FrameLayout flVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (flVideoLayout == null) {
        break missingId;
      }

      id = R.id.iv_ad_close;
      ImageView ivAdClose = ViewBindings.findChildViewById(rootView, id);
      if (ivAdClose == null) {
        break missingId;
      }

      id = R.id.iv_big_img;
      ImageView ivBigImg = ViewBindings.findChildViewById(rootView, id);
      if (ivBigImg == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // This step does not change id and performs no lookup, because findChildViewById skips the
      // root itself. If the root is not a LinearLayout, ClassCastException is thrown before
      // tv_title is checked.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tv_title;
      // If this lookup fails, id was just set to R.id.tv_title, so the message names tv_title
      // rather than line.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // ivAdClose and ivBigImg share a type, so their argument order matters; swapping them
      // compiles but mislabels the views.
      return new BxItemNewsBigPicBinding((LinearLayout) rootView, flVideoLayout, ivAdClose,
          ivBigImg, line, llContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
