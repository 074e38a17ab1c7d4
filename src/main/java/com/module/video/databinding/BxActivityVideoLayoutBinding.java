/*
 * Typed holder for the views of bx_activity_video_layout, exposing them as final fields with
 * static bind and inflate entry points. Every entry point ends in ViewDataBinding.bind or
 * inflateInternal with R.layout.bx_activity_video_layout. The module mapper then checks the root
 * tag and builds BxActivityVideoLayoutBindingImpl, which supplies the field values. The bottom
 * control bar is held as its own binding, not as loose views.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnolor.shida.R;
import com.comm.widget.empty.StatusView;
import com.comm.widget.recyclerview.ParentRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.BxClassicsHeader;

public abstract class BxActivityVideoLayoutBinding extends ViewDataBinding {
  /**
   * Separate binding for the included bottom control layout; its views are reached through it, for
   * example includeBottomCtrl.playButton.
   */
  @NonNull
  public final BxIncludeBottomCtrlLayoutBinding includeBottomCtrl;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final BxClassicsHeader classicsHeader;

  @NonNull
  public final StatusView networkErrorView;

  @NonNull
  public final ParentRecyclerView recyclerView;

  @NonNull
  public final TextView refreshText;

  @NonNull
  public final ImageView refreshIcon;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout refreshRelativeLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout titleRelativeLayout;

  @NonNull
  public final LinearLayout placeholderLayout;

  /**
   * Views arrive already located and cast by the subclass in this exact parameter order. Swapping
   * two parameters of the same type, such as backButton and refreshIcon, would still compile but
   * attach the wrong views.
   */
  public BxActivityVideoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BxIncludeBottomCtrlLayoutBinding includeBottomCtrl, ImageView backButton,
      BxClassicsHeader classicsHeader, StatusView networkErrorView, ParentRecyclerView recyclerView,
      TextView refreshText, ImageView refreshIcon, SmartRefreshLayout refreshLayout,
      RelativeLayout refreshRelativeLayout, TextView titleText, RelativeLayout titleRelativeLayout,
      LinearLayout placeholderLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBottomCtrl = includeBottomCtrl;
    this.backButton = backButton;
    this.classicsHeader = classicsHeader;
    this.networkErrorView = networkErrorView;
    this.recyclerView = recyclerView;
    this.refreshText = refreshText;
    this.refreshIcon = refreshIcon;
    this.refreshLayout = refreshLayout;
    this.refreshRelativeLayout = refreshRelativeLayout;
    this.titleText = titleText;
    this.titleRelativeLayout = titleRelativeLayout;
    this.placeholderLayout = placeholderLayout;
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static BxActivityVideoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BxActivityVideoLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // A view whose tag is not this layout's root tag makes the module mapper throw
    // IllegalArgumentException.
    return (BxActivityVideoLayoutBinding)bind(component, view, R.layout.bx_activity_video_layout);
  }

  @NonNull
  public static BxActivityVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BxActivityVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; attachToRoot decides whether the
    // result is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BxActivityVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BxActivityVideoLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bx_activity_video_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BxActivityVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to inflating with a null root and attachToRoot false.
    return (BxActivityVideoLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bx_activity_video_layout, null, false, component);
  }
}
