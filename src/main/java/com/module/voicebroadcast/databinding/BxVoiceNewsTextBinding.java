/*
 * Typed holder for the text-only news item layout. It exposes two ImageViews and a title TextView,
 * plus a bindable OnItemClickListener and BxInfoItemBean for the subclass to apply. Every static
 * inflate and bind method resolves R.layout.bx_voice_news_text through the data binding library
 * and casts the result to this type. DataBindingUtil.getDefaultComponent() is used when no
 * component is passed.
 */
package com.module.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnolor.shida.R;
import com.module.voicebroadcast.bean.BxInfoItemBean;
import com.module.voicebroadcast.mvp.ui.adapter.OnItemClickListener;

public abstract class BxVoiceNewsTextBinding extends ViewDataBinding {
  /**
   * arrowIcon and icon are held here but tied to no variable, since the subclass binds only the
   * title and the click listener.
   */
  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  /**
   * Change it only through setItemClickListener so that the change is recorded for rebind.
   */
  @Bindable
  public OnItemClickListener mItemClickListener;

  @Bindable
  public BxInfoItemBean mItem;

  /**
   * The subclass passes arrowIcon, icon and title from slots 3, 2 and 1 of its mapped views.
   */
  public BxVoiceNewsTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowIcon, ImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIcon = arrowIcon;
    this.icon = icon;
    this.title = title;
  }

  public abstract void setItemClickListener(@Nullable OnItemClickListener itemClickListener);

  public abstract void setItem(@Nullable BxInfoItemBean item);

  @Nullable
  public OnItemClickListener getItemClickListener() {
    return mItemClickListener;
  }

  @Nullable
  public BxInfoItemBean getItem() {
    return mItem;
  }

  /**
   * root and attachToRoot go straight through to inflateInternal.
   */
  @NonNull
  public static BxVoiceNewsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BxVoiceNewsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BxVoiceNewsTextBinding>inflateInternal(inflater, R.layout.bx_voice_news_text, root, attachToRoot, component);
  }

  /**
   * Uses no parent and does not attach, so the caller adds the returned root.
   */
  @NonNull
  public static BxVoiceNewsTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BxVoiceNewsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BxVoiceNewsTextBinding>inflateInternal(inflater, R.layout.bx_voice_news_text, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout.
   */
  public static BxVoiceNewsTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BxVoiceNewsTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BxVoiceNewsTextBinding)bind(component, view, R.layout.bx_voice_news_text);
  }
}
