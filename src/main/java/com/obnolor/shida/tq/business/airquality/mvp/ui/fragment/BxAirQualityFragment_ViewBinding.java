/*
 * Fills and clears the view fields of BxAirQualityFragment. The constructor looks up eight views
 * under source by id and stores them straight into the fragment's fields. findRequiredViewAsType
 * fails when a view is missing or has the wrong type. unbind reverses this by nulling the same
 * fields. A binding serves one fragment: after unbind it has no target, and a second unbind
 * throws.
 */
package com.obnolor.shida.tq.business.airquality.mvp.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolor.shida.R;
import com.comm.widget.empty.StatusView;
import com.comm.widget.layout.FloatAdLayout;
import com.comm.widget.recyclerview.ParentRecyclerView;
import com.comm.widget.title.CommonTitleLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.BxClassicsHeader;

public class BxAirQualityFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; a null value marks the bindings as already released.
   */
  public BxAirQualityFragment fragment;

  @UiThread
  public BxAirQualityFragment_ViewBinding(BxAirQualityFragment fragment, View source) {
    this.fragment = fragment;

    // Each lookup passes a field description that is used in the error message when the id is
    // absent or the view has a different type.
    fragment.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.air_quality_recycler_view, "field 'mRecyclerView'", ParentRecyclerView.class);
    fragment.commonTitleLayout = Utils.findRequiredViewAsType(source, R.id.commonTitleLayout, "field 'commonTitleLayout'", CommonTitleLayout.class);
    fragment.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    fragment.mStatusView = Utils.findRequiredViewAsType(source, R.id.view_status, "field 'mStatusView'", StatusView.class);
    fragment.airQualityRootView = Utils.findRequiredViewAsType(source, R.id.air_quality_root_view, "field 'airQualityRootView'", LinearLayout.class);
    fragment.mRootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'mRootView'", FrameLayout.class);
    fragment.mFloatLlyt = Utils.findRequiredViewAsType(source, R.id.floating_right_llyt, "field 'mFloatLlyt'", FloatAdLayout.class);
    fragment.mClassicsHeader = Utils.findRequiredViewAsType(source, R.id.air_ClassicsHeader, "field 'mClassicsHeader'", BxClassicsHeader.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BxAirQualityFragment fragment = this.fragment;
    if (fragment == null) {
      // Rejects a second unbind instead of silently nulling fields on nothing.
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields are nulled, so this binding drops its own reference to the
    // fragment.
    this.fragment = null;

    // Nulling these lets the views be collected even while the fragment object stays alive.
    fragment.mRecyclerView = null;
    fragment.commonTitleLayout = null;
    fragment.mSmartRefreshLayout = null;
    fragment.mStatusView = null;
    fragment.airQualityRootView = null;
    fragment.mRootView = null;
    fragment.mFloatLlyt = null;
    fragment.mClassicsHeader = null;
  }
}
