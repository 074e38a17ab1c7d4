/*
 * Holds the detail page's back button, its voice container and the voicePlayActivity variable for
 * bx_activity_voice_play_detail. The inflate and bind methods create it from that layout, and a
 * subclass supplies setVoicePlayActivity, which stores the variable.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.module.voicebroadcast.mvp.ui.activity.BxVoicePlayDetailActivity;

/**
 * Binding for bx_activity_voice_play_detail: a back button and the container that holds the voice
 * broadcast page; the back button calls voicePlayActivity.finish().
 */
public abstract class BxActivityVoicePlayDetailBinding extends ViewDataBinding {
  /**
   * Back button found in the layout at creation; being final, it is the same view for the
   * binding's life.
   */
  @NonNull
  public final ImageView backButton;

  /**
   * The binding sets nothing on this container; it is exposed as a field only.
   */
  @NonNull
  public final FrameLayout voiceContainer;

  /**
   * Written by setVoicePlayActivity in the subclass and returned unchanged by
   * getVoicePlayActivity.
   */
  @Bindable
  public BxVoicePlayDetailActivity mVoicePlayActivity;

  /**
   * Receives both views already found in the layout and hands the rest to the base binding.
   */
  public BxActivityVoicePlayDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton,
      FrameLayout voiceContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.voiceContainer = voiceContainer;
  }

  public abstract void setVoicePlayActivity(@Nullable BxVoicePlayDetailActivity voicePlayActivity);

  @Nullable
  public BxVoicePlayDetailActivity getVoicePlayActivity() {
    return mVoicePlayActivity;
  }

  @NonNull
  public static BxActivityVoicePlayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the view is attached to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BxActivityVoicePlayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BxActivityVoicePlayDetailBinding>inflateInternal(inflater, R.layout.bx_activity_voice_play_detail, root, attachToRoot, component);
  }

  @NonNull
  public static BxActivityVoicePlayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller places the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BxActivityVoicePlayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BxActivityVoicePlayDetailBinding>inflateInternal(inflater, R.layout.bx_activity_voice_play_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from bx_activity_voice_play_detail.
   */
  public static BxActivityVoicePlayDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BxActivityVoicePlayDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BxActivityVoicePlayDetailBinding)bind(component, view, R.layout.bx_activity_voice_play_detail);
  }
}
