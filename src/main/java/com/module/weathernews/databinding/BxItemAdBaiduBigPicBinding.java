/*
 * Exposes the views of the bx_item_ad_baidu_big_pic layout through final fields: text views, image
 * views, a ConstraintLayout, a plain divider view and the LinearLayout root. Both inflate
 * overloads end in bind, which looks up seven children by id and then builds the instance.
 * videoContainer is not looked up; it is the root itself, so it and rootView refer to the same
 * object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;

public final class BxItemAdBaiduBigPicBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled from the id info_video_btom_author rather than an id matching the field name, so search
   * for that id when tracing this view in the layout.
   */
  @NonNull
  public final TextView btomAuthor;

  @NonNull
  public final ImageView infoVideoImage;

  @NonNull
  public final ConstraintLayout infoVideoRlyt;

  @NonNull
  public final TextView infoVideoTitle;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Typed as plain View, so any view type at this id satisfies the lookup; only its presence is
   * checked.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvGtime;

  /**
   * bind assigns the root to both this field and rootView, so changes made through either one
   * affect the same view.
   */
  @NonNull
  public final LinearLayout videoContainer;

  public BxItemAdBaiduBigPicBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btomAuthor, @NonNull ImageView infoVideoImage,
      @NonNull ConstraintLayout infoVideoRlyt, @NonNull TextView infoVideoTitle,
      @NonNull ImageView ivDelete, @NonNull View line, @NonNull TextView tvGtime,
      @NonNull LinearLayout videoContainer) {
    this.rootView = rootView;
    this.btomAuthor = btomAuthor;
    this.infoVideoImage = infoVideoImage;
    this.infoVideoRlyt = infoVideoRlyt;
    this.infoVideoTitle = infoVideoTitle;
    this.ivDelete = ivDelete;
    this.line = line;
    this.tvGtime = tvGtime;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static BxItemAdBaiduBigPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxItemAdBaiduBigPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is used only to build layout params here; the view joins the parent solely
    // through the addView call below.
    View root = inflater.inflate(R.layout.bx_item_ad_baidu_big_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxItemAdBaiduBigPicBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.info_video_btom_author;
      TextView btomAuthor = ViewBindings.findChildViewById(rootView, id);
      if (btomAuthor == null) {
        break missingId;
      }

      id = R.id.info_video_image;
      ImageView infoVideoImage = ViewBindings.findChildViewById(rootView, id);
      if (infoVideoImage == null) {
        break missingId;
      }

      id = R.id.info_video_rlyt;
      ConstraintLayout infoVideoRlyt = ViewBindings.findChildViewById(rootView, id);
      if (infoVideoRlyt == null) {
        break missingId;
      }

      id = R.id.info_video_title;
      TextView infoVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoVideoTitle == null) {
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

      id = R.id.tv_gtime;
      TextView tvGtime = ViewBindings.findChildViewById(rootView, id);
      if (tvGtime == null) {
        break missingId;
      }

      // The root is taken directly rather than searched for, because findChildViewById looks only
      // among the root's descendants and would not match the root's own id. A non-LinearLayout
      // root throws ClassCastException here.
      LinearLayout videoContainer = (LinearLayout) rootView;

      // Three TextViews and two ImageViews are passed positionally, so reordering same-typed
      // arguments would compile yet bind the wrong views.
      return new BxItemAdBaiduBigPicBinding((LinearLayout) rootView, btomAuthor, infoVideoImage,
          infoVideoRlyt, infoVideoTitle, ivDelete, line, tvGtime, videoContainer);
    }
    // If the seventh lookup is the one that fails, id is R.id.tv_gtime and the message carries its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
