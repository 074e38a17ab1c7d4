/*
 * Binds the five child views of the bx_item_video_info_air1 layout, whose root must be a
 * LinearLayout, so the air section can be filled through fields. inflate creates the view and
 * hands it to bind. bind looks up each child by id in order and throws a NullPointerException
 * naming the first id it cannot find.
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

/**
 * 视频页面-空气质量
 */
public final class BxItemVideoInfoAir1Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView airDesc;

  @NonNull
  public final TextView airTitle;

  @NonNull
  public final TsFontTextView airValue;

  @NonNull
  public final RelativeLayout airValueView;

  @NonNull
  public final TextView airZhishu;

  public BxItemVideoInfoAir1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView airDesc, @NonNull TextView airTitle,
      @NonNull TsFontTextView airValue, @NonNull RelativeLayout airValueView,
      @NonNull TextView airZhishu) {
    this.rootView = rootView;
    this.airDesc = airDesc;
    this.airTitle = airTitle;
    this.airValue = airValue;
    this.airValueView = airValueView;
    this.airZhishu = airZhishu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxItemVideoInfoAir1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxItemVideoInfoAir1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; attaching is done by addView, so attachToParent true
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.bx_item_video_info_air1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxItemVideoInfoAir1Binding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be reported by name
    int id;
    // Every one of the five children must be found below rootView; a break skips the return and
    // reports the id from the last assignment.
    missingId: {
      id = R.id.video_info_air_des;
      TextView airDesc = ViewBindings.findChildViewById(rootView, id);
      if (airDesc == null) {
        break missingId;
      }

      id = R.id.video_info_air_title;
      TextView airTitle = ViewBindings.findChildViewById(rootView, id);
      if (airTitle == null) {
        break missingId;
      }

      id = R.id.video_info_air_value;
      TsFontTextView airValue = ViewBindings.findChildViewById(rootView, id);
      if (airValue == null) {
        break missingId;
      }

      id = R.id.video_info_air_value_view;
      RelativeLayout airValueView = ViewBindings.findChildViewById(rootView, id);
      if (airValueView == null) {
        break missingId;
      }

      id = R.id.video_info_air_zhishu;
      TextView airZhishu = ViewBindings.findChildViewById(rootView, id);
      if (airZhishu == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a wrong root type shows up as a
      // ClassCastException, not as a missing-id error.
      return new BxItemVideoInfoAir1Binding((LinearLayout) rootView, airDesc,
          airTitle, airValue, airValueView, airZhishu);
    }
    // For example, if video_info_air_value is absent, the lookups stop there and that resource
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
