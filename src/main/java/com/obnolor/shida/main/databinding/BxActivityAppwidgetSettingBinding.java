/*
 * Abstract binding for the layout bx_activity_appwidget_setting. bind wraps a view already
 * inflated from that layout, and inflate builds a new one. Every overload goes through
 * ViewDataBinding with DataBindingUtil's default component when none is given. The data-binding
 * library chooses the concrete class from the layout id.
 */
package com.obnolor.shida.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnolor.shida.R;

/**
 * Data-binding holder for bx_activity_appwidget_setting. No code looks up a view of this layout,
 * so the holder has only its root.
 */
public abstract class BxActivityAppwidgetSettingBinding extends ViewDataBinding {

  /**
   * _localFieldCount is passed on to ViewDataBinding; the concrete class gives 0, as nothing in
   * the layout is observed.
   */
  public BxActivityAppwidgetSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BxActivityAppwidgetSettingBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless the app has set one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BxActivityAppwidgetSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout, whose root tag lets the library
    // choose the right binding.
    return (BxActivityAppwidgetSettingBinding)ViewDataBinding.bind(component, view, R.layout.bx_activity_appwidget_setting);
  }

  @NonNull
  public static BxActivityAppwidgetSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BxActivityAppwidgetSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the view
    // later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BxActivityAppwidgetSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BxActivityAppwidgetSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bx_activity_appwidget_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BxActivityAppwidgetSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout_ attributes of the XML root are not turned into layout
    // params until the view is added to a parent.
    return (BxActivityAppwidgetSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bx_activity_appwidget_setting, null, false, component);
  }
}
