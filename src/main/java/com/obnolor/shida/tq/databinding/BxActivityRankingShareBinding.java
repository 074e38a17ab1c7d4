/*
 * Binds the bx_activity_ranking_share layout, a LinearLayout root holding four ImageViews and a
 * RatioImageView. Callers either use inflate, which builds the views and delegates to bind, or
 * call bind directly on an existing tree. Either way they get all five children as non-null final
 * fields, or an exception naming the first missing id.
 */
package com.obnolor.shida.tq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;
import com.comm.common_sdk.widget.RatioImageView;

public final class BxActivityRankingShareBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView pyyImage;

  @NonNull
  public final ImageView qqImage;

  /**
   * bind requires the view under iv_share_pic to be a RatioImageView, or the assignment's cast
   * fails.
   */
  @NonNull
  public final RatioImageView sharePicImage;

  @NonNull
  public final ImageView weixinImage;

  public BxActivityRankingShareBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeImage, @NonNull ImageView pyyImage, @NonNull ImageView qqImage,
      @NonNull RatioImageView sharePicImage, @NonNull ImageView weixinImage) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.pyyImage = pyyImage;
    this.qqImage = qqImage;
    this.sharePicImage = sharePicImage;
    this.weixinImage = weixinImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxActivityRankingShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxActivityRankingShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. Attaching happens afterward through addView,
    // so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.bx_activity_ranking_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxActivityRankingShareBinding bind(@NonNull View rootView) {
    // Worked case: if iv_close and iv_pyy exist but iv_qq does not, id is left at R.id.iv_qq when
    // the block breaks. The thrown message names iv_qq, and later ids are never checked.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.iv_pyy;
      ImageView pyyImage = ViewBindings.findChildViewById(rootView, id);
      if (pyyImage == null) {
        break missingId;
      }

      id = R.id.iv_qq;
      ImageView qqImage = ViewBindings.findChildViewById(rootView, id);
      if (qqImage == null) {
        break missingId;
      }

      id = R.id.iv_share_pic;
      RatioImageView sharePicImage = ViewBindings.findChildViewById(rootView, id);
      if (sharePicImage == null) {
        break missingId;
      }

      id = R.id.iv_wei_xin;
      ImageView weixinImage = ViewBindings.findChildViewById(rootView, id);
      if (weixinImage == null) {
        break missingId;
      }

      // Only reached when all five lookups succeed. The cast of rootView assumes the layout's root
      // is a LinearLayout.
      return new BxActivityRankingShareBinding((LinearLayout) rootView, closeImage, pyyImage,
          qqImage, sharePicImage, weixinImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
