/*
 * Exposes the single switch of bx_voice_remind_switch and its three variables. checkedType and
 * viewModel are used when the switch is toggled, and switchChecked sets what the switch shows. The
 * inflate and bind methods build the binding from that layout, and the subclass implements each
 * abstract setter to store the value and request a rebind.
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
import com.kyleduo.switchbutton.SwitchButton;
import com.module.voicebroadcast.mvp.ui.vm.Checked;
import com.module.voicebroadcast.mvp.ui.vm.VoiceSettingViewModel;

/**
 * Binding for bx_voice_remind_switch, one automatic-play switch of the voice settings: checkedType
 * says which one it is, switchChecked is its state, and a toggle is handed to viewModel.
 */
public abstract class BxVoiceRemindSwitchBinding extends ViewDataBinding {
  /**
   * The switch is the layout's root view, found at binding slot 0.
   */
  @NonNull
  public final SwitchButton switchButton;

  /**
   * Passed unchanged to viewModel.onCheckedChanged with each toggle; a null value is passed as it
   * is.
   */
  @Bindable
  public Checked mCheckedType;

  /**
   * This goes one way only: a user toggle does not write back here, so the field keeps the last
   * value set, and null shows the switch off.
   */
  @Bindable
  public Boolean mSwitchChecked;

  /**
   * Receives onCheckedChanged(checkedType, state) for each toggle made after the first full
   * rebind.
   */
  @Bindable
  public VoiceSettingViewModel mViewModel;

  /**
   * Takes the switch already found in the layout and passes the rest to the base binding.
   */
  public BxVoiceRemindSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchButton switchButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchButton = switchButton;
  }

  public abstract void setCheckedType(@Nullable Checked checkedType);

  @Nullable
  public Checked getCheckedType() {
    return mCheckedType;
  }

  public abstract void setSwitchChecked(@Nullable Boolean switchChecked);

  @Nullable
  public Boolean getSwitchChecked() {
    return mSwitchChecked;
  }

  public abstract void setViewModel(@Nullable VoiceSettingViewModel viewModel);

  @Nullable
  public VoiceSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BxVoiceRemindSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the view attaches to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BxVoiceRemindSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BxVoiceRemindSwitchBinding>inflateInternal(inflater, R.layout.bx_voice_remind_switch, root, attachToRoot, component);
  }

  @NonNull
  public static BxVoiceRemindSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BxVoiceRemindSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BxVoiceRemindSwitchBinding>inflateInternal(inflater, R.layout.bx_voice_remind_switch, null, false, component);
  }

  public static BxVoiceRemindSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BxVoiceRemindSwitchBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BxVoiceRemindSwitchBinding)bind(component, view, R.layout.bx_voice_remind_switch);
  }
}
