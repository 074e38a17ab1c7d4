/*
 * Exposes typed references to fifteen views of the master layout, plus the static factories that
 * produce the binding. Both the bind and the inflate paths end in ViewDataBinding with
 * R.layout.bx_activity_master. That call returns the subclass registered for the layout, which is
 * then cast to this type. The constructor only stores what it is given; a subclass looks the views
 * up and must pass them in the declared order.
 */
package com.obnolor.shida.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnolor.shida.R;
import com.zalrilor.libary.font.TsFontTextView;

public abstract class BxActivityMasterBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adsLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imageTips;

  @NonNull
  public final ConstraintLayout nextLayout;

  @NonNull
  public final TextView nextDesc;

  @NonNull
  public final TextView nextLine;

  @NonNull
  public final TextView nextTimer;

  @NonNull
  public final TextClock textClock;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TsFontTextView weatherAddress;

  @NonNull
  public final ConstraintLayout weatherLayout;

  @NonNull
  public final ImageView weatherSkycon;

  @NonNull
  public final TsFontTextView weatherLocationTips;

  @NonNull
  public final TextView weatherTemp;

  @NonNull
  public final TsFontTextView weatherTempUnit;

  /**
   * Fifteen view parameters follow the three base-class arguments. Several share a type: five
   * TextView, three ConstraintLayout and three TsFontTextView. Swapping two views of the same type
   * still compiles, so a caller must match this order exactly to keep each field pointing at the
   * right view.
   */
  public BxActivityMasterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adsLayout, ConstraintLayout rootLayout, ImageView imageTips,
      ConstraintLayout nextLayout, TextView nextDesc, TextView nextLine, TextView nextTimer,
      TextClock textClock, TextView textDate, TsFontTextView weatherAddress,
      ConstraintLayout weatherLayout, ImageView weatherSkycon, TsFontTextView weatherLocationTips,
      TextView weatherTemp, TsFontTextView weatherTempUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adsLayout = adsLayout;
    this.rootLayout = rootLayout;
    this.imageTips = imageTips;
    this.nextLayout = nextLayout;
    this.nextDesc = nextDesc;
    this.nextLine = nextLine;
    this.nextTimer = nextTimer;
    this.textClock = textClock;
    this.textDate = textDate;
    this.weatherAddress = weatherAddress;
    this.weatherLayout = weatherLayout;
    this.weatherSkycon = weatherSkycon;
    this.weatherLocationTips = weatherLocationTips;
    this.weatherTemp = weatherTemp;
    this.weatherTempUnit = weatherTempUnit;
  }

  @NonNull
  public static BxActivityMasterBinding bind(@NonNull View view) {
    // Passes the default DataBindingComponent from DataBindingUtil, which is null unless one has
    // been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BxActivityMasterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the data binding mapper returning the binding class registered for
    // R.layout.bx_activity_master.
    return (BxActivityMasterBinding)ViewDataBinding.bind(component, view, R.layout.bx_activity_master);
  }

  @NonNull
  public static BxActivityMasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BxActivityMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, root must be non-null, because the inflater adds the new view to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BxActivityMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the ViewBinding classes, this path lets the inflater attach the view itself instead
    // of adding it afterwards.
    return (BxActivityMasterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bx_activity_master, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BxActivityMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attaching, so the returned root has no layout params until a caller
    // adds it to a container.
    return (BxActivityMasterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bx_activity_master, null, false, component);
  }
}
