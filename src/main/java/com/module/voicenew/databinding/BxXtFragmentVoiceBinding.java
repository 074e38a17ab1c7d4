/*
 * Wraps the views of one inflated layout so callers reach 28 named children through typed final
 * fields instead of repeated id lookups. Both inflate overloads inflate the layout resource and
 * hand the root to bind, which searches the root's subtree for each required id in a fixed order.
 * If every child is found, bind passes them all to the constructor along with the root cast to
 * RelativeLayout. The first id with no match stops the search and is reported by resource name in
 * a NullPointerException. getRoot returns that same root view.
 */
package com.module.voicenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.obnolor.shida.R;
import com.comm.widget.empty.StatusView;
import com.comm.widget.title.CommonTitleLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.BxClassicsHeader;

/**
 * Instances are immutable holders: every field is final and public, set once in the constructor,
 * and no method changes them afterwards.
 */
public final class BxXtFragmentVoiceBinding implements ViewBinding {
  /**
   * The root of the inflated layout, the same view bind receives; it must be a RelativeLayout or
   * the cast in bind fails.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView bg;

  /**
   * Declared as a plain View, so bind accepts any view type under this id, and callers get only
   * View methods without a cast.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final CommonTitleLayout commonTitleLayout;

  @NonNull
  public final RelativeLayout contrastClyt;

  @NonNull
  public final ImageView contrastImg;

  @NonNull
  public final LottieAnimationView contrastLottieAnimation;

  @NonNull
  public final RelativeLayout controlClyt;

  @NonNull
  public final ImageView controlPlay;

  @NonNull
  public final ImageView controlVolumeDown;

  @NonNull
  public final ImageView controlVolumeUp;

  @NonNull
  public final RelativeLayout monthClyt;

  @NonNull
  public final ImageView monthImg;

  @NonNull
  public final LottieAnimationView monthLottieAnimation;

  @NonNull
  public final LottieAnimationView playLottieAnim;

  @NonNull
  public final ImageView playTipsImg;

  @NonNull
  public final RelativeLayout rlytNextTips;

  @NonNull
  public final RelativeLayout rlytSlideup;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final LottieAnimationView slideupLottieAnim;

  @NonNull
  public final TextView tvNextTips;

  @NonNull
  public final ViewPager2 viewpager;

  @NonNull
  public final BxClassicsHeader voiceHeader;

  @NonNull
  public final SmartRefreshLayout voiceSmartRefreshLayout;

  @NonNull
  public final StatusView voiceViewStatus;

  @NonNull
  public final ImageView wordBg;

  @NonNull
  public final RelativeLayout wordClyt;

  @NonNull
  public final ImageView wordImg;

  @NonNull
  public final LottieAnimationView wordLottieAnimation;

  /**
   * Stores each reference as given and checks nothing; bind is the path that proves every argument
   * is non-null before calling it, so a direct caller takes on that duty.
   */
  public BxXtFragmentVoiceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bg,
      @NonNull View bottomView, @NonNull CommonTitleLayout commonTitleLayout,
      @NonNull RelativeLayout contrastClyt, @NonNull ImageView contrastImg,
      @NonNull LottieAnimationView contrastLottieAnimation, @NonNull RelativeLayout controlClyt,
      @NonNull ImageView controlPlay, @NonNull ImageView controlVolumeDown,
      @NonNull ImageView controlVolumeUp, @NonNull RelativeLayout monthClyt,
      @NonNull ImageView monthImg, @NonNull LottieAnimationView monthLottieAnimation,
      @NonNull LottieAnimationView playLottieAnim, @NonNull ImageView playTipsImg,
      @NonNull RelativeLayout rlytNextTips, @NonNull RelativeLayout rlytSlideup,
      @NonNull AppCompatSeekBar seekBar, @NonNull LottieAnimationView slideupLottieAnim,
      @NonNull TextView tvNextTips, @NonNull ViewPager2 viewpager,
      @NonNull BxClassicsHeader voiceHeader, @NonNull SmartRefreshLayout voiceSmartRefreshLayout,
      @NonNull StatusView voiceViewStatus, @NonNull ImageView wordBg,
      @NonNull RelativeLayout wordClyt, @NonNull ImageView wordImg,
      @NonNull LottieAnimationView wordLottieAnimation) {
    this.rootView = rootView;
    this.bg = bg;
    this.bottomView = bottomView;
    this.commonTitleLayout = commonTitleLayout;
    this.contrastClyt = contrastClyt;
    this.contrastImg = contrastImg;
    this.contrastLottieAnimation = contrastLottieAnimation;
    this.controlClyt = controlClyt;
    this.controlPlay = controlPlay;
    this.controlVolumeDown = controlVolumeDown;
    this.controlVolumeUp = controlVolumeUp;
    this.monthClyt = monthClyt;
    this.monthImg = monthImg;
    this.monthLottieAnimation = monthLottieAnimation;
    this.playLottieAnim = playLottieAnim;
    this.playTipsImg = playTipsImg;
    this.rlytNextTips = rlytNextTips;
    this.rlytSlideup = rlytSlideup;
    this.seekBar = seekBar;
    this.slideupLottieAnim = slideupLottieAnim;
    this.tvNextTips = tvNextTips;
    this.viewpager = viewpager;
    this.voiceHeader = voiceHeader;
    this.voiceSmartRefreshLayout = voiceSmartRefreshLayout;
    this.voiceViewStatus = voiceViewStatus;
    this.wordBg = wordBg;
    this.wordClyt = wordClyt;
    this.wordImg = wordImg;
    this.wordLottieAnimation = wordLottieAnimation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxXtFragmentVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxXtFragmentVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, while parent is still passed so the root receives
    // layout params generated by that parent; attaching is then done by hand below. When
    // attachToParent is true, parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.bx_xt_fragment_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the returned fields refer to the same views now inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static BxXtFragmentVoiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing child can be reported by name.
    int id;
    // Every break from this labeled block skips the return at its end and falls to the throw
    // below, so that throw is reached only when a lookup came back null.
    missingId: {
      id = R.id.bg;
      // A null result here means no view in rootView's subtree carries this id.
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bottomView;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.commonTitleLayout;
      CommonTitleLayout commonTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleLayout == null) {
        break missingId;
      }

      id = R.id.contrast_clyt;
      RelativeLayout contrastClyt = ViewBindings.findChildViewById(rootView, id);
      if (contrastClyt == null) {
        break missingId;
      }

      id = R.id.contrast_img;
      ImageView contrastImg = ViewBindings.findChildViewById(rootView, id);
      if (contrastImg == null) {
        break missingId;
      }

      id = R.id.contrast_lottieAnimation;
      LottieAnimationView contrastLottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (contrastLottieAnimation == null) {
        break missingId;
      }

      id = R.id.control_clyt;
      RelativeLayout controlClyt = ViewBindings.findChildViewById(rootView, id);
      if (controlClyt == null) {
        break missingId;
      }

      id = R.id.control_play;
      ImageView controlPlay = ViewBindings.findChildViewById(rootView, id);
      if (controlPlay == null) {
        break missingId;
      }

      id = R.id.control_volume_down;
      ImageView controlVolumeDown = ViewBindings.findChildViewById(rootView, id);
      if (controlVolumeDown == null) {
        break missingId;
      }

      id = R.id.control_volume_up;
      ImageView controlVolumeUp = ViewBindings.findChildViewById(rootView, id);
      if (controlVolumeUp == null) {
        break missingId;
      }

      id = R.id.month_clyt;
      RelativeLayout monthClyt = ViewBindings.findChildViewById(rootView, id);
      if (monthClyt == null) {
        break missingId;
      }

      id = R.id.month_img;
      ImageView monthImg = ViewBindings.findChildViewById(rootView, id);
      if (monthImg == null) {
        break missingId;
      }

      id = R.id.month_lottieAnimation;
      LottieAnimationView monthLottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (monthLottieAnimation == null) {
        break missingId;
      }

      id = R.id.play_lottieAnim;
      LottieAnimationView playLottieAnim = ViewBindings.findChildViewById(rootView, id);
      if (playLottieAnim == null) {
        break missingId;
      }

      id = R.id.play_tips_img;
      ImageView playTipsImg = ViewBindings.findChildViewById(rootView, id);
      if (playTipsImg == null) {
        break missingId;
      }

      id = R.id.rlyt_next_tips;
      RelativeLayout rlytNextTips = ViewBindings.findChildViewById(rootView, id);
      if (rlytNextTips == null) {
        break missingId;
      }

      id = R.id.rlyt_slideup;
      RelativeLayout rlytSlideup = ViewBindings.findChildViewById(rootView, id);
      if (rlytSlideup == null) {
        break missingId;
      }

      id = R.id.seekBar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.slideup_lottieAnim;
      LottieAnimationView slideupLottieAnim = ViewBindings.findChildViewById(rootView, id);
      if (slideupLottieAnim == null) {
        break missingId;
      }

      id = R.id.tv_next_tips;
      TextView tvNextTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNextTips == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.voice_header;
      BxClassicsHeader voiceHeader = ViewBindings.findChildViewById(rootView, id);
      if (voiceHeader == null) {
        break missingId;
      }

      id = R.id.voice_smart_refresh_layout;
      SmartRefreshLayout voiceSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceSmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.voice_view_status;
      StatusView voiceViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (voiceViewStatus == null) {
        break missingId;
      }

      id = R.id.word_bg;
      ImageView wordBg = ViewBindings.findChildViewById(rootView, id);
      if (wordBg == null) {
        break missingId;
      }

      id = R.id.word_clyt;
      RelativeLayout wordClyt = ViewBindings.findChildViewById(rootView, id);
      if (wordClyt == null) {
        break missingId;
      }

      id = R.id.word_img;
      ImageView wordImg = ViewBindings.findChildViewById(rootView, id);
      if (wordImg == null) {
        break missingId;
      }

      id = R.id.word_lottieAnimation;
      LottieAnimationView wordLottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (wordLottieAnimation == null) {
        break missingId;
      }

      // Every child has been found by now; the root itself is cast last, so a root of another type
      // throws ClassCastException only after all lookups have succeeded.
      return new BxXtFragmentVoiceBinding((RelativeLayout) rootView, bg, bottomView,
          commonTitleLayout, contrastClyt, contrastImg, contrastLottieAnimation, controlClyt,
          controlPlay, controlVolumeDown, controlVolumeUp, monthClyt, monthImg,
          monthLottieAnimation, playLottieAnim, playTipsImg, rlytNextTips, rlytSlideup, seekBar,
          slideupLottieAnim, tvNextTips, viewpager, voiceHeader, voiceSmartRefreshLayout,
          voiceViewStatus, wordBg, wordClyt, wordImg, wordLottieAnimation);
    }
    // Turns the numeric id left by the failed lookup into its full resource name, which reads more
    // clearly in the message than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, so callers never receive a binding with some
    // fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
