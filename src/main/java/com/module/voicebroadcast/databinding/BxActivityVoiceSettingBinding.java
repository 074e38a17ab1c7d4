/*
 * Exposes every view of bx_activity_voice_setting plus its viewModel variable. The constructor
 * receives the views already found in the layout, including four included switch bindings, and
 * stores them in final fields. The inflate and bind methods build an instance from that layout,
 * and the view model is passed in through the abstract setViewModel.
 */
package com.module.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obnolor.shida.R;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.module.voicebroadcast.mvp.ui.vm.VoiceSettingViewModel;

/**
 * Binding for bx_activity_voice_setting: the automatic-play section (autoPlayLayout holding the
 * every-day and every-time switches) and the timed broadcast section (layoutVoiceTiming: the
 * play-time row playTimeLayout with its switch, the repeat row holding everyDayLayout with the
 * repeat switch). Use the setters, since direct field writes skip the rebind.
 */
public abstract class BxActivityVoiceSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  /**
   * Row and section containers of the page, each final and fixed at creation.
   */
  @NonNull
  public final ConstraintLayout playTimeLayout;

  @NonNull
  public final ConstraintLayout autoPlayLayout;

  @NonNull
  public final ConstraintLayout everyTimeLayout;

  @NonNull
  public final ConstraintLayout everyDayLayout;

  @NonNull
  public final ConstraintLayout layoutVoiceTiming;

  /**
   * Included remind-switch bindings; each has its own checkedType, switchChecked and viewModel
   * variables.
   */
  @NonNull
  public final BxVoiceRemindSwitchBinding everyDaySwitch;

  @NonNull
  public final BxVoiceRemindSwitchBinding everyTimeSwitch;

  /**
   * The play-time and repeat switches use the timing switch binding rather than the remind switch
   * binding.
   */
  @NonNull
  public final BxVoiceSwitchTimingBinding playTimeSwitch;

  @NonNull
  public final BxVoiceSwitchTimingBinding repeatTimeSwitch;

  /**
   * Title and value text views, found at creation and never reassigned.
   */
  @NonNull
  public final TextView textAutoPlayTitle;

  @NonNull
  public final TextView textPlayTime;

  @NonNull
  public final TextView textRepeatTime;

  @NonNull
  public final TextView textTimingPlayTitle;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTitleEveryDay;

  @NonNull
  public final TextView textTitleEveryTime;

  @NonNull
  public final TextView textTitlePlayTime;

  @NonNull
  public final TextView textTitleRepeat;

  @NonNull
  public final View viewDividerEveryDay;

  @NonNull
  public final View viewDividerPlayTime;

  /**
   * The only variable of this layout; getViewModel returns it as last set.
   */
  @Bindable
  public VoiceSettingViewModel mViewModel;

  /**
   * Views arrive as parameters in the same order as the fields and each is stored once; the local
   * field count goes straight to the base binding.
   */
  public BxActivityVoiceSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton,
      ConstraintLayout playTimeLayout,
      ConstraintLayout autoPlayLayout,
      ConstraintLayout everyTimeLayout,
      ConstraintLayout everyDayLayout,
      ConstraintLayout layoutVoiceTiming,
      BxVoiceRemindSwitchBinding everyDaySwitch,
      BxVoiceRemindSwitchBinding everyTimeSwitch,
      BxVoiceSwitchTimingBinding playTimeSwitch,
      BxVoiceSwitchTimingBinding repeatTimeSwitch,
      TextView textAutoPlayTitle,
      TextView textPlayTime,
      TextView textRepeatTime,
      TextView textTimingPlayTitle,
      TextView textTitle,
      TextView textTitleEveryDay,
      TextView textTitleEveryTime,
      TextView textTitlePlayTime,
      TextView textTitleRepeat,
      View viewDividerEveryDay,
      View viewDividerPlayTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.playTimeLayout = playTimeLayout;
    this.autoPlayLayout = autoPlayLayout;
    this.everyTimeLayout = everyTimeLayout;
    this.everyDayLayout = everyDayLayout;
    this.layoutVoiceTiming = layoutVoiceTiming;
    this.everyDaySwitch = everyDaySwitch;
    this.everyTimeSwitch = everyTimeSwitch;
    this.playTimeSwitch = playTimeSwitch;
    this.repeatTimeSwitch = repeatTimeSwitch;
    this.textAutoPlayTitle = textAutoPlayTitle;
    this.textPlayTime = textPlayTime;
    this.textRepeatTime = textRepeatTime;
    this.textTimingPlayTitle = textTimingPlayTitle;
    this.textTitle = textTitle;
    this.textTitleEveryDay = textTitleEveryDay;
    this.textTitleEveryTime = textTitleEveryTime;
    this.textTitlePlayTime = textTitlePlayTime;
    this.textTitleRepeat = textTitleRepeat;
    this.viewDividerEveryDay = viewDividerEveryDay;
    this.viewDividerPlayTime = viewDividerPlayTime;
  }

  /**
   * Abstract; the layout's binding subclass decides how the view model reaches the views.
   */
  public abstract void setViewModel(@Nullable VoiceSettingViewModel viewModel);

  @Nullable
  public VoiceSettingViewModel getViewModel() {
    // Null until a view model is set.
    return mViewModel;
  }

  @NonNull
  public static BxActivityVoiceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the view attaches to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BxActivityVoiceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates bx_activity_voice_setting through the base binding with the given component.
    return ViewDataBinding.<BxActivityVoiceSettingBinding>inflateInternal(inflater, R.layout.bx_activity_voice_setting, root, attachToRoot, component);
  }

  @NonNull
  public static BxActivityVoiceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BxActivityVoiceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument inflate with no parent and no attachment, but with an explicit
    // component.
    return ViewDataBinding.<BxActivityVoiceSettingBinding>inflateInternal(inflater, R.layout.bx_activity_voice_setting, null, false, component);
  }

  public static BxActivityVoiceSettingBinding bind(@NonNull View view) {
    // Wraps a view already inflated from bx_activity_voice_setting instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BxActivityVoiceSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from bx_activity_voice_setting.
    return (BxActivityVoiceSettingBinding)bind(component, view, R.layout.bx_activity_voice_setting);
  }
}
