/*
 * Gives typed access to the fourteen views of bx_fragment_news_hot_layout, whose root is a
 * FrameLayout. inflate creates the layout and calls bind, which resolves each required child by id
 * in a fixed order and throws a NullPointerException naming the first id it cannot find, so a
 * binding exists only when every view is present. The fields named renvaNix hold the views with
 * the weather_news ids.
 */
package com.module.weathernews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;
import com.comm.widget.empty.StatusView;
import com.module.weathernews.widget.tablayout2.BxSmartTabLayout2;
import com.module.weathernews.widget.viewpager2.BxCustomerViewPager2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class BxFragmentNewsHotLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final StatusView commLoadingStatusview;

  @NonNull
  public final SmartRefreshLayout fragmentHotnewsSmartlayout;

  @NonNull
  public final RelativeLayout lineContainar;

  @NonNull
  public final ImageView moreTbIv;

  /**
   * Same object as rootView; bind takes it from the root instead of looking it up.
   */
  @NonNull
  public final FrameLayout rlNewsRoot;

  @NonNull
  public final View shapeView;

  @NonNull
  public final LinearLayout tabMoreRl;

  @NonNull
  public final View topBgView;

  @NonNull
  public final View viewShadow;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View renvaNixEmpty;

  @NonNull
  public final RelativeLayout renvaNixTabRlyt;

  /**
   * Custom tab layout and pager, found by the ids weather_news_tablayout and
   * weather_news_viewpager.
   */
  @NonNull
  public final BxSmartTabLayout2 renvaNixTablayout;

  @NonNull
  public final BxCustomerViewPager2 renvaNixViewpager;

  public BxFragmentNewsHotLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull StatusView commLoadingStatusview,
      @NonNull SmartRefreshLayout fragmentHotnewsSmartlayout,
      @NonNull RelativeLayout lineContainar, @NonNull ImageView moreTbIv,
      @NonNull FrameLayout rlNewsRoot, @NonNull View shapeView, @NonNull LinearLayout tabMoreRl,
      @NonNull View topBgView, @NonNull View viewShadow, @NonNull View renvaNixEmpty,
      @NonNull RelativeLayout renvaNixTabRlyt,
      @NonNull BxSmartTabLayout2 renvaNixTablayout,
      @NonNull BxCustomerViewPager2 renvaNixViewpager) {
    this.rootView = rootView;
    this.commLoadingStatusview = commLoadingStatusview;
    this.fragmentHotnewsSmartlayout = fragmentHotnewsSmartlayout;
    this.lineContainar = lineContainar;
    this.moreTbIv = moreTbIv;
    this.rlNewsRoot = rlNewsRoot;
    this.shapeView = shapeView;
    this.tabMoreRl = tabMoreRl;
    this.topBgView = topBgView;
    this.viewShadow = viewShadow;
    this.renvaNixEmpty = renvaNixEmpty;
    this.renvaNixTabRlyt = renvaNixTabRlyt;
    this.renvaNixTablayout = renvaNixTablayout;
    this.renvaNixViewpager = renvaNixViewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BxFragmentNewsHotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; inflating with attach set to false and
   * adding the root by hand makes the returned view the layout itself, which bind then casts to
   * FrameLayout.
   */
  @NonNull
  public static BxFragmentNewsHotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bx_fragment_news_hot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BxFragmentNewsHotLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in this order and stop at the first null; id always holds the id just tried, so
    // the exception below names that view.
    missingId: {
      id = R.id.comm_loading_statusview;
      StatusView commLoadingStatusview = ViewBindings.findChildViewById(rootView, id);
      if (commLoadingStatusview == null) {
        break missingId;
      }

      id = R.id.fragment_hotnews_smartlayout;
      SmartRefreshLayout fragmentHotnewsSmartlayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHotnewsSmartlayout == null) {
        break missingId;
      }

      id = R.id.line_containar;
      RelativeLayout lineContainar = ViewBindings.findChildViewById(rootView, id);
      if (lineContainar == null) {
        break missingId;
      }

      id = R.id.more_tb_iv;
      ImageView moreTbIv = ViewBindings.findChildViewById(rootView, id);
      if (moreTbIv == null) {
        break missingId;
      }

      // No lookup here: the root itself must be a FrameLayout, otherwise this cast throws
      // ClassCastException before any later view is checked.
      FrameLayout rlNewsRoot = (FrameLayout) rootView;

      id = R.id.shape_view;
      View shapeView = ViewBindings.findChildViewById(rootView, id);
      if (shapeView == null) {
        break missingId;
      }

      id = R.id.tab_more_rl;
      LinearLayout tabMoreRl = ViewBindings.findChildViewById(rootView, id);
      if (tabMoreRl == null) {
        break missingId;
      }

      id = R.id.top_bg_view;
      View topBgView = ViewBindings.findChildViewById(rootView, id);
      if (topBgView == null) {
        break missingId;
      }

      id = R.id.view_shadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      id = R.id.weather_news_empty;
      View renvaNixEmpty = ViewBindings.findChildViewById(rootView, id);
      if (renvaNixEmpty == null) {
        break missingId;
      }

      id = R.id.weather_news_tab_rlyt;
      RelativeLayout renvaNixTabRlyt = ViewBindings.findChildViewById(rootView, id);
      if (renvaNixTabRlyt == null) {
        break missingId;
      }

      id = R.id.weather_news_tablayout;
      BxSmartTabLayout2 renvaNixTablayout = ViewBindings.findChildViewById(rootView, id);
      if (renvaNixTablayout == null) {
        break missingId;
      }

      id = R.id.weather_news_viewpager;
      BxCustomerViewPager2 renvaNixViewpager = ViewBindings.findChildViewById(rootView, id);
      if (renvaNixViewpager == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as rlNewsRoot.
      return new BxFragmentNewsHotLayoutBinding((FrameLayout) rootView, commLoadingStatusview,
          fragmentHotnewsSmartlayout, lineContainar, moreTbIv, rlNewsRoot, shapeView, tabMoreRl,
          topBgView, viewShadow, renvaNixEmpty, renvaNixTabRlyt, renvaNixTablayout,
          renvaNixViewpager);
    }
    // Reached only through a break; getResourceName turns the integer id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
