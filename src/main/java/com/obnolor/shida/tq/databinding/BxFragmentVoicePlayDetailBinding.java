/*
 * Binds the bx_fragment_voice_play_detail screen: a ConstraintLayout root with a refresh layout,
 * header, recycler view, status view, seek bar, images and several containers. inflate builds the
 * tree and passes it to bind, which looks up fifteen children by id in field order. It returns a
 * binding only when all of them are present. rootContainer is never looked up; bind casts the root
 * itself into it, so rootContainer and rootView are the same object.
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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;
import com.comm.widget.empty.StatusView;
import com.comm.widget.recyclerview.ParentRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.BxClassicsHeader;

public final class BxFragmentVoicePlayDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomFeedback;

  @NonNull
  public final RelativeLayout bottomFlyt;

  @NonNull
  public final ImageView bottomVolumeDown;

  @NonNull
  public final ImageView bottomVolumeUp;

  @NonNull
  public final ImageView ivVoicePlaySetting;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final FrameLayout test;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView voiceEmpty;

  @NonNull
  public final BxClassicsHeader voiceFrgtHeader;

  @NonNull
  public final ParentRecyclerView voiceFrgtRecyclerview;

  @NonNull
  public final SmartRefreshLayout voiceFrgtSmartRefreshLayout;

  @NonNull
  public final StatusView voiceFrgtViewStatus;

  @NonNull
  public final ConstraintLayout warningClyt;

  @NonNull
  public final LinearLayout weatherPlaceholderLeft;

  /**
   * Takes the views as given and checks nothing; bind is the path that makes sure every argument
   * is non-null and comes from one tree.
   */
  public BxFragmentVoicePlayDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomFeedback, @NonNull RelativeLayout bottomFlyt,
      @NonNull ImageView bottomVolumeDown, @NonNull ImageView bottomVolumeUp,
      @NonNull ImageView ivVoicePlaySetting, @NonNull ConstraintLayout rootContainer,
      @NonNull AppCompatSeekBar seekBar, @NonNull FrameLayout test, @NonNull TextView textTitle,
      @NonNull TextView voiceEmpty, @NonNull BxClassicsHeader voiceFrgtHeader,
      @NonNull ParentRecyclerView voiceFrgtRecyclerview,
      @NonNull SmartRefreshLayout voiceFrgtSmartRefreshLayout,
      @NonNull StatusView voiceFrgtViewStatus, @NonNull ConstraintLayout warningClyt,
      @NonNull LinearLayout weatherPlaceholderLeft) {
    this.rootView = rootView;
    this.bottomFeedback = bottomFeedback;
    this.bottomFlyt = bottomFlyt;
    this.bottomVolumeDown = bottomVolumeDown;
    this.bottomVolumeUp = bottomVolumeUp;
    this.ivVoicePlaySetting = ivVoicePlaySetting;
    this.rootContainer = rootContainer;
    this.seekBar = seekBar;
    this.test = test;
    this.textTitle = textTitle;
    this.voiceEmpty = voiceEmpty;
    this.voiceFrgtHeader = voiceFrgtHeader;
    this.voiceFrgtRecyclerview = voiceFrgtRecyclerview;
    this.voiceFrgtSmartRefreshLayout = voiceFrgtSmartRefreshLayout;
    this.voiceFrgtViewStatus = voiceFrgtViewStatus;
    this.warningClyt = warningClyt;
    this.weatherPlaceholderLeft = weatherPlaceholderLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxFragmentVoicePlayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxFragmentVoicePlayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends the root its layout params without attaching it. Attaching happens next and
    // fails if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.bx_fragment_voice_play_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxFragmentVoicePlayDetailBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so breaking out of the labeled block leaves it on
    // the first view not found. For example, if only voice_empty is absent, the first eight
    // lookups succeed and the exception names voice_empty.
    int id;
    missingId: {
      id = R.id.bottom_feedback;
      // findChildViewById searches below the root and returns null when no view has the id. The
      // result type is taken from the variable, so a view of another class fails with
      // ClassCastException rather than null.
      LinearLayout bottomFeedback = ViewBindings.findChildViewById(rootView, id);
      if (bottomFeedback == null) {
        break missingId;
      }

      id = R.id.bottom_flyt;
      RelativeLayout bottomFlyt = ViewBindings.findChildViewById(rootView, id);
      if (bottomFlyt == null) {
        break missingId;
      }

      id = R.id.bottom_volume_down;
      ImageView bottomVolumeDown = ViewBindings.findChildViewById(rootView, id);
      if (bottomVolumeDown == null) {
        break missingId;
      }

      id = R.id.bottom_volume_up;
      ImageView bottomVolumeUp = ViewBindings.findChildViewById(rootView, id);
      if (bottomVolumeUp == null) {
        break missingId;
      }

      id = R.id.iv_voice_play_setting;
      ImageView ivVoicePlaySetting = ViewBindings.findChildViewById(rootView, id);
      if (ivVoicePlaySetting == null) {
        break missingId;
      }

      // The root doubles as rootContainer. This cast runs before the seekBar lookup, so a root
      // that is not a ConstraintLayout throws ClassCastException here instead of a missing-id
      // error for a later view.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.seekBar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.test;
      FrameLayout test = ViewBindings.findChildViewById(rootView, id);
      if (test == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.voice_empty;
      TextView voiceEmpty = ViewBindings.findChildViewById(rootView, id);
      if (voiceEmpty == null) {
        break missingId;
      }

      id = R.id.voice_frgt_header;
      BxClassicsHeader voiceFrgtHeader = ViewBindings.findChildViewById(rootView, id);
      if (voiceFrgtHeader == null) {
        break missingId;
      }

      id = R.id.voice_frgt_recyclerview;
      ParentRecyclerView voiceFrgtRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (voiceFrgtRecyclerview == null) {
        break missingId;
      }

      id = R.id.voice_frgt_smart_refresh_layout;
      SmartRefreshLayout voiceFrgtSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceFrgtSmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.voice_frgt_view_status;
      StatusView voiceFrgtViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (voiceFrgtViewStatus == null) {
        break missingId;
      }

      id = R.id.warning_clyt;
      ConstraintLayout warningClyt = ViewBindings.findChildViewById(rootView, id);
      if (warningClyt == null) {
        break missingId;
      }

      id = R.id.weather_placeholder_left;
      LinearLayout weatherPlaceholderLeft = ViewBindings.findChildViewById(rootView, id);
      if (weatherPlaceholderLeft == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same object already held in rootContainer.
      return new BxFragmentVoicePlayDetailBinding((ConstraintLayout) rootView, bottomFeedback,
          bottomFlyt, bottomVolumeDown, bottomVolumeUp, ivVoicePlaySetting, rootContainer, seekBar,
          test, textTitle, voiceEmpty, voiceFrgtHeader, voiceFrgtRecyclerview,
          voiceFrgtSmartRefreshLayout, voiceFrgtViewStatus, warningClyt, weatherPlaceholderLeft);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
