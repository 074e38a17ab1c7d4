/*
 * Builds a typed holder for the five views of the bx_item_video_info_wind layout, whose root is a
 * LinearLayout. The inflate overloads inflate that layout, optionally add it to a parent, and pass
 * the result to bind. bind looks up each child by id in a fixed order and builds the holder only
 * when every one is found. A missing child stops the lookup at the first absent id, which is
 * reported by its resource name.
 */
package com.module.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;
import com.zalrilor.libary.font.TsFontTextView;

public final class BxItemVideoInfoWindBinding implements ViewBinding {
  /**
   * This is the same object that getRoot returns. bind fills it by casting the view it was given,
   * so that view must be a LinearLayout or a ClassCastException is thrown.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView videoInfoWindDirection;

  @NonNull
  public final TextView videoInfoWindJi;

  /**
   * Typed as the library's TsFontTextView, so the view with this id in the layout must be that
   * class or a subclass.
   */
  @NonNull
  public final TsFontTextView videoInfoWindLevel;

  @NonNull
  public final RelativeLayout videoInfoWindLevelView;

  @NonNull
  public final TextView videoInfoWindTitle;

  public BxItemVideoInfoWindBinding(@NonNull LinearLayout rootView,
      @NonNull TextView videoInfoWindDirection, @NonNull TextView videoInfoWindJi,
      @NonNull TsFontTextView videoInfoWindLevel,
      @NonNull RelativeLayout videoInfoWindLevelView, @NonNull TextView videoInfoWindTitle) {
    this.rootView = rootView;
    this.videoInfoWindDirection = videoInfoWindDirection;
    this.videoInfoWindJi = videoInfoWindJi;
    this.videoInfoWindLevel = videoInfoWindLevel;
    this.videoInfoWindLevelView = videoInfoWindLevelView;
    this.videoInfoWindTitle = videoInfoWindTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxItemVideoInfoWindBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxItemVideoInfoWindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand below still lets the inflater use parent to
    // build layout params. When attachToParent is true, parent must not be null, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.bx_item_video_info_wind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxItemVideoInfoWindBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // id always holds the last id looked up, so after a break it names the first missing view. For
    // example, if only the title lookup fails, id is R.id.video_info_wind_title.
    missingId: {
      id = R.id.video_info_wind_direction;
      TextView videoInfoWindDirection = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoWindDirection == null) {
        break missingId;
      }

      id = R.id.video_info_wind_ji;
      TextView videoInfoWindJi = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoWindJi == null) {
        break missingId;
      }

      id = R.id.video_info_wind_level;
      TsFontTextView videoInfoWindLevel = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoWindLevel == null) {
        break missingId;
      }

      id = R.id.video_info_wind_level_view;
      RelativeLayout videoInfoWindLevelView = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoWindLevelView == null) {
        break missingId;
      }

      id = R.id.video_info_wind_title;
      TextView videoInfoWindTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoWindTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the unchecked cast of rootView is the one
      // step that can still throw.
      return new BxItemVideoInfoWindBinding((LinearLayout) rootView, videoInfoWindDirection,
          videoInfoWindJi, videoInfoWindLevel, videoInfoWindLevelView, videoInfoWindTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
