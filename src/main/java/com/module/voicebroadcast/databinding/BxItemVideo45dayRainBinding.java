/*
 * Holds a reference to each view of the bx_item_video_45day_rain layout so callers can fill the
 * rain section without repeated id lookups. The inflate methods create the layout and pass its
 * root to bind. bind looks up each child by id in a fixed order and builds the binding only when
 * all of them are found. The first missing id stops the search and is reported by resource name in
 * a NullPointerException. The root itself serves as rainAllLayout, so that field and rootView
 * refer to the same RelativeLayout.
 */
package com.module.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;
import com.comm.widget.marquee.BxMarqueeTextView;
import com.zalrilor.libary.font.TsFontTextView;

/**
 * 视频页面-降雨模块
 */
public final class BxItemVideo45dayRainBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rainAllLayout;

  @NonNull
  public final TextView rainDesc;

  @NonNull
  public final ImageView rainIcon;

  @NonNull
  public final RelativeLayout rainLeftTxt;

  @NonNull
  public final BxMarqueeTextView rainOneDesc;

  @NonNull
  public final View rainOneDivide;

  @NonNull
  public final ImageView rainOneIcon;

  @NonNull
  public final LinearLayout rainOneLlyt;

  /**
   * The three time views differ in type: rainOneTime is a TsFontTextView while rainTwoTime and
   * rainThreeTime are plain TextViews, so code that styles all rows cannot treat them as one type.
   */
  @NonNull
  public final TsFontTextView rainOneTime;

  @NonNull
  public final FrameLayout rainSkyconFlyt;

  @NonNull
  public final BxMarqueeTextView rainThreeDesc;

  @NonNull
  public final ImageView rainThreeIcon;

  @NonNull
  public final LinearLayout rainThreeLlyt;

  @NonNull
  public final TextView rainThreeTime;

  @NonNull
  public final TsFontTextView rainTianshu;

  @NonNull
  public final BxMarqueeTextView rainTwoDesc;

  @NonNull
  public final View rainTwoDivide;

  @NonNull
  public final ImageView rainTwoIcon;

  @NonNull
  public final LinearLayout rainTwoLlyt;

  @NonNull
  public final TextView rainTwoTime;

  /**
   * Only assigns fields and checks nothing; bind is the path that makes sure none of the arguments
   * is missing.
   */
  public BxItemVideo45dayRainBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rainAllLayout, @NonNull TextView rainDesc,
      @NonNull ImageView rainIcon, @NonNull RelativeLayout rainLeftTxt,
      @NonNull BxMarqueeTextView rainOneDesc, @NonNull View rainOneDivide,
      @NonNull ImageView rainOneIcon, @NonNull LinearLayout rainOneLlyt,
      @NonNull TsFontTextView rainOneTime, @NonNull FrameLayout rainSkyconFlyt,
      @NonNull BxMarqueeTextView rainThreeDesc, @NonNull ImageView rainThreeIcon,
      @NonNull LinearLayout rainThreeLlyt, @NonNull TextView rainThreeTime,
      @NonNull TsFontTextView rainTianshu, @NonNull BxMarqueeTextView rainTwoDesc,
      @NonNull View rainTwoDivide, @NonNull ImageView rainTwoIcon,
      @NonNull LinearLayout rainTwoLlyt, @NonNull TextView rainTwoTime) {
    this.rootView = rootView;
    this.rainAllLayout = rainAllLayout;
    this.rainDesc = rainDesc;
    this.rainIcon = rainIcon;
    this.rainLeftTxt = rainLeftTxt;
    this.rainOneDesc = rainOneDesc;
    this.rainOneDivide = rainOneDivide;
    this.rainOneIcon = rainOneIcon;
    this.rainOneLlyt = rainOneLlyt;
    this.rainOneTime = rainOneTime;
    this.rainSkyconFlyt = rainSkyconFlyt;
    this.rainThreeDesc = rainThreeDesc;
    this.rainThreeIcon = rainThreeIcon;
    this.rainThreeLlyt = rainThreeLlyt;
    this.rainThreeTime = rainThreeTime;
    this.rainTianshu = rainTianshu;
    this.rainTwoDesc = rainTwoDesc;
    this.rainTwoDivide = rainTwoDivide;
    this.rainTwoIcon = rainTwoIcon;
    this.rainTwoLlyt = rainTwoLlyt;
    this.rainTwoTime = rainTwoTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxItemVideo45dayRainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters of the root element are not resolved against
    // any container and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxItemVideo45dayRainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; attaching is a separate addView. Passing
    // attachToParent true therefore needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.bx_item_video_45day_rain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if any child is missing, so a layout without one of the ids fails here rather
    // than at first use.
    return bind(root);
  }

  @NonNull
  public static BxItemVideo45dayRainBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be reported by name
    int id;
    // Each break jumps past the return to the exception at the end; reaching the return means
    // every lookup found a view.
    missingId: {
      // No lookup is needed here, because the root itself must be a RelativeLayout; any other root
      // type throws ClassCastException before any id is checked.
      RelativeLayout rainAllLayout = (RelativeLayout) rootView;

      id = R.id.video_45day_rain_desc;
      // findChildViewById searches below rootView, not rootView itself, and its result is cast to
      // the declared type, so a view of another type under this id throws ClassCastException.
      TextView rainDesc = ViewBindings.findChildViewById(rootView, id);
      if (rainDesc == null) {
        break missingId;
      }

      id = R.id.video_45day_rain_icon;
      ImageView rainIcon = ViewBindings.findChildViewById(rootView, id);
      if (rainIcon == null) {
        break missingId;
      }

      id = R.id.video_45day_rain_left_txt;
      RelativeLayout rainLeftTxt = ViewBindings.findChildViewById(rootView, id);
      if (rainLeftTxt == null) {
        break missingId;
      }

      id = R.id.video_45day_rain_one_desc;
      BxMarqueeTextView rainOneDesc = ViewBindings.findChildViewById(rootView, id);
      if (rainOneDesc == null) {
        break missingId;
      }

      id = R.id.video_45day_rain_one_divide;
      View rainOneDivide = ViewBindings.findChildViewById(rootView, id);
      if (rainOneDivide == null) {
        break missingId;
      }

      id = R.id.video_45day_rain_one_icon;
      ImageView rainOneIcon = ViewBindings.findChildViewById(rootView, id);
      if (rainOneIcon == null) {
        break missingId;
      }

      id = R.id.video_45day_rain_one_llyt;
      LinearLayout rainOneLlyt = ViewBindings.findChildViewById(rootView, id);
      if (rainOneLlyt == null) {
        break missingId;
      }

      id = R.id.video_45day_rain_one_time;
      TsFontTextView rainOneTime = ViewBindings.findChildViewById(rootView, id);
      if (rainOneTime == null) {
        break missingId;
      }

      id = R.id.video_45day_rain_skyconFlyt;
      FrameLayout rainSkyconFlyt = ViewBindings.findChildViewById(rootView, id);
      if (rainSkyconFlyt == null) {
        break missingId;
      }

      id = R.id.video_45day_rain_three_desc;
      BxMarqueeTextView rainThreeDesc = ViewBindings.findChildViewById(rootView, id);
      if (rainThreeDesc == null) {
        break missingId;
      }

      id = R.id.video_45day_rain_three_icon;
      ImageView rainThreeIcon = ViewBindings.findChildViewById(rootView, id);
      if (rainThreeIcon == null) {
        break missingId;
      }

      id = R.id.video_45day_rain_three_llyt;
      LinearLayout rainThreeLlyt = ViewBindings.findChildViewById(rootView, id);
      if (rainThreeLlyt == null) {
        break missingId;
      }

      id = R.id.video_45day_rain_three_time;
      TextView rainThreeTime = ViewBindings.findChildViewById(rootView, id);
      if (rainThreeTime == null) {
        break missingId;
      }

      id = R.id.video_45day_rain_tianshu;
      TsFontTextView rainTianshu = ViewBindings.findChildViewById(rootView, id);
      if (rainTianshu == null) {
        break missingId;
      }

      id = R.id.video_45day_rain_two_desc;
      BxMarqueeTextView rainTwoDesc = ViewBindings.findChildViewById(rootView, id);
      if (rainTwoDesc == null) {
        break missingId;
      }

      id = R.id.video_45day_rain_two_divide;
      View rainTwoDivide = ViewBindings.findChildViewById(rootView, id);
      if (rainTwoDivide == null) {
        break missingId;
      }

      id = R.id.video_45day_rain_two_icon;
      ImageView rainTwoIcon = ViewBindings.findChildViewById(rootView, id);
      if (rainTwoIcon == null) {
        break missingId;
      }

      id = R.id.video_45day_rain_two_llyt;
      LinearLayout rainTwoLlyt = ViewBindings.findChildViewById(rootView, id);
      if (rainTwoLlyt == null) {
        break missingId;
      }

      id = R.id.video_45day_rain_two_time;
      TextView rainTwoTime = ViewBindings.findChildViewById(rootView, id);
      if (rainTwoTime == null) {
        break missingId;
      }

      // The root goes in twice, as rootView and as rainAllLayout, matching the cast at the start
      // of the block.
      return new BxItemVideo45dayRainBinding((RelativeLayout) rootView, rainAllLayout, rainDesc,
          rainIcon, rainLeftTxt, rainOneDesc, rainOneDivide, rainOneIcon, rainOneLlyt, rainOneTime,
          rainSkyconFlyt, rainThreeDesc, rainThreeIcon, rainThreeLlyt, rainThreeTime, rainTianshu,
          rainTwoDesc, rainTwoDivide, rainTwoIcon, rainTwoLlyt, rainTwoTime);
    }
    // Reached only through a break, with id still holding the failed lookup. For example, if the
    // icon is missing, id is video_45day_rain_icon and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
