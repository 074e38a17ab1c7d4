/*
 * Inflates or wraps xw_common_titlebar_layout and keeps a LinearLayout root with fifteen typed
 * references: fourteen are looked up by ID under the root, and topLayout is the root itself. Both
 * inflate overloads funnel into bind. bind checks each ID in a fixed order and either returns a
 * holder with every reference set or throws NullPointerException with the resource name of the
 * first absent view. Two of the text children are marquee text views and tvMiddleView is a
 * LinearLayout, so code setting text on them must use those types.
 */
package com.comm.widget.databinding;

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

public final class XwCommonTitlebarLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout contentRl;

  @NonNull
  public final FrameLayout flAdsLayout;

  @NonNull
  public final TextView homeWeatherNewBack;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgTxtRight;

  @NonNull
  public final ImageView ivRemindRed;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final View lineView;

  @NonNull
  public final RelativeLayout rightRl;

  /**
   * Same object as rootView. bind fills it from a cast of the root, not from a child lookup.
   */
  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final View topMiddle;

  @NonNull
  public final BxMarqueeTextView tvMiddleTitle;

  /**
   * Held as a LinearLayout despite its name. bind assigns the tv_middle_view lookup to this type.
   */
  @NonNull
  public final LinearLayout tvMiddleView;

  @NonNull
  public final BxMarqueeTextView tvRight;

  @NonNull
  public final TextView tvTitle;

  public XwCommonTitlebarLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout contentRl, @NonNull FrameLayout flAdsLayout,
      @NonNull TextView homeWeatherNewBack, @NonNull ImageView imgBack,
      @NonNull ImageView imgTxtRight, @NonNull ImageView ivRemindRed, @NonNull ImageView ivRight,
      @NonNull View lineView, @NonNull RelativeLayout rightRl, @NonNull LinearLayout topLayout,
      @NonNull View topMiddle, @NonNull BxMarqueeTextView tvMiddleTitle,
      @NonNull LinearLayout tvMiddleView, @NonNull BxMarqueeTextView tvRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contentRl = contentRl;
    this.flAdsLayout = flAdsLayout;
    this.homeWeatherNewBack = homeWeatherNewBack;
    this.imgBack = imgBack;
    this.imgTxtRight = imgTxtRight;
    this.ivRemindRed = ivRemindRed;
    this.ivRight = ivRight;
    this.lineView = lineView;
    this.rightRl = rightRl;
    this.topLayout = topLayout;
    this.topMiddle = topMiddle;
    this.tvMiddleTitle = tvMiddleTitle;
    this.tvMiddleView = tvMiddleView;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XwCommonTitlebarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree with no parent layout params. The caller must add getRoot() to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwCommonTitlebarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so layout params can be built from it. Attaching stays false so the
    // inflater returns the inflated LinearLayout root, which bind requires.
    View root = inflater.inflate(R.layout.xw_common_titlebar_layout, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwCommonTitlebarLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup. After a break it identifies the failed view for the message below.
    int id;
    // Lookups run from content_rl to tv_title. With several views absent, only the earliest one in
    // this sequence is reported.
    missingId: {
      id = R.id.content_rl;
      RelativeLayout contentRl = ViewBindings.findChildViewById(rootView, id);
      if (contentRl == null) {
        break missingId;
      }

      id = R.id.fl_ads_layout;
      FrameLayout flAdsLayout = ViewBindings.findChildViewById(rootView, id);
      if (flAdsLayout == null) {
        break missingId;
      }

      id = R.id.home_weather_new_back;
      TextView homeWeatherNewBack = ViewBindings.findChildViewById(rootView, id);
      if (homeWeatherNewBack == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_txt_right;
      ImageView imgTxtRight = ViewBindings.findChildViewById(rootView, id);
      if (imgTxtRight == null) {
        break missingId;
      }

      id = R.id.iv_remind_red;
      ImageView ivRemindRed = ViewBindings.findChildViewById(rootView, id);
      if (ivRemindRed == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.right_rl;
      RelativeLayout rightRl = ViewBindings.findChildViewById(rootView, id);
      if (rightRl == null) {
        break missingId;
      }

      // The cast happens in the middle of the sequence. A non-LinearLayout root throws
      // ClassCastException here before top_middle and later IDs are checked. No ID is stored at
      // this step.
      LinearLayout topLayout = (LinearLayout) rootView;

      id = R.id.top_middle;
      View topMiddle = ViewBindings.findChildViewById(rootView, id);
      if (topMiddle == null) {
        break missingId;
      }

      id = R.id.tv_middle_title;
      BxMarqueeTextView tvMiddleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleTitle == null) {
        break missingId;
      }

      id = R.id.tv_middle_view;
      LinearLayout tvMiddleView = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleView == null) {
        break missingId;
      }

      id = R.id.tv_right;
      BxMarqueeTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast again for the root field, giving the same object as topLayout.
      return new XwCommonTitlebarLayoutBinding((LinearLayout) rootView, contentRl, flAdsLayout,
          homeWeatherNewBack, imgBack, imgTxtRight, ivRemindRed, ivRight, lineView, rightRl,
          topLayout, topMiddle, tvMiddleTitle, tvMiddleView, tvRight, tvTitle);
    }
    // Maps the failed numeric ID to its package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
