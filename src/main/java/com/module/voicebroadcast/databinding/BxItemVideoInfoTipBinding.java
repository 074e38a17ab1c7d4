/*
 * Wraps the bx_item_video_info_tip layout, whose root is a FrameLayout. It keeps references to
 * several views and to four nested layouts, each exposed through its own binding object rather
 * than as a plain view. bind first checks that each nested layout's view exists. It then passes
 * that view to the nested class's bind, so one call resolves the whole tree. A missing outer view
 * throws a NullPointerException naming its id, and failures inside the nested bind calls propagate
 * out of this bind.
 */
package com.module.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;
import com.zalrilor.libary.font.TsFontTextView;

public final class BxItemVideoInfoTipBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * This is set from the same cast of the bound view as rootView, so both fields refer to one
   * FrameLayout object.
   */
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final FrameLayout skyconFlyt;

  @NonNull
  public final ImageView topVoiceIcon;

  /**
   * Typed access to the views inside video_item_air_llyt comes through this object, and its
   * getRoot returns the view found under that id.
   */
  @NonNull
  public final BxItemVideoInfoAir1Binding videoItemAirLlyt;

  @NonNull
  public final BxItemVideoInfoDayBinding videoItemDayLlyt;

  @NonNull
  public final BxItemVideoInfoRealtimeBinding videoItemRealtimeLlyt;

  @NonNull
  public final BxItemVideoInfoWindBinding videoItemWindLlyt;

  @NonNull
  public final RelativeLayout videoLeftTxt;

  @NonNull
  public final LinearLayout videoPaly;

  @NonNull
  public final TsFontTextView videoTxt;

  public BxItemVideoInfoTipBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rootFrame,
      @NonNull FrameLayout skyconFlyt, @NonNull ImageView topVoiceIcon,
      @NonNull BxItemVideoInfoAir1Binding videoItemAirLlyt,
      @NonNull BxItemVideoInfoDayBinding videoItemDayLlyt,
      @NonNull BxItemVideoInfoRealtimeBinding videoItemRealtimeLlyt,
      @NonNull BxItemVideoInfoWindBinding videoItemWindLlyt, @NonNull RelativeLayout videoLeftTxt,
      @NonNull LinearLayout videoPaly, @NonNull TsFontTextView videoTxt) {
    this.rootView = rootView;
    this.rootFrame = rootFrame;
    this.skyconFlyt = skyconFlyt;
    this.topVoiceIcon = topVoiceIcon;
    this.videoItemAirLlyt = videoItemAirLlyt;
    this.videoItemDayLlyt = videoItemDayLlyt;
    this.videoItemRealtimeLlyt = videoItemRealtimeLlyt;
    this.videoItemWindLlyt = videoItemWindLlyt;
    this.videoLeftTxt = videoLeftTxt;
    this.videoPaly = videoPaly;
    this.videoTxt = videoTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxItemVideoInfoTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxItemVideoInfoTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bx_item_video_info_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxItemVideoInfoTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException before any id is checked.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.skyconFlyt;
      FrameLayout skyconFlyt = ViewBindings.findChildViewById(rootView, id);
      if (skyconFlyt == null) {
        break missingId;
      }

      id = R.id.top_voice_icon;
      ImageView topVoiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (topVoiceIcon == null) {
        break missingId;
      }

      id = R.id.video_item_air_llyt;
      // The nested layout is fetched as a plain View, because typing its root and children is left
      // to the nested class's bind.
      View videoItemAirLlyt = ViewBindings.findChildViewById(rootView, id);
      if (videoItemAirLlyt == null) {
        break missingId;
      }
      BxItemVideoInfoAir1Binding binding_videoItemAirLlyt = BxItemVideoInfoAir1Binding.bind(videoItemAirLlyt);

      id = R.id.video_item_day_llyt;
      View videoItemDayLlyt = ViewBindings.findChildViewById(rootView, id);
      if (videoItemDayLlyt == null) {
        break missingId;
      }
      // If the day layout lacks one of its own ids, BxItemVideoInfoDayBinding.bind throws its own
      // NullPointerException naming that inner id, for example id/video_info_day_zg. The outer id
      // value is then never reported.
      BxItemVideoInfoDayBinding binding_videoItemDayLlyt = BxItemVideoInfoDayBinding.bind(videoItemDayLlyt);

      id = R.id.video_item_realtime_llyt;
      View videoItemRealtimeLlyt = ViewBindings.findChildViewById(rootView, id);
      if (videoItemRealtimeLlyt == null) {
        break missingId;
      }
      BxItemVideoInfoRealtimeBinding binding_videoItemRealtimeLlyt = BxItemVideoInfoRealtimeBinding.bind(videoItemRealtimeLlyt);

      id = R.id.video_item_wind_llyt;
      View videoItemWindLlyt = ViewBindings.findChildViewById(rootView, id);
      if (videoItemWindLlyt == null) {
        break missingId;
      }
      BxItemVideoInfoWindBinding binding_videoItemWindLlyt = BxItemVideoInfoWindBinding.bind(videoItemWindLlyt);

      id = R.id.video_left_txt;
      RelativeLayout videoLeftTxt = ViewBindings.findChildViewById(rootView, id);
      if (videoLeftTxt == null) {
        break missingId;
      }

      id = R.id.videoPaly;
      LinearLayout videoPaly = ViewBindings.findChildViewById(rootView, id);
      if (videoPaly == null) {
        break missingId;
      }

      id = R.id.video_txt;
      TsFontTextView videoTxt = ViewBindings.findChildViewById(rootView, id);
      if (videoTxt == null) {
        break missingId;
      }

      // The nested bindings are passed in, not the bare views, so callers reach inner fields as
      // videoItemDayLlyt.dayTitle and so on.
      return new BxItemVideoInfoTipBinding((FrameLayout) rootView, rootFrame, skyconFlyt,
          topVoiceIcon, binding_videoItemAirLlyt, binding_videoItemDayLlyt,
          binding_videoItemRealtimeLlyt, binding_videoItemWindLlyt, videoLeftTxt, videoPaly,
          videoTxt);
    }
    // Only ids looked up directly in this method end up here. Nested failures leave from inside
    // the nested bind calls instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
