/*
 * Binds the bx_view_voice_45day_day layout, whose FrameLayout root is stored both as rootView and
 * as the field named root. The inflate overloads build the tree and pass its root to bind. bind
 * looks up seven children by id in order, reusing the root for the aliased slot. It throws with
 * the resource name of the first absent child. An instance only stores the references it receives.
 */
package com.obnolor.shida.tq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;
import com.obnolor.shida.tq.main.view.BxMarqueeTextView;
import com.obnolor.shida.tq.widget.BxFontTextView;

public final class BxViewVoice45dayDayBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final LinearLayout llItem;

  /**
   * Holds the same FrameLayout as rootView; unrelated to the local variable root inside inflate,
   * which is the freshly inflated view.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final BxFontTextView tvDate;

  @NonNull
  public final BxMarqueeTextView tvDateinfo;

  @NonNull
  public final BxMarqueeTextView tvWeather;

  @NonNull
  public final BxFontTextView tvWendu;

  @NonNull
  public final View viewDivider;

  /**
   * Stores the arguments unchanged; bind passes one FrameLayout for both rootView and root.
   */
  public BxViewVoice45dayDayBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivWeather,
      @NonNull LinearLayout llItem, @NonNull FrameLayout root, @NonNull BxFontTextView tvDate,
      @NonNull BxMarqueeTextView tvDateinfo, @NonNull BxMarqueeTextView tvWeather,
      @NonNull BxFontTextView tvWendu, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ivWeather = ivWeather;
    this.llItem = llItem;
    this.root = root;
    this.tvDate = tvDate;
    this.tvDateinfo = tvDateinfo;
    this.tvWeather = tvWeather;
    this.tvWendu = tvWendu;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxViewVoice45dayDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxViewVoice45dayDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root parent-derived layout params; the later
    // addView attaches it and requires a non-null parent.
    View root = inflater.inflate(R.layout.bx_view_voice_45day_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxViewVoice45dayDayBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.iv_weather;
      ImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      // The root is cast instead of found by id, so id still holds ll_item; a non-FrameLayout root
      // throws ClassCastException here.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.tv_date;
      BxFontTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_dateinfo;
      BxMarqueeTextView tvDateinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDateinfo == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      BxMarqueeTextView tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      id = R.id.tv_wendu;
      BxFontTextView tvWendu = ViewBindings.findChildViewById(rootView, id);
      if (tvWendu == null) {
        break missingId;
      }

      // This id is camel case, unlike the other ids in this binding, and must match that spelling
      // exactly or the lookup returns null.
      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // root is passed in both the first and fourth positions, which makes rootView and root the
      // same object.
      return new BxViewVoice45dayDayBinding(root, ivWeather, llItem, root, tvDate,
          tvDateinfo, tvWeather, tvWendu, viewDivider);
    }
    // A break is the only way here, so id names the first child not found, for instance tv_date
    // when iv_weather and ll_item were present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
