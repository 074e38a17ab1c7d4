/*
 * Gives typed access to the five views of the launcher layout and the static ways to get that
 * binding, either from a view that is already inflated or by inflating the layout. Every factory
 * ends in ViewDataBinding.bind or inflateInternal with R.layout.bx_activity_launcher_layout, which
 * returns the subclass registered for that layout, cast here to this abstract type. The
 * constructor only stores the references it receives, so a subclass must find the views before
 * calling it.
 */
package com.obnolor.shida.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnolor.shida.R;

public abstract class BxActivityLauncherLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adsLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView defaultSplash;

  @NonNull
  public final FrameLayout sloganLayout;

  @NonNull
  public final View splashBg;

  /**
   * The three leading arguments go to ViewDataBinding; the views follow in field order, and a
   * subclass must pass them in that order.
   */
  public BxActivityLauncherLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adsLayout, ConstraintLayout rootLayout, ImageView defaultSplash,
      FrameLayout sloganLayout, View splashBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adsLayout = adsLayout;
    this.rootLayout = rootLayout;
    this.defaultSplash = defaultSplash;
    this.sloganLayout = sloganLayout;
    this.splashBg = splashBg;
  }

  @NonNull
  public static BxActivityLauncherLayoutBinding bind(@NonNull View view) {
    // Uses the default DataBindingComponent held by DataBindingUtil, which is null unless one has
    // been set there.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BxActivityLauncherLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the data binding mapper returning the subclass registered for this
    // layout id.
    return (BxActivityLauncherLayoutBinding)ViewDataBinding.bind(component, view, R.layout.bx_activity_launcher_layout);
  }

  @NonNull
  public static BxActivityLauncherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BxActivityLauncherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BxActivityLauncherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BxActivityLauncherLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bx_activity_launcher_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BxActivityLauncherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root gets no layout params from a
    // parent until the caller adds it somewhere.
    return (BxActivityLauncherLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bx_activity_launcher_layout, null, false, component);
  }
}
