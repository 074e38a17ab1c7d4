/*
 * Looks up four views in the fragment layout by resource id, binds them to the fragment's fields
 * (a ParentRecyclerView, a FrameLayout root, a FloatAdLayout and a BxDay45AdView), and clears them
 * on unbind. Each lookup throws if the id is missing or the view has a different type. unbind may
 * run only once per binding, because it nulls the target and throws if called again.
 */
package com.obnolor.shida.tq.business.weatherdetail.mvp.fragment.mvp.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolor.shida.R;
import com.obnolor.shida.tq.widget.BxDay45AdView;
import com.comm.widget.layout.FloatAdLayout;
import com.comm.widget.recyclerview.ParentRecyclerView;

public class ObnoLorDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so null means the bindings are gone.
   */
  public ObnoLorDetailsFragment target;

  @UiThread
  public ObnoLorDetailsFragment_ViewBinding(ObnoLorDetailsFragment target, View source) {
    this.target = target;

    // The lookups are required, so the layout must contain all four ids.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.weather_detail_recycler_view, "field 'recyclerView'", ParentRecyclerView.class);
    target.mLayoutRootView = Utils.findRequiredViewAsType(source, R.id.layout_root_view, "field 'mLayoutRootView'", FrameLayout.class);
    target.mFloatLlyt = Utils.findRequiredViewAsType(source, R.id.floating_right_llyt, "field 'mFloatLlyt'", FloatAdLayout.class);
    target.mLayoutMockView = Utils.findRequiredViewAsType(source, R.id.layout_weather_mock, "field 'mLayoutMockView'", BxDay45AdView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ObnoLorDetailsFragment target = this.target;
    // A repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields releases the fragment's references to the views of this layout.
    target.recyclerView = null;
    target.mLayoutRootView = null;
    target.mFloatLlyt = null;
    target.mLayoutMockView = null;
  }
}
