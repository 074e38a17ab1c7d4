/*
 * Typed holder for the repeat-item layout. It keeps one RadiusTextView and two bindable values, a
 * TimeEntity and an OnTaskClickListener, which the concrete subclass pushes into the view. Every
 * static inflate and bind method resolves R.layout.bx_voice_layout_item_repeat through the data
 * binding library and casts the result to this type. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import com.comm.widget.radius.RadiusTextView;
import com.module.voicebroadcast.adapter.OnTaskClickListener;
import com.module.voicebroadcast.dialog.TimeEntity;

public abstract class BxVoiceLayoutItemRepeatBinding extends ViewDataBinding {
  @NonNull
  public final RadiusTextView repeatView;

  /**
   * Read by the subclass when rebinding and again when the view is clicked; assign it through
   * setTimeEntity so the change is flagged for rebind.
   */
  @Bindable
  public TimeEntity mTimeEntity;

  @Bindable
  public OnTaskClickListener mClickListener;

  /**
   * The local field count goes straight to ViewDataBinding, and the view comes from the subclass's
   * mapped bindings array.
   */
  public BxVoiceLayoutItemRepeatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadiusTextView repeatView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.repeatView = repeatView;
  }

  public abstract void setTimeEntity(@Nullable TimeEntity timeEntity);

  public abstract void setClickListener(@Nullable OnTaskClickListener clickListener);

  @Nullable
  public OnTaskClickListener getClickListener() {
    return mClickListener;
  }

  @Nullable
  public TimeEntity getTimeEntity() {
    return mTimeEntity;
  }

  /**
   * root and attachToRoot are passed through unchanged to inflateInternal.
   */
  @NonNull
  public static BxVoiceLayoutItemRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BxVoiceLayoutItemRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BxVoiceLayoutItemRepeatBinding>inflateInternal(inflater, R.layout.bx_voice_layout_item_repeat, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static BxVoiceLayoutItemRepeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BxVoiceLayoutItemRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BxVoiceLayoutItemRepeatBinding>inflateInternal(inflater, R.layout.bx_voice_layout_item_repeat, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static BxVoiceLayoutItemRepeatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BxVoiceLayoutItemRepeatBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BxVoiceLayoutItemRepeatBinding)bind(component, view, R.layout.bx_voice_layout_item_repeat);
  }
}
