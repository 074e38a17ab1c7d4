/*
 * Binds the views of layout bx_item_home_45day_weather, whose root is a FrameLayout, to sixteen
 * typed final fields. The inflate overloads create the layout, add it to a parent only on request
 * and hand it to bind. bind looks up fifteen children by id in a fixed order, and the first one it
 * cannot find ends the walk with a NullPointerException naming that id. Unlike some bindings, this
 * class keeps no separate root field: getRoot and rootView are the only way to reach the top-level
 * view.
 */
package com.obnolor.shida.tq.databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;
import com.obnolor.shida.tq.main.view.BxFortyFiveChartView;
import com.obnolor.shida.tq.widget.BxSwitchTextView;

public final class BxItemHome45dayWeatherBinding implements ViewBinding {
  /**
   * The only reference to the top-level FrameLayout, filled from the view given to bind.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final BxFortyFiveChartView layoutChart;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final LinearLayout layoutWeatherList;

  @NonNull
  public final RelativeLayout llHomeFifteenRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout relFifteenTop;

  @NonNull
  public final BxSwitchTextView switchView;

  @NonNull
  public final RelativeLayout tvHourMoreRlyt;

  @NonNull
  public final TextView tvHourVoice;

  @NonNull
  public final RelativeLayout tvHourVoiceRlyt;

  @NonNull
  public final ImageView tvHourVoiceTips;

  @NonNull
  public final TextView tvHoursMore;

  @NonNull
  public final ImageView tvHoursMoreTips;

  @NonNull
  public final TextView tvModelTitle;

  @NonNull
  public final FrameLayout videoAdRlyt;

  /**
   * Assigns each parameter to the field of the same name in the same order. This constructor
   * checks nothing, so non-null views depend on the caller or on bind.
   */
  public BxItemHome45dayWeatherBinding(@NonNull FrameLayout rootView,
      @NonNull BxFortyFiveChartView layoutChart, @NonNull FrameLayout layoutContent,
      @NonNull LinearLayout layoutWeatherList, @NonNull RelativeLayout llHomeFifteenRoot,
      @NonNull RecyclerView recyclerView, @NonNull FrameLayout relFifteenTop,
      @NonNull BxSwitchTextView switchView, @NonNull RelativeLayout tvHourMoreRlyt,
      @NonNull TextView tvHourVoice, @NonNull RelativeLayout tvHourVoiceRlyt,
      @NonNull ImageView tvHourVoiceTips, @NonNull TextView tvHoursMore,
      @NonNull ImageView tvHoursMoreTips, @NonNull TextView tvModelTitle,
      @NonNull FrameLayout videoAdRlyt) {
    this.rootView = rootView;
    this.layoutChart = layoutChart;
    this.layoutContent = layoutContent;
    this.layoutWeatherList = layoutWeatherList;
    this.llHomeFifteenRoot = llHomeFifteenRoot;
    this.recyclerView = recyclerView;
    this.relFifteenTop = relFifteenTop;
    this.switchView = switchView;
    this.tvHourMoreRlyt = tvHourMoreRlyt;
    this.tvHourVoice = tvHourVoice;
    this.tvHourVoiceRlyt = tvHourVoiceRlyt;
    this.tvHourVoiceTips = tvHourVoiceTips;
    this.tvHoursMore = tvHoursMore;
    this.tvHoursMoreTips = tvHoursMoreTips;
    this.tvModelTitle = tvModelTitle;
    this.videoAdRlyt = videoAdRlyt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxItemHome45dayWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxItemHome45dayWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false here means attaching is always a separate step. When attachToParent is true, a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.bx_item_home_45day_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxItemHome45dayWeatherBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.layoutChart;
      // layoutChart is checked first, so when several views are missing, the message always names
      // the earliest one in this sequence. The declared type must match the view found under this
      // id, or the assignment throws ClassCastException.
      BxFortyFiveChartView layoutChart = ViewBindings.findChildViewById(rootView, id);
      if (layoutChart == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutWeatherList;
      LinearLayout layoutWeatherList = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeatherList == null) {
        break missingId;
      }

      // The field name and the id differ in form here, so the id is ll_home_fifteen_root while the
      // field is llHomeFifteenRoot.
      id = R.id.ll_home_fifteen_root;
      RelativeLayout llHomeFifteenRoot = ViewBindings.findChildViewById(rootView, id);
      if (llHomeFifteenRoot == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rel_fifteen_top;
      FrameLayout relFifteenTop = ViewBindings.findChildViewById(rootView, id);
      if (relFifteenTop == null) {
        break missingId;
      }

      id = R.id.switch_view;
      BxSwitchTextView switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      // From here on the field names drop the digits in the ids. For example, tvHourMoreRlyt holds
      // tv_24hour_more_rlyt and tvHoursMore holds tv_24hours_more, so search by id when tracing a
      // view back to the layout.
      id = R.id.tv_24hour_more_rlyt;
      RelativeLayout tvHourMoreRlyt = ViewBindings.findChildViewById(rootView, id);
      if (tvHourMoreRlyt == null) {
        break missingId;
      }

      id = R.id.tv_24hour_voice;
      TextView tvHourVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvHourVoice == null) {
        break missingId;
      }

      id = R.id.tv_24hour_voice_rlyt;
      RelativeLayout tvHourVoiceRlyt = ViewBindings.findChildViewById(rootView, id);
      if (tvHourVoiceRlyt == null) {
        break missingId;
      }

      id = R.id.tv_24hour_voice_tips;
      ImageView tvHourVoiceTips = ViewBindings.findChildViewById(rootView, id);
      if (tvHourVoiceTips == null) {
        break missingId;
      }

      id = R.id.tv_24hours_more;
      TextView tvHoursMore = ViewBindings.findChildViewById(rootView, id);
      if (tvHoursMore == null) {
        break missingId;
      }

      id = R.id.tv_24hours_more_tips;
      ImageView tvHoursMoreTips = ViewBindings.findChildViewById(rootView, id);
      if (tvHoursMoreTips == null) {
        break missingId;
      }

      id = R.id.tv_model_title;
      TextView tvModelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvModelTitle == null) {
        break missingId;
      }

      // video_ad_rlyt is the last lookup. Its message appears only when all fourteen views before
      // it were found.
      id = R.id.video_ad_rlyt;
      FrameLayout videoAdRlyt = ViewBindings.findChildViewById(rootView, id);
      if (videoAdRlyt == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout only here, after every lookup has succeeded. A wrong root
      // type therefore surfaces as ClassCastException only when no child is missing.
      return new BxItemHome45dayWeatherBinding((FrameLayout) rootView, layoutChart, layoutContent,
          layoutWeatherList, llHomeFifteenRoot, recyclerView, relFifteenTop, switchView,
          tvHourMoreRlyt, tvHourVoice, tvHourVoiceRlyt, tvHourVoiceTips, tvHoursMore,
          tvHoursMoreTips, tvModelTitle, videoAdRlyt);
    }
    // Reached only by a break. For example, if switch_view is absent, the six lookups before it
    // pass and the message ends in id/switch_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
