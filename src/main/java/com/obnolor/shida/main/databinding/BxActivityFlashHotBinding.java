/*
 * Holds typed references to the four id-carrying views of bx_activity_flash_hot and provides the
 * static ways to obtain them. Each bind and inflate overload ends in ViewDataBinding.bind or
 * inflateInternal with this layout's resource id. When the caller gives no component,
 * DataBindingUtil's default component is filled in. The object returned is the concrete subclass
 * the data-binding runtime builds for the layout, cast back to this type. The views are fixed at
 * construction, so callers read them straight from the public final fields.
 */
package com.obnolor.shida.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnolor.shida.R;

/**
 * Data-binding holder for bx_activity_flash_hot: the ad container, the flash container and the splash image
 * with the layout that is revealed once the image has loaded.
 */
public abstract class BxActivityFlashHotBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final FrameLayout flashContainer;

  @NonNull
  public final ImageView splashImage;

  @NonNull
  public final RelativeLayout splashLayout;

  /**
   * Takes views the subclass has already looked up; the first three arguments go unchanged to
   * ViewDataBinding.
   */
  public BxActivityFlashHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, FrameLayout flashContainer, ImageView splashImage,
      RelativeLayout splashLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.flashContainer = flashContainer;
    this.splashImage = splashImage;
    this.splashLayout = splashLayout;
  }

  @NonNull
  public static BxActivityFlashHotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BxActivityFlashHotBinding bind(@NonNull View view, @Nullable Object component) {
    // Reads the view tree of a view that is already inflated instead of inflating a new one.
    return (BxActivityFlashHotBinding)ViewDataBinding.bind(component, view, R.layout.bx_activity_flash_hot);
  }

  @NonNull
  public static BxActivityFlashHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BxActivityFlashHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass attachToRoot false when the parent, such as a RecyclerView, adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BxActivityFlashHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BxActivityFlashHotBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bx_activity_flash_hot, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BxActivityFlashHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view gets no layout params from a root and stays detached until
    // the caller adds it.
    return (BxActivityFlashHotBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bx_activity_flash_hot, null, false, component);
  }
}
