/*
 * Binds the ranking share layout by direct id lookup: four ImageView children, a RatioImageView
 * and a LinearLayout root. inflate always inflates without attaching, adds the view to the parent
 * only when asked, and then calls bind. bind looks up the five children in order and either builds
 * the binding or throws naming the first id it could not find.
 */
package com.obnolor.shida.main.databinding;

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
  public final ImageView closeButton;

  @NonNull
  public final ImageView pyyButton;

  @NonNull
  public final ImageView qqButton;

  @NonNull
  public final RatioImageView sharePicture;

  @NonNull
  public final ImageView weixinButton;

  public BxActivityRankingShareBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeButton, @NonNull ImageView pyyButton, @NonNull ImageView qqButton,
      @NonNull RatioImageView sharePicture, @NonNull ImageView weixinButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.pyyButton = pyyButton;
    this.qqButton = qqButton;
    this.sharePicture = sharePicture;
    this.weixinButton = weixinButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxActivityRankingShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the returned root has no layout params until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxActivityRankingShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the parent's layout params but defers adding the view; the manual
    // addView follows only when attachToParent is true, and a null parent there throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.bx_activity_ranking_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxActivityRankingShareBinding bind(@NonNull View rootView) {
    // id always names the lookup in progress, so a failure can report it.
    int id;
    // Every break from this labeled block skips the constructor and goes to the throw. If iv_close
    // exists but iv_pyy does not, the second break fires with id set to iv_pyy, and the last three
    // lookups are never run.
    missingId: {
      id = R.id.iv_close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.iv_pyy;
      ImageView pyyButton = ViewBindings.findChildViewById(rootView, id);
      if (pyyButton == null) {
        break missingId;
      }

      id = R.id.iv_qq;
      ImageView qqButton = ViewBindings.findChildViewById(rootView, id);
      if (qqButton == null) {
        break missingId;
      }

      id = R.id.iv_share_pic;
      RatioImageView sharePicture = ViewBindings.findChildViewById(rootView, id);
      if (sharePicture == null) {
        break missingId;
      }

      id = R.id.iv_wei_xin;
      ImageView weixinButton = ViewBindings.findChildViewById(rootView, id);
      if (weixinButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new BxActivityRankingShareBinding((LinearLayout) rootView, closeButton, pyyButton,
          qqButton, sharePicture, weixinButton);
    }
    // getResourceName turns the int id into its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
