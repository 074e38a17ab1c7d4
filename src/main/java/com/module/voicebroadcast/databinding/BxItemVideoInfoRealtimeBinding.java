/*
 * Wraps the bx_item_video_info_realtime layout by keeping its LinearLayout root and five views
 * inside it. inflate builds the tree and delegates to bind, and bind can also wrap a tree made
 * elsewhere. Lookups fail fast: the first absent id ends bind with an exception, and no partly
 * filled instance is ever returned.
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

public final class BxItemVideoInfoRealtimeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView realtimeAddress;

  @NonNull
  public final TextView realtimeDes;

  @NonNull
  public final TextView realtimeDq;

  @NonNull
  public final TsFontTextView realtimeTemp;

  @NonNull
  public final RelativeLayout realtimeTempView;

  public BxItemVideoInfoRealtimeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView realtimeAddress, @NonNull TextView realtimeDes, @NonNull TextView realtimeDq,
      @NonNull TsFontTextView realtimeTemp, @NonNull RelativeLayout realtimeTempView) {
    this.rootView = rootView;
    this.realtimeAddress = realtimeAddress;
    this.realtimeDes = realtimeDes;
    this.realtimeDq = realtimeDq;
    this.realtimeTemp = realtimeTemp;
    this.realtimeTempView = realtimeTempView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxItemVideoInfoRealtimeBinding inflate(@NonNull LayoutInflater inflater) {
    // This form is for trees added to a parent later by the caller. The result is not attached
    // anywhere until that happens.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxItemVideoInfoRealtimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent given with attachToParent false is used only for LayoutParams. When the flag is
    // true, the view is added to the end of the parent's children by addView.
    View root = inflater.inflate(R.layout.bx_item_video_info_realtime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxItemVideoInfoRealtimeBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById returns null when no view under rootView carries the id. Each null check
    // breaks to the throw below, with id left pointing at the view that was not found.
    missingId: {
      id = R.id.video_info_realtime_address;
      TextView realtimeAddress = ViewBindings.findChildViewById(rootView, id);
      if (realtimeAddress == null) {
        break missingId;
      }

      id = R.id.video_info_realtime_des;
      TextView realtimeDes = ViewBindings.findChildViewById(rootView, id);
      if (realtimeDes == null) {
        break missingId;
      }

      id = R.id.video_info_realtime_dq;
      TextView realtimeDq = ViewBindings.findChildViewById(rootView, id);
      if (realtimeDq == null) {
        break missingId;
      }

      id = R.id.video_info_realtime_temp;
      TsFontTextView realtimeTemp = ViewBindings.findChildViewById(rootView, id);
      if (realtimeTemp == null) {
        break missingId;
      }

      id = R.id.video_info_realtime_temp_view;
      RelativeLayout realtimeTempView = ViewBindings.findChildViewById(rootView, id);
      if (realtimeTempView == null) {
        break missingId;
      }

      // Reaching this line means all five lookups returned views, so every field of the new
      // instance is non-null.
      return new BxItemVideoInfoRealtimeBinding((LinearLayout) rootView, realtimeAddress,
          realtimeDes, realtimeDq, realtimeTemp, realtimeTempView);
    }
    // The thrown message names the resource entry, for example id/video_info_realtime_temp, which
    // makes the failing layout easy to locate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
