/*
 * Typed holder for the big-image news item layout. It exposes an ImageView and a TextView, plus
 * two bindable values, an OnItemClickListener and a BxInfoItemBean, that the concrete subclass
 * applies to the views. Every static inflate and bind method resolves
 * R.layout.bx_voice_news_big_image through the data binding library and casts the result to this
 * type. DataBindingUtil.getDefaultComponent() is used when no component is given.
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

public abstract class BxVoiceNewsBigImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  /**
   * Set it only through setItemClickListener, which also flags the change; assigning the field
   * directly does not mark anything dirty.
   */
  @Bindable
  public OnItemClickListener mItemClickListener;

  /**
   * The subclass reads both the image URL and the title from this item when it rebinds.
   */
  @Bindable
  public BxInfoItemBean mItem;

  /**
   * image and title come from slots 1 and 2 of the subclass's mapped views array.
   */
  public BxVoiceNewsBigImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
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
   * root and attachToRoot are passed unchanged to inflateInternal.
   */
  @NonNull
  public static BxVoiceNewsBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BxVoiceNewsBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BxVoiceNewsBigImageBinding>inflateInternal(inflater, R.layout.bx_voice_news_big_image, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the returned root.
   */
  @NonNull
  public static BxVoiceNewsBigImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BxVoiceNewsBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BxVoiceNewsBigImageBinding>inflateInternal(inflater, R.layout.bx_voice_news_big_image, null, false, component);
  }

  /**
   * Wraps an existing view of this layout instead of inflating a new one.
   */
  public static BxVoiceNewsBigImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BxVoiceNewsBigImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BxVoiceNewsBigImageBinding)bind(component, view, R.layout.bx_voice_news_big_image);
  }
}
