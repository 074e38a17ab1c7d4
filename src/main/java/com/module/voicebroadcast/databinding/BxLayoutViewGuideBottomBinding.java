/*
 * Declares the data-binding holder for the bx_layout_view_guide_bottom layout, exposing its cancel
 * text, tips text and divider view. Each non-deprecated inflate and bind overload fills in the
 * default binding component. It then funnels into a deprecated variant that takes the component as
 * an Object, which hands the layout id to ViewDataBinding's inflate or bind helpers. Those helpers
 * produce the concrete subclass, such as BxLayoutViewGuideBottomBindingImpl, that sets the three
 * fields.
 */
package com.module.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnolor.shida.R;

public abstract class BxLayoutViewGuideBottomBinding extends ViewDataBinding {
  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textTips;

  @NonNull
  public final View viewDivider;

  /**
   * Receives views a subclass has already found. _localFieldCount is forwarded to ViewDataBinding
   * as the number of observed local fields.
   */
  public BxLayoutViewGuideBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textCancel, TextView textTips, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textCancel = textCancel;
    this.textTips = textTips;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static BxLayoutViewGuideBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false) with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as Object instead of DataBindingComponent.
   *
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static BxLayoutViewGuideBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static BxLayoutViewGuideBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as Object instead of DataBindingComponent.
   *
   * @deprecated Use {@link #inflate(LayoutInflater,ViewGroup,boolean)}
   */
  @NonNull
  @Deprecated
  public static BxLayoutViewGuideBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates this layout id with the given root and attach flag and returns the
    // binding built for it, typed as this class.
    return ViewDataBinding.<BxLayoutViewGuideBottomBinding>inflateInternal(inflater, R.layout.bx_layout_view_guide_bottom, root, attachToRoot, bindingComponent);
  }

  public static BxLayoutViewGuideBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as Object instead of DataBindingComponent.
   *
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static BxLayoutViewGuideBottomBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The static ViewDataBinding.bind builds the binding for view against this layout id; the cast
    // assumes the result belongs to this layout.
    return (BxLayoutViewGuideBottomBinding)bind(bindingComponent, view, R.layout.bx_layout_view_guide_bottom);
  }
}
