/*
 * Data-binding base for the timed-broadcast switch layout. It holds the layout's SwitchButton and
 * the two bindable variables, the timing type and the view model. The generated subclass supplies
 * the setters that store these variables and schedule a rebind. Each inflate overload reaches
 * inflateInternal with R.layout.bx_voice_switch_timing. The bind overloads wrap a view that was
 * already inflated from that layout instead of inflating a new one.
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
import com.module.voicebroadcast.mvp.ui.vm.VoiceSettingViewModel;

/**
 * Binding for bx_voice_switch_timing, a switch of the timed broadcast: timingType 0 is the timed
 * broadcast itself, 1 its repeat. The state is read from viewModel and a toggle is handed back.
 */
public abstract class BxVoiceSwitchTimingBinding extends ViewDataBinding {
  @NonNull
  public final SwitchButton switchButton;

  @Bindable
  public Integer mTimingType;

  @Bindable
  public VoiceSettingViewModel mViewModel;

  /**
   * The local field count is the number of observables the subclass watches, and the switch is the
   * view taken from the mapped layout.
   */
  public BxVoiceSwitchTimingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchButton switchButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchButton = switchButton;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind, so the switch is re-read
   * for the new type.
   */
  public abstract void setTimingType(@Nullable Integer timingType);

  @Nullable
  public Integer getTimingType() {
    return mTimingType;
  }

  public abstract void setViewModel(@Nullable VoiceSettingViewModel viewModel);

  @Nullable
  public VoiceSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BxVoiceSwitchTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so any custom binding adapters installed there apply to
    // this layout too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BxVoiceSwitchTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the view
    // itself.
    return ViewDataBinding.<BxVoiceSwitchTimingBinding>inflateInternal(inflater, R.layout.bx_voice_switch_timing, root, attachToRoot, component);
  }

  @NonNull
  public static BxVoiceSwitchTimingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BxVoiceSwitchTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is returned detached and gets no layout parameters
    // from a parent.
    return ViewDataBinding.<BxVoiceSwitchTimingBinding>inflateInternal(inflater, R.layout.bx_voice_switch_timing, null, false, component);
  }

  public static BxVoiceSwitchTimingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BxVoiceSwitchTimingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view came from bx_voice_switch_timing, because the layout id
    // selects which binding class the mapper builds.
    return (BxVoiceSwitchTimingBinding)bind(component, view, R.layout.bx_voice_switch_timing);
  }
}
