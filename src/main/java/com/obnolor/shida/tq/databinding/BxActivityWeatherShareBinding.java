/*
 * Binds the bx_activity_weather_share layout, whose LinearLayout root contains three ImageViews, a
 * Toolbar, an IndicatorView and a ViewPager. inflate always inflates detached and then optionally
 * adds the root to the parent, after which bind resolves the six children in declaration order.
 * The labeled block keeps the id of the current lookup, so a missing view produces a
 * NullPointerException naming that id. Success returns a binding whose fields are all non-null.
 */
package com.obnolor.shida.tq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.obnolor.shida.R;
import com.zhpan.indicator.IndicatorView;

public final class BxActivityWeatherShareBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView pyyImage;

  @NonNull
  public final ImageView qqImage;

  @NonNull
  public final ImageView weixinImage;

  /**
   * This is the androidx appcompat Toolbar. The view under tool_bar must be this class, not
   * android.widget.Toolbar, or the lookup's cast fails.
   */
  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final ViewPager viewPager;

  public BxActivityWeatherShareBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView pyyImage, @NonNull ImageView qqImage, @NonNull ImageView weixinImage,
      @NonNull Toolbar toolBar, @NonNull IndicatorView indicatorView,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.pyyImage = pyyImage;
    this.qqImage = qqImage;
    this.weixinImage = weixinImage;
    this.toolBar = toolBar;
    this.indicatorView = indicatorView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxActivityWeatherShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot create layout params, so the root's layout_
    // attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BxActivityWeatherShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bx_activity_weather_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxActivityWeatherShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_pyy;
      ImageView pyyImage = ViewBindings.findChildViewById(rootView, id);
      if (pyyImage == null) {
        break missingId;
      }

      id = R.id.iv_qq;
      ImageView qqImage = ViewBindings.findChildViewById(rootView, id);
      if (qqImage == null) {
        break missingId;
      }

      id = R.id.iv_wei_xin;
      ImageView weixinImage = ViewBindings.findChildViewById(rootView, id);
      if (weixinImage == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.view_indicator;
      IndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      // Lookups stop at the first null, so a missing vp is reported only when all five earlier ids
      // were found.
      id = R.id.vp;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new BxActivityWeatherShareBinding((LinearLayout) rootView, pyyImage, qqImage,
          weixinImage, toolBar, indicatorView, viewPager);
    }
    // Example: a tree lacking view_indicator breaks with id set to R.id.view_indicator. The
    // message then reads "Missing required view with ID:" followed by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
