/*
 * Declares the data binding type for bx_fragment_webview and exposes one LinearLayout, rootLayout,
 * which a subclass passes in through the constructor. The one-argument bind and the inflate
 * overloads without a component fill in DataBindingUtil's default component. They then forward to
 * the deprecated overloads, which pass the layout id to ViewDataBinding's inflateInternal or bind.
 */
package com.obnolor.shida.tq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnolor.shida.R;

public abstract class BxFragmentWebviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the implementation
   * subclass passes zero.
   */
  public BxFragmentWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static BxFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BxFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BxFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BxFragmentWebviewBinding>inflateInternal(inflater, R.layout.bx_fragment_webview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BxFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BxFragmentWebviewBinding>inflateInternal(inflater, R.layout.bx_fragment_webview, null, false, component);
  }

  public static BxFragmentWebviewBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BxFragmentWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for this layout id, which is narrowed here to the
    // declared type.
    return (BxFragmentWebviewBinding)bind(component, view, R.layout.bx_fragment_webview);
  }
}
