/*
 * Binds the bx_horizontal_city_item layout to typed fields. inflate builds the views from the
 * layout resource and hands the root to bind, which finds the icon and title beneath it and
 * returns one object holding them. The views are looked up once, so callers read the fields
 * instead of searching by id again.
 */
package com.component.modifycity.databinding;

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

public final class BxHorizontalCityItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRecommendCityIcon;

  @NonNull
  public final RelativeLayout rlCityItemRoot;

  @NonNull
  public final TextView tvRecommendCityTitle;

  private BxHorizontalCityItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivRecommendCityIcon, @NonNull RelativeLayout rlCityItemRoot,
      @NonNull TextView tvRecommendCityTitle) {
    this.rootView = rootView;
    this.ivRecommendCityIcon = ivRecommendCityIcon;
    this.rlCityItemRoot = rlCityItemRoot;
    this.tvRecommendCityTitle = tvRecommendCityTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxHorizontalCityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxHorizontalCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only shapes the layout params. Attaching happens
    // through addView, which throws on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bx_horizontal_city_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxHorizontalCityItemBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the first missing view for
    // the message below.
    missingId: {
      id = R.id.iv_recommend_city_icon;
      ImageView ivRecommendCityIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendCityIcon == null) {
        break missingId;
      }

      // rlCityItemRoot is the root itself, the same object that getRoot returns.
      RelativeLayout rlCityItemRoot = (RelativeLayout) rootView;

      id = R.id.tv_recommend_city_title;
      TextView tvRecommendCityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendCityTitle == null) {
        break missingId;
      }

      return new BxHorizontalCityItemBinding((RelativeLayout) rootView, ivRecommendCityIcon,
          rlCityItemRoot, tvRecommendCityTitle);
    }
    // A missing title, for example, gives a message ending in :id/tv_recommend_city_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
