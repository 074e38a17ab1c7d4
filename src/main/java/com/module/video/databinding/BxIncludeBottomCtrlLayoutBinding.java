/*
 * Typed holder for the views of bx_include_bottom_ctrl_layout, exposing them as final fields with
 * static bind and inflate entry points. The entry points end in ViewDataBinding.bind or
 * inflateInternal with R.layout.bx_include_bottom_ctrl_layout, and
 * BxIncludeBottomCtrlLayoutBindingImpl supplies the fields. BxActivityVideoLayoutBinding holds an
 * instance of it as includeBottomCtrl.
 */
package com.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnolor.shida.R;

public abstract class BxIncludeBottomCtrlLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout definitionLayout;

  @NonNull
  public final LinearLayout feedbackLayout;

  @NonNull
  public final LinearLayout playtypeLayout;

  @NonNull
  public final TextView playtypeDescText;

  @NonNull
  public final ImageView playtypeTipsIcon;

  /**
   * The layout's root view; the Impl passes bindings slot 0 here.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView videoIcon;

  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ImageView previousButton;

  @NonNull
  public final RelativeLayout videoLayout;

  @NonNull
  public final TextView videoTitle;

  @NonNull
  public final ImageView volumeDownButton;

  @NonNull
  public final RelativeLayout volumeLayout;

  @NonNull
  public final AppCompatSeekBar volumeSeekBar;

  @NonNull
  public final ImageView volumeUpButton;

  /**
   * The parameter order is fixed by the Impl's call, which passes the slots out of sequence (12,
   * 11, 13, 15, 14, 0, and so on). Several parameters share a type, so a swap would still compile
   * but attach the wrong views.
   */
  public BxIncludeBottomCtrlLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout definitionLayout, LinearLayout feedbackLayout,
      LinearLayout playtypeLayout, TextView playtypeDescText, ImageView playtypeTipsIcon,
      ConstraintLayout rootLayout, ImageView videoIcon, ImageView nextButton, ImageView playButton,
      ImageView previousButton, RelativeLayout videoLayout, TextView videoTitle,
      ImageView volumeDownButton, RelativeLayout volumeLayout, AppCompatSeekBar volumeSeekBar,
      ImageView volumeUpButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.definitionLayout = definitionLayout;
    this.feedbackLayout = feedbackLayout;
    this.playtypeLayout = playtypeLayout;
    this.playtypeDescText = playtypeDescText;
    this.playtypeTipsIcon = playtypeTipsIcon;
    this.rootLayout = rootLayout;
    this.videoIcon = videoIcon;
    this.nextButton = nextButton;
    this.playButton = playButton;
    this.previousButton = previousButton;
    this.videoLayout = videoLayout;
    this.videoTitle = videoTitle;
    this.volumeDownButton = volumeDownButton;
    this.volumeLayout = volumeLayout;
    this.volumeSeekBar = volumeSeekBar;
    this.volumeUpButton = volumeUpButton;
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static BxIncludeBottomCtrlLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BxIncludeBottomCtrlLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The module mapper rejects a view whose tag is not "layout/bx_include_bottom_ctrl_layout_0"
    // with IllegalArgumentException.
    return (BxIncludeBottomCtrlLayoutBinding)bind(component, view, R.layout.bx_include_bottom_ctrl_layout);
  }

  @NonNull
  public static BxIncludeBottomCtrlLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BxIncludeBottomCtrlLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the result is also added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BxIncludeBottomCtrlLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BxIncludeBottomCtrlLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bx_include_bottom_ctrl_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BxIncludeBottomCtrlLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as inflating with a null root and attachToRoot false.
    return (BxIncludeBottomCtrlLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bx_include_bottom_ctrl_layout, null, false, component);
  }
}
