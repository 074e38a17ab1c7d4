/*
 * Binds one city page of the home screen to its five required children: the refresh layout, the
 * card list, the status view, the floating ad layout and its tip view. inflate builds the layout
 * and passes the root to bind; bind can also wrap a root inflated elsewhere. bind resolves the
 * children one by one and builds the binding only when every one is present, otherwise it throws
 * naming the absent child.
 */
package com.obnolor.shida.tq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.empty.StatusView;
import com.comm.widget.layout.FloatAdLayout;
import com.comm.widget.recyclerview.ParentRecyclerView;
import com.obnolor.shida.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for obno_lor_fragment_layout, one city page of the home screen: the pull-to-refresh
 * layout around the card list, the status view (error, empty), the floating ad and its tip.
 */
public final class ObnoLorFragmentLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ParentRecyclerView recyclerView;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final FloatAdLayout floatAdLayout;

  @NonNull
  public final View floatTipView;

  public ObnoLorFragmentLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ParentRecyclerView recyclerView,
      @NonNull StatusView statusView, @NonNull FloatAdLayout floatAdLayout,
      @NonNull View floatTipView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.statusView = statusView;
    this.floatAdLayout = floatAdLayout;
    this.floatTipView = floatTipView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObnoLorFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObnoLorFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation, so bind sees the page's own FrameLayout root;
    // attaching happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.obno_lor_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObnoLorFragmentLayoutBinding bind(@NonNull View rootView) {
    // The first missing child is reported by its ID.
    int id;
    // The labeled block lets each failed lookup jump straight to the shared error code below with
    // id still set to the id that failed.
    missingId: {
      // Lookups run in the order of the constructor's parameters, and only the first absent child
      // is reported even if several are absent.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      ParentRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.status_view;
      StatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.float_ad_layout;
      FloatAdLayout floatAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (floatAdLayout == null) {
        break missingId;
      }

      id = R.id.float_tip_view;
      View floatTipView = ViewBindings.findChildViewById(rootView, id);
      if (floatTipView == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view; the root must be a FrameLayout or this
      // cast throws.
      return new ObnoLorFragmentLayoutBinding((FrameLayout) rootView, refreshLayout, recyclerView,
          statusView, floatAdLayout, floatTipView);
    }
    // For example, if refresh_layout and recycler_view resolve but status_view does not, id still
    // holds R.id.status_view when the block breaks, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
