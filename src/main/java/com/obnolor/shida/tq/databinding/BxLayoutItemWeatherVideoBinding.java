/*
 * Binds the R.layout.bx_layout_item_weather_video tree to typed fields: a thumbnail ImageView
 * inside a RelativeLayout, three TextViews and the root ConstraintLayout. inflate creates the tree
 * and forwards its root to bind, which resolves the five child ids in a fixed order inside a
 * labeled block. The first id that resolves to null breaks out of the block and triggers a
 * NullPointerException naming it, so a binding is built only when all five children are present.
 * contentLayout is not looked up; it is the root itself.
 */
package com.obnolor.shida.tq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;

public final class BxLayoutItemWeatherVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView homeItemWeatherVideoThumb;

  @NonNull
  public final RelativeLayout homeItemWeatherVideoThumbRlyt;

  @NonNull
  public final TextView homeItemWeatherVideoTips;

  @NonNull
  public final TextView homeItemWeatherVideoTitle;

  @NonNull
  public final TextView tv24hoursMore;

  public BxLayoutItemWeatherVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView homeItemWeatherVideoThumb,
      @NonNull RelativeLayout homeItemWeatherVideoThumbRlyt,
      @NonNull TextView homeItemWeatherVideoTips, @NonNull TextView homeItemWeatherVideoTitle,
      @NonNull TextView tv24hoursMore) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.homeItemWeatherVideoThumb = homeItemWeatherVideoThumb;
    this.homeItemWeatherVideoThumbRlyt = homeItemWeatherVideoThumbRlyt;
    this.homeItemWeatherVideoTips = homeItemWeatherVideoTips;
    this.homeItemWeatherVideoTitle = homeItemWeatherVideoTitle;
    this.tv24hoursMore = tv24hoursMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxLayoutItemWeatherVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxLayoutItemWeatherVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. When attachToParent is true the root is added
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bx_layout_item_weather_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxLayoutItemWeatherVideoBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so its last assigned value is still readable at the
    // throw after a break.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException ahead of any missing-id check.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.home_item_weather_video_thumb;
      ImageView homeItemWeatherVideoThumb = ViewBindings.findChildViewById(rootView, id);
      if (homeItemWeatherVideoThumb == null) {
        break missingId;
      }

      id = R.id.home_item_weather_video_thumb_rlyt;
      RelativeLayout homeItemWeatherVideoThumbRlyt = ViewBindings.findChildViewById(rootView, id);
      if (homeItemWeatherVideoThumbRlyt == null) {
        break missingId;
      }

      // Worked case: if thumb and thumb_rlyt are found but this lookup returns null, id still
      // holds home_item_weather_video_tips when the break runs, and that name appears in the
      // message.
      id = R.id.home_item_weather_video_tips;
      TextView homeItemWeatherVideoTips = ViewBindings.findChildViewById(rootView, id);
      if (homeItemWeatherVideoTips == null) {
        break missingId;
      }

      id = R.id.home_item_weather_video_title;
      TextView homeItemWeatherVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeItemWeatherVideoTitle == null) {
        break missingId;
      }

      id = R.id.tv_24hours_more;
      TextView tv24hoursMore = ViewBindings.findChildViewById(rootView, id);
      if (tv24hoursMore == null) {
        break missingId;
      }

      return new BxLayoutItemWeatherVideoBinding((ConstraintLayout) rootView, contentLayout,
          homeItemWeatherVideoThumb, homeItemWeatherVideoThumbRlyt, homeItemWeatherVideoTips,
          homeItemWeatherVideoTitle, tv24hoursMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
