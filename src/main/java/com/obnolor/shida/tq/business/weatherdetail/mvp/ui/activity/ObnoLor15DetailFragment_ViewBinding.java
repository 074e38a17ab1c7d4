/*
 * Connects a fragment's view fields to the children of its inflated layout and routes taps on the
 * back image to the fragment's onViewClicked. The constructor must run after the fragment's layout
 * exists, since every lookup searches source for a fixed id. unbind() is meant for when that view
 * hierarchy is torn down: it clears the fragment's view references and detaches the click
 * listener, so the fragment stops pointing at views of a discarded layout.
 */
package com.obnolor.shida.tq.business.weatherdetail.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.comm.widget.customer.CustomerFrameLayout;
import com.comm.widget.empty.StatusView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.obnolor.shida.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.BxClassicsHeader;

/**
 * Binds the views of bx_fragment_weather_15detail into ObnoLor15DetailFragment's fields and wires
 * the back image to onViewClicked. unbind() reverses both, and only once.
 */
public class ObnoLor15DetailFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind(), which uses that null to detect a second call.
   */
  public ObnoLor15DetailFragment target;

  /**
   * Kept so unbind() can detach the click listener after the target's fields are cleared.
   */
  public View mImageBackView;

  /**
   * Lookups run in field order, so the first missing or mistyped id aborts construction and leaves
   * the earlier fields of target already assigned.
   */
  @UiThread
  public ObnoLor15DetailFragment_ViewBinding(final ObnoLor15DetailFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or the view has another type.
    target.relTitle = Utils.findRequiredViewAsType(source, R.id.relTitle, "field 'relTitle'", RelativeLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", FrameLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPager'", ViewPager2.class);
    // The back image is found as a plain View first so one reference serves both the typed field
    // and the click listener, and the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'mImageBack' and method 'onViewClicked'");
    target.mImageBack = Utils.castView(view, R.id.imageBack, "field 'mImageBack'", ImageView.class);
    mImageBackView = view;
    // The debouncing listener ignores a second tap that arrives before the first one has been
    // dispatched, so a quick double tap on back calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This uses the constructor parameter, not the field, so it still reaches the fragment
        // after unbind() nulls this.target; that is why unbind() must remove the listener.
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.smartRefreshHeader = Utils.findRequiredViewAsType(source, R.id.smart_refresh_header, "field 'smartRefreshHeader'", BxClassicsHeader.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mLayoutParentIndicator = Utils.findRequiredViewAsType(source, R.id.layout_parent_indicator, "field 'mLayoutParentIndicator'", CustomerFrameLayout.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.stat_view, "field 'mStatusView'", StatusView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapseactionview = Utils.findRequiredViewAsType(source, R.id.collapseactionview, "field 'collapseactionview'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.tvExpand = Utils.findRequiredViewAsType(source, R.id.tvExpand, "field 'tvExpand'", TextView.class);
    target.recyclerExpland = Utils.findRequiredViewAsType(source, R.id.recyclerExpland, "field 'recyclerExpland'", RecyclerView.class);
    target.singleLineRecyclerView = Utils.findRequiredViewAsType(source, R.id.single_line_recycler_view, "field 'singleLineRecyclerView'", RecyclerView.class);
    target.llOut = Utils.findRequiredViewAsType(source, R.id.ll_out, "field 'llOut'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading into a local lets this.target be nulled first, so a second unbind() throws even if
    // clearing the fields below fails partway.
    ObnoLor15DetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here; a field added to the constructor
    // needs a matching line in this list.
    target.relTitle = null;
    target.rootView = null;
    target.viewPager = null;
    target.mImageBack = null;
    target.tvTitle = null;
    target.smartRefreshHeader = null;
    target.mSmartRefreshLayout = null;
    target.mLayoutParentIndicator = null;
    target.mStatusView = null;
    target.toolbar = null;
    target.collapseactionview = null;
    target.appbar = null;
    target.tvExpand = null;
    target.recyclerExpland = null;
    target.singleLineRecyclerView = null;
    target.llOut = null;

    mImageBackView.setOnClickListener(null);
    mImageBackView = null;
  }
}
