/*
 * Holds the voice entry page's button and the click variable for bx_activity_voice_main. The
 * inflate and bind methods create it from that layout, and a subclass supplies setClick.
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
import android.widget.TextView;
import com.module.voicebroadcast.mvp.ui.activity.BxVoicePlayActivity;

/**
 * Binding for bx_activity_voice_main: the voice entry page; its button calls click.onButtonClick().
 */
public abstract class BxActivityVoiceMainBinding extends ViewDataBinding {
  /**
   * The play button, found in the layout when the binding is created; being final, it is the same
   * view for the binding's whole life.
   */
  @NonNull
  public final TextView buttonPlay;

  /**
   * Returned by getClick and written by the subclass's setClick, which also schedules a rebind.
   */
  @Bindable
  public BxVoicePlayActivity mClick;

  /**
   * Takes the button already found in the layout and passes the rest to the base binding.
   */
  public BxActivityVoiceMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPlay = buttonPlay;
  }

  public abstract void setClick(@Nullable BxVoicePlayActivity click);

  @Nullable
  public BxVoicePlayActivity getClick() {
    return mClick;
  }

  @NonNull
  public static BxActivityVoiceMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the view is attached to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BxActivityVoiceMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BxActivityVoiceMainBinding>inflateInternal(inflater, R.layout.bx_activity_voice_main, root, attachToRoot, component);
  }

  @NonNull
  public static BxActivityVoiceMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BxActivityVoiceMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BxActivityVoiceMainBinding>inflateInternal(inflater, R.layout.bx_activity_voice_main, null, false, component);
  }

  /**
   * Wraps a view already inflated from bx_activity_voice_main instead of inflating a new one.
   */
  public static BxActivityVoiceMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BxActivityVoiceMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BxActivityVoiceMainBinding)bind(component, view, R.layout.bx_activity_voice_main);
  }
}
