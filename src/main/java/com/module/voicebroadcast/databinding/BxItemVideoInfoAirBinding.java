/*
 * Wraps the bx_item_video_info_air layout and holds typed references to its LinearLayout root and
 * six views inside it, so callers can update them without looking up ids again. Both inflate
 * overloads end in bind. bind finds every child by id in a fixed order and builds the object only
 * when all of them are present. If one is absent, it throws a NullPointerException that names that
 * resource.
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

public final class BxItemVideoInfoAirBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView airQuality;

  @NonNull
  public final RelativeLayout airQualityView;

  @NonNull
  public final TextView airUv;

  @NonNull
  public final TextView airUvDesc;

  @NonNull
  public final RelativeLayout airUvView;

  @NonNull
  public final TextView threeQualityLevel;

  public BxItemVideoInfoAirBinding(@NonNull LinearLayout rootView, @NonNull TextView airQuality,
      @NonNull RelativeLayout airQualityView, @NonNull TextView airUv,
      @NonNull TextView airUvDesc, @NonNull RelativeLayout airUvView,
      @NonNull TextView threeQualityLevel) {
    this.rootView = rootView;
    this.airQuality = airQuality;
    this.airQualityView = airQualityView;
    this.airUv = airUv;
    this.airUvDesc = airUvDesc;
    this.airUvView = airUvView;
    this.threeQualityLevel = threeQualityLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxItemVideoInfoAirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxItemVideoInfoAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies LayoutParams for the root.
    // The addView below does the attaching, which means bind gets the layout's own root and not
    // the parent that a true flag would return.
    View root = inflater.inflate(R.layout.bx_item_video_info_air, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxItemVideoInfoAirBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block and skips the constructor. id still holds the id
    // just tried, so the error names the first missing view in lookup order. For example, a tree
    // lacking video_info_air_uv fails there even when later ids are also absent.
    missingId: {
      id = R.id.video_info_air_quality;
      TextView airQuality = ViewBindings.findChildViewById(rootView, id);
      if (airQuality == null) {
        break missingId;
      }

      id = R.id.video_info_air_quality_view;
      RelativeLayout airQualityView = ViewBindings.findChildViewById(rootView, id);
      if (airQualityView == null) {
        break missingId;
      }

      id = R.id.video_info_air_uv;
      TextView airUv = ViewBindings.findChildViewById(rootView, id);
      if (airUv == null) {
        break missingId;
      }

      id = R.id.video_info_air_uv_desc;
      TextView airUvDesc = ViewBindings.findChildViewById(rootView, id);
      if (airUvDesc == null) {
        break missingId;
      }

      id = R.id.video_info_air_uv_view;
      RelativeLayout airUvView = ViewBindings.findChildViewById(rootView, id);
      if (airUvView == null) {
        break missingId;
      }

      id = R.id.video_info_three_quality_level;
      TextView threeQualityLevel = ViewBindings.findChildViewById(rootView, id);
      if (threeQualityLevel == null) {
        break missingId;
      }

      return new BxItemVideoInfoAirBinding((LinearLayout) rootView, airQuality, airQualityView,
          airUv, airUvDesc, airUvView, threeQualityLevel);
    }
    // getResourceName returns the full package:type/entry name, so the message ends in something
    // like id/video_info_air_uv rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
