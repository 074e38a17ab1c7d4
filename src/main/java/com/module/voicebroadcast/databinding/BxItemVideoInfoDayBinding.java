/*
 * Wraps the bx_item_video_info_day layout in an object that keeps its LinearLayout root and seven
 * views in final fields. Callers get an instance either from inflate, which builds a new tree, or
 * from bind, which wraps a tree that already exists. In both cases every field is checked to be
 * present before the constructor runs.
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

public final class BxItemVideoInfoDayBinding implements ViewBinding {
  /**
   * This is the object passed to bind, cast to LinearLayout. getRoot hands it back, for example to
   * add to a parent after inflate(inflater) without attaching.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TsFontTextView dayMax;

  @NonNull
  public final TextView dayMin;

  @NonNull
  public final TextView daySkycon;

  @NonNull
  public final RelativeLayout dayTempView;

  @NonNull
  public final TextView dayTitle;

  @NonNull
  public final TextView dayZd;

  @NonNull
  public final TextView dayZg;

  public BxItemVideoInfoDayBinding(@NonNull LinearLayout rootView,
      @NonNull TsFontTextView dayMax, @NonNull TextView dayMin, @NonNull TextView daySkycon,
      @NonNull RelativeLayout dayTempView, @NonNull TextView dayTitle, @NonNull TextView dayZd,
      @NonNull TextView dayZg) {
    this.rootView = rootView;
    this.dayMax = dayMax;
    this.dayMin = dayMin;
    this.daySkycon = daySkycon;
    this.dayTempView = dayTempView;
    this.dayTitle = dayTitle;
    this.dayZd = dayZd;
    this.dayZg = dayZg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxItemVideoInfoDayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the LayoutInflater cannot build LayoutParams from the root element's
    // layout_ attributes. Use the three-argument form with a parent when those attributes must
    // apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxItemVideoInfoDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bx_item_video_info_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxItemVideoInfoDayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, from dayMax through dayZg. Reordering them changes which id
      // the exception reports when several are missing, but not whether bind succeeds.
      id = R.id.video_info_day_max;
      TsFontTextView dayMax = ViewBindings.findChildViewById(rootView, id);
      if (dayMax == null) {
        break missingId;
      }

      id = R.id.video_info_day_min;
      TextView dayMin = ViewBindings.findChildViewById(rootView, id);
      if (dayMin == null) {
        break missingId;
      }

      id = R.id.video_info_day_skycon;
      TextView daySkycon = ViewBindings.findChildViewById(rootView, id);
      if (daySkycon == null) {
        break missingId;
      }

      id = R.id.video_info_day_temp_view;
      RelativeLayout dayTempView = ViewBindings.findChildViewById(rootView, id);
      if (dayTempView == null) {
        break missingId;
      }

      id = R.id.video_info_day_title;
      TextView dayTitle = ViewBindings.findChildViewById(rootView, id);
      if (dayTitle == null) {
        break missingId;
      }

      id = R.id.video_info_day_zd;
      TextView dayZd = ViewBindings.findChildViewById(rootView, id);
      if (dayZd == null) {
        break missingId;
      }

      id = R.id.video_info_day_zg;
      TextView dayZg = ViewBindings.findChildViewById(rootView, id);
      if (dayZg == null) {
        break missingId;
      }

      // This cast requires the bound view to be the layout's LinearLayout root itself. Passing a
      // child of it, or a container that merely holds it, throws ClassCastException after all the
      // id lookups have passed.
      return new BxItemVideoInfoDayBinding((LinearLayout) rootView, dayMax, dayMin, daySkycon,
          dayTempView, dayTitle, dayZd, dayZg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
